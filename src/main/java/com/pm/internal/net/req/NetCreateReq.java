/*
 * Every field is a string, including mobile and gameId. Fields cover key, token, uuid, country,
 * currency and language. callSuper = false leaves BaseGameReq fields out of equals and hashCode.
 */
package com.pm.internal.net.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Net 注册/登录请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NetCreateReq extends BaseGameReq {
    private String key;
    private String token;
    private String uuid;
    private String country;
    private String currency;
    private String language;
    private String gameId;
    private String mobile;
}
