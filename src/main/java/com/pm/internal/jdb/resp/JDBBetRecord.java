/*
 * Holds one bet record as plain mutable fields. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, so every field is a nullable wrapper and none is validated.
 */
package com.pm.internal.jdb.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBBetRecord {
    private Long seqNo;
    private String playerId;
    private Integer gType;
    private Integer mtype;
    /**
     * Dates and times are kept as raw strings; nothing here parses them or checks their format.
     */
    private String gameDate;
    private BigDecimal bet;
    private BigDecimal gambleBet;
    private BigDecimal win;
    private BigDecimal total;
    private String currency;
    private BigDecimal jackpot;
    private BigDecimal jackpotContribute;
    private BigDecimal denom;
    private String lastModifyTime;
    private String playerIp;
    private String clientType;
    private Integer hasFreegame;
    private Integer hasGamble;
    private Integer systemTakeWin;
    private Integer roomType;
    private BigDecimal beforeBalance;
    private BigDecimal afterBalance;
    private Integer hasBonusGame;
    private Long roundSeqNo;
    private BigDecimal tax;
    private BigDecimal validBet;

}
