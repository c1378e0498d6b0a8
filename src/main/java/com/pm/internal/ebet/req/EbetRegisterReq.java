/*
 * Registration body for a playerId under merchantCode with password, currency, country, sex and
 * birthDate, all kept as plain strings.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * @Description: 注册玩家请求类
 */
@Data
public class EbetRegisterReq extends BaseGameReq {
    private String merchantCode;
    private String playerId;
    private String currency;
    private String password;
    private String country;
    private String sex;
    private String birthDate;
}
