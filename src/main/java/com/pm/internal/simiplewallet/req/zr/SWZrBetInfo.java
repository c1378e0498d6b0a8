/*
 * Describes one bet: the stake as BigDecimal, with play and bet identifiers as BigInteger so large
 * ids fit.
 */
package com.pm.internal.simiplewallet.req.zr;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;

@Data
public class SWZrBetInfo {
    /**
     * 投注金额
     */
    private BigDecimal betAmount;
    /**
     * 玩法id
     */
    private BigInteger betPointId;
    /**
     * 下注id
     */
    private BigInteger betId;
}
