/*
 * Player points reply: a code, the account, BigDecimal total and free money, and an integer online
 * status.
 */
package com.pm.internal.leg.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class LegPlayerTotalPoints {
    private Integer code;
    private String account;
    private BigDecimal totalMoney;
    private BigDecimal freeMoney;
    /**
     * 1 为在线
     */
    private Integer status;
}
