/*
 * Carries a bet record's jackpot and gamble amounts as BigDecimal and its free-game, gamble and
 * system-win flags as Integer; all fields may be null.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBLHJProp {
    // 竞单彩金下注投注金额
    private BigDecimal gambleBetAmount;

    // 竞单彩金奖励金额
    private BigDecimal jackpotAmount;

    // 竞单彩金贡献金额
    private BigDecimal jackpotContributeAmount;

    // 一元等于多少分
    private BigDecimal denomAmount;

    // 是否是免费游戏(0.正常 1.免费)
    private Integer isFreeGame;

    // 是否触发了翻倍小游戏
    private Integer isGamble;

    // 系统赢取(0.否 1.是)
    private Integer systemTakeWin;
}
