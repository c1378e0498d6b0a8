/*
 * Holds the details of one bet record as a plain data bean. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString for every field, so the class has no logic of its own.
 * Several fields hold nested lists of other response types: LangName entries, resettlement info,
 * and parlay, cash-out and single-parlay details.
 */
package com.pm.resp.betrecord;

import com.pm.internal.sbty.resp.CashOutDetail;
import com.pm.internal.sbty.resp.LangName;
import com.pm.internal.sbty.resp.ParlayDetail;
import com.pm.internal.sbty.resp.Resettlementinfo;
import com.pm.internal.sbty.resp.SingleParlayDetail;
import lombok.Data;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Lombok builds accessor names from the field names as written, so operator_id gives
 * getOperator_id, isLucky (a String) gives getIsLucky, and ParlayData gives getParlayData.
 */
@Data
public class SbTyBetDetailsProp {

    private String operator_id;

    private Integer league_id;

    /**
     * Holds a list of LangName entries rather than a single string.
     */
    private List<LangName> leaguename;

    private Integer match_id;

    private Integer team_id;

    private Integer home_id;

    private List<LangName> hometeamname;

    private Integer away_id;

    private List<LangName> awayteamname;

    /**
     * Date and time values are kept as raw strings, and nothing here parses or checks their
     * format.
     */
    private String match_datetime;

    private Integer sport_type;

    private Integer bet_type;

    private Integer parlay_ref_no;

    /**
     * BigDecimal keeps decimal odds and amounts exact, avoiding the binary rounding of double.
     */
    private BigDecimal odds;

    private BigDecimal original_stake;

    private BigDecimal stake;

    private Integer range;

    private BigDecimal validbetamount;

    private String transaction_time;

    private String ticket_status;

    private BigDecimal buyback_amount;

    private BigDecimal winlost_amount;

    private BigDecimal after_amount;

    private Integer currency;

    private String winlost_datetime;

    private Integer odds_type;

    private String odds_Info;

    private String lottery_bettype;

    private String bet_team;

    private String game_no;

    private String exculding;

    private String isLucky;

    private String parlay_type;

    private String combo_type;

    private String bet_tag;

    private String pool_type;

    private String betchoice;

    private BigDecimal home_hdp;

    private BigDecimal away_hdp;

    private BigDecimal hdp;

    private BigDecimal ou_hdp;

    private String betfrom;

    private String islive;

    private Integer home_score;

    private Integer away_score;

    private String settlement_time ;

    private String ba_status;

    private String bonus_code;

    private Integer wallet_type;

    private Integer ref_code;

    /**
     * BigInteger holds any integer size, so keys beyond the long range still fit.
     */
    private BigInteger version_key;

    private Integer esports_gameid;

    private Integer total_score;

    private List<Resettlementinfo> resettlementinfo;

    private String tokenmoney;

    private BigDecimal percentage;

    private BigDecimal discount_stake;

    /**
     * 追加串關
     */
    private List<ParlayDetail> ParlayData;

    /**
     * 斷尾求生
     */
    private List<CashOutDetail> CashOutData;

    /**
     * 單式變連串
     */
    private List<SingleParlayDetail> SingleParlayData;

}
