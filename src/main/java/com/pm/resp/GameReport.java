/*
 * Lombok data row holding BigDecimal bet, win, jackpot and net-win sums beside currency, login,
 * merchant, game and minute text.
 */
package com.pm.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class GameReport {
    private String currency;
    private String loginName;
    private String merchantCode;
    private String gameId;
    private String timeMinute;
    private BigDecimal betSum;
    private BigDecimal winSum;
    private BigDecimal jackpotWinSum;
    private BigDecimal netWinSum;
    private Long firstRecordNo;
    private Integer recordCount;
}
