/*
 * Registration-and-login body: key and token, a player uuid, country, currency and language, plus
 * gameId and a mobile value, all strings; equality ignores BaseGameReq.
 */
package com.pm.internal.evolution.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Evolution 注册/登录请求
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EvolutionCreateReq extends BaseGameReq {
    private String key;
    private String token;
    private String uuid;
    private String country;
    private String currency;
    private String language;
    private String gameId;
    private String mobile;
}
