/*
 * Betting totals for a login name; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.pm.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Reconciliation {
    private String loginName;
    private BigDecimal betAmount;
    private BigDecimal winAmount;
    private BigDecimal netAmount;
    private BigDecimal bonusAmount;
    private BigDecimal pumpingAmount;
    /**
     * Only count field; the other numbers are BigDecimal amounts.
     */
    private Integer betCount;
    private BigDecimal validBetAmount;
    private BigDecimal bonusContribute;
}
