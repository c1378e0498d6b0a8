/*
 * Lombok @Data record for one number-game bet detail, where ids and money use BigInteger or
 * BigDecimal while times, status and the live flag stay strings.
 */
package com.pm.internal.sbty.resp;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;

@Data
public class SbTyBetNumberDetail {
    /**
     * trans_id and version_key are BigInteger, so ids beyond the long range are held without
     * overflow.
     */
    private BigInteger trans_id;
    private String vendor_member_id;
    private String operator_id;
    private Integer match_id;
    /*投注时间 string*/
    private String transaction_time;
    private BigDecimal odds;
    private BigDecimal stake;
    private String ticket_status;
    /*投注来源 string*/
    private String betfrom;
    /*是否为滚球 string*/
    private String islive;
    private Integer last_ball_no;
    private String bet_team;
    private String winlost_datetime;
    /*下注类型*/
    private Integer bet_type;
    private Integer currency;
    /*下注赔率类型*/
    private Integer odds_type;
    /* 球类*/
    private Integer sport_type;
    /**
     * BigDecimal keeps win/loss and after-bet amounts as exact decimal money values.
     */
    private BigDecimal winlost_amount;
    private BigDecimal after_amount;
    private String ba_status;
    private BigInteger version_key;
    private String betchoice;

}
