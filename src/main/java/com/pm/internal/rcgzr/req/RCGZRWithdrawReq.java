/*
 * Holds a withdrawal request's identifiers, transaction ID and BigDecimal Balance, with accessors
 * generated by Lombok @Data.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RCGZRWithdrawReq extends BaseGameReq {

    private String SystemCode;

    private String WebId;

    private String UserId;

    private String TransactionID;

    private BigDecimal Balance;

}
