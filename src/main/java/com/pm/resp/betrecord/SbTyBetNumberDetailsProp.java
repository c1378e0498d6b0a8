/*
 * Holds one bet record's detail values as mutable properties; Lombok @Data generates getters,
 * setters, equals, hashCode and toString, and accessor names keep the snake_case, such as
 * getOperator_id.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;

@Data
public class SbTyBetNumberDetailsProp {
    private String operator_id;
    private Integer match_id;
    private String transaction_time;
    /**
     * Odds, stake and amounts use BigDecimal, so decimal values stay exact.
     */
    private BigDecimal odds;
    private BigDecimal stake;
    private String ticket_status;
    private String betfrom;
    private String islive;
    private Integer last_ball_no;
    private String bet_team;
    private String winlost_datetime;
    private Integer bet_type;
    private Integer currency;
    private Integer odds_type;
    private Integer sport_type;
    private BigDecimal winlost_amount;
    private BigDecimal after_amount;
    private String ba_status;
    private BigInteger version_key;
    private String betchoice;
}
