/*
 * Holds a login for one user with terminal, currency, language, ip, a callback URL and a
 * BigDecimal balance.
 */
package com.pm.internal.ty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = false)
@Data
public class TyLoginReq extends BaseGameReq {
    private String merchantCode;
    private String userName;
    private String terminal;
    private BigDecimal balance;
    private String currency;
    private String callbackUrl;
    private String language;
    private String ip;
    /**
     * timestamp is a String here, unlike the Long in SWTyBetReq.
     */
    private String timestamp;
}
