/*
 * Holds one parlay leg: match, teams, score, odds, handicaps, chosen bet and the leg's status,
 * with Lombok-generated accessors.
 */
package com.pm.internal.sbty.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.math.BigInteger;

@Data
@EqualsAndHashCode(callSuper = false)
public class ParlayDetail {
    /**
     * BigInteger lets the id exceed the Integer and Long ranges.
     */
    private BigInteger parlay_id;
    private Integer league_id;
    private Integer match_id;
    private Integer home_id;
    private Integer away_id;
    private String match_datetime;
    private BigDecimal odds;
    private Integer bet_type;
    private String bet_team;
    private Integer sport_type;
    private BigDecimal home_hdp;
    private BigDecimal away_hdp;
    private BigDecimal hdp;
    /**
     * A String rather than a Boolean, so the value stays as given.
     */
    private String islive;
    private Integer home_score;
    private Integer away_score;
    private String ticket_status;
    private String winlost_datetime;
    private String bet_tag;
}
