/*
 * Red Tiger register and login parameters, all strings: key, token, uuid, country, currency,
 * language, game id, mobile and ip. Equals ignores the BaseGameReq fields.
 */
package com.pm.internal.redTiger.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 红虎 注册/登录请求
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RedTigerCreateReq extends BaseGameReq {
    private String key;
    private String token;
    private String uuid;
    private String country;
    private String currency;
    private String language;
    private String gameId;
    private String mobile;
    private String ip;
}
