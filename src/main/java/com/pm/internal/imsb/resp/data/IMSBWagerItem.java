/*
 * Holds the event, market, selection, odds, score and cancellation details of one wager item as a
 * plain data object; Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.pm.internal.imsb.resp.data;

import lombok.Data;

@Data
public class IMSBWagerItem {
    private String market;
    private String eventName;
    private String eventDateTime;
    private String competitionName;
    private String homeTeamName;
    private String awayTeamName;
    private String favTeam;
    private String betType;
    private String betTypeDesc;
    private String period;
    private String Selection;
    /**
     * Odds is a boxed Double, so it reads null until a value is set.
     */
    private Double Odds;
    private String homeTeamHTScore;
    private String awayTeamHTScore;
    private String homeTeamFTScore;
    private String awayTeamFTScore;
    private String wagerHomeTeamScore;
    private String wagerAwayTeamScore;
    private String overallScore;
    private String handicap;
    private String IswagerItemCancelled;
    /**
     * Boxed Integer, so an unset cancel type is null rather than zero.
     */
    private Integer wagerItemCancelType;
    private String wagerItemCancelReason;
    private String sportsName;
    private String eventId;
    private String specifier;
}
