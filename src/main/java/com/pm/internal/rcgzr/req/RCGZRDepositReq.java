/*
 * Deposit request naming UserId and TransactionID, with Balance as BigDecimal to avoid
 * floating-point rounding.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RCGZRDepositReq extends BaseGameReq {
    private String SystemCode;
    private String WebId;
    private String UserId;
    private String TransactionID;
    private BigDecimal Balance;
}
