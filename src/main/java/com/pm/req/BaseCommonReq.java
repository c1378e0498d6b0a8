/*
 * Shared request base whose host, version, game type, MD5 key, AES key and cid reach every
 * subclass through Lombok accessors.
 */
package com.pm.req;

import com.pm.constant.VersionEnum;
import lombok.Data;

@Data
public class BaseCommonReq implements ICommonReq{
    private String host;
    private VersionEnum versionEnum;
    private String gameTypeEnum;
    private String md5Key;
    private String aesKey;
    private String cid;

}
