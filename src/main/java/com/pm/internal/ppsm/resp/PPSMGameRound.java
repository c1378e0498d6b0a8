/*
 * One PPSM game round: player and external player ids, game, session and parent session ids, start
 * and end dates as strings, status, type, BigDecimal bet, win and jackpot, currency, platform and
 * bonus code.
 */
package com.pm.internal.ppsm.resp;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PPSMGameRound {
    private String playerID;
    private String extPlayerID;
    private String gameId;
    private String playSessionID;
    private String parentSessionID;
    private String startDate;
    private String endDate;
    private String status;
    private String type;
    private BigDecimal bet;
    private BigDecimal win;
    private String currency;
    private BigDecimal jackpot;
    private String platform;
    private String bonusCode;
}
