/*
 * Holds a settlement request's member code, wager number and payout amount, with Lombok generating
 * the accessors.
 */
package com.pm.internal.simiplewallet.req.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBSettleReqParam {
    /**
     * 会员代码
     */
    private String MemberCode;

    /**
     * 單號
     */
    private String WagerNo;

    /**
     * 派彩
     */
    private BigDecimal TransactionAmount;
}
