package com.pm.internal.yy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Only token, amount, gpcode and txid are sent; a negative amount withdraws.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class YyDepositReq extends BaseGameReq {
    private String token;

    private BigDecimal amount;

    private String gpcode;

    private String txid;

    private String authToken;
}
