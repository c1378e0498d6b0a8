/*
 * Bet area, bet multiplier, round number and settlement amount, with Lombok-generated accessors.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RCGZRProp {
    // 投注区域
    private String betArea;

    // 下注倍率
    private BigDecimal waterRate;

    // 期数
    private String bootNo;

    // 结算金额
    private BigDecimal afterAmount;
}
