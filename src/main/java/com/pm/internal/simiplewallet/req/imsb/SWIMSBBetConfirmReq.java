/*
 * Bet confirmation request carrying an action code, member account and amount. Lombok @Data
 * supplies the accessors.
 */
package com.pm.internal.simiplewallet.req.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBBetConfirmReq {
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
}
