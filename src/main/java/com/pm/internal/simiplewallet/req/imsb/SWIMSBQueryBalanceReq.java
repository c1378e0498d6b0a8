/*
 * Balance query request with an action code, member account and amount. Its fields match the bet
 * confirmation request exactly.
 */
package com.pm.internal.simiplewallet.req.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBQueryBalanceReq {
    /**
     * 查詢動作類型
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
}
