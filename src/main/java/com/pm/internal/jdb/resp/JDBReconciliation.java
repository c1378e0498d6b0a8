/*
 * Pairs a uid with BigDecimal amounts and an Integer count; Lombok's @Data supplies accessors,
 * equality and toString.
 */
package com.pm.internal.jdb.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBReconciliation {
    private String uid;
    private BigDecimal bet;
    private BigDecimal win;
    private BigDecimal netWin;
    private BigDecimal jackpot;
    private BigDecimal jackpotContribute;
    private Integer count;
    private BigDecimal validBet;
    private BigDecimal tax;

}
