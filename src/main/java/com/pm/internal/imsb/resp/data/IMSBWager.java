/*
 * Holds one wager record as a plain data holder with no logic: its dates, amounts, status flags
 * and the list of its items.
 */
package com.pm.internal.imsb.resp.data;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class IMSBWager {
    
    private String wagerId;
    private String wagerCreationDateTime;
    private String wagerEventDateTime;
    private String memberCode;
    private String currencyCode;
    /**
     * Money values are BigDecimal so decimal amounts keep exact precision.
     */
    private BigDecimal inputtedStakeAmount;
    private BigDecimal memberExposure;
    private BigDecimal payoutAmount;
    private BigDecimal memberWinLossAmount;
    private BigDecimal turnover;
    private String oddsType;
    private String wagerType;
    private String bettingPlatform;
    /**
     * Status flags are held as strings, not booleans, so their values pass through unparsed.
     */
    private String IsSettled;
    private String IsConfirmed;
    private String IsCancelled;
    private String IsResettled;
    private String betTradeStatus;
    private BigDecimal betTradeBuybackAmount;
    private String lastUpdatedDate;
    private String comboType;
    private List<IMSBWagerItem> wagerItems;
}
