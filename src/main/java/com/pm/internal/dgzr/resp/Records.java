/*
 * Lombok @Data holder for one bet record: integer and long identifiers, betTime and calTime kept
 * as plain strings with no parsing, and BigDecimal amounts such as winOrLoss and balanceBefore.
 */
package com.pm.internal.dgzr.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Records {

    private Long id;

    private Long tableId;

    private Integer lobbyId;

    private Integer gameType;

    private Integer gameId;

    private Integer shoeId;

    private Integer playId;

    private Long memberId;

    private String betTime;

    private String calTime;

    /**
     * BigDecimal keeps decimal amounts exact, with no binary rounding.
     */
    private BigDecimal winOrLoss;

    private BigDecimal balanceBefore;

    private BigDecimal availableBet;

    private String userName;

    private String ip;

    private String ext;

    private Integer isRevocation;

    private Integer currencyId;

    private Integer deviceType;

    private Integer pluginid;

    private BigDecimal betPoints;
}
