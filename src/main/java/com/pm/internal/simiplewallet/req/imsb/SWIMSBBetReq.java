/*
 * Bet request with the same action, member and amount fields as the confirmation request, plus a
 * wager number that ties the amount to one bet.
 */
package com.pm.internal.simiplewallet.req.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBBetReq {
    /**
     * 儲值動作類型
     */
    private Integer ActionId;
    /**
     * 會員帳號
     */
    private String MemberCode;
    /**
     * 交易金額
     */
    private BigDecimal TransactionAmount;
    /**
     * 投注編號
     */
    private String WagerNo;
}
