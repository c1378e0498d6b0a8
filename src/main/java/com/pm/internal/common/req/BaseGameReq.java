/*
 * Base request whose host, keys, path and version fields are transient, so Java serialization
 * skips them; Lombok @Data generates the accessors.
 */
package com.pm.internal.common.req;

import com.pm.constant.VersionEnum;
import lombok.Data;

@Data
public class BaseGameReq implements IGameReq{
    private transient String host;
    private transient String md5Key;
    private transient String path;
    private transient VersionEnum versionEnum;
    private transient String aesKey;

}
