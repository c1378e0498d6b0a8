/*
 * Holds one bet record as a mutable bean: Lombok generates its accessors, equals, hashCode and
 * toString, and its nested lists carry per-language names, resettlement, parlay, cash-out and
 * single-parlay entries.
 */
package com.pm.internal.sbty.resp;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import lombok.Data;

@Data
public class SbTyBetDetail {

    /**
     * BigInteger keeps the id exact even past the long range.
     */
    private BigInteger trans_id;
    private String vendor_member_id;
    private String operator_id;
    private Integer league_id;
    private List<LangName> leaguename;
    private Integer match_id;
    private Integer team_id;
    private Integer home_id;
    private List<LangName> hometeamname;
    private Integer away_id;
    private List<LangName> awayteamname;
    private String match_datetime;
    private Integer sport_type;
    private Integer bet_type;
    private Integer parlay_ref_no;
    /**
     * Amounts use BigDecimal so scale is kept; compare them with compareTo, since equals treats
     * 1.0 and 1.00 as different.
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
    /**
     * Being a String, not a boolean, its getter is getIsLucky rather than isLucky.
     */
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
    private String settlement_time;
    private String ba_status;
    private String bonus_code;
    private Integer wallet_type;
    private Integer ref_code;
    /**
     * BigInteger, like trans_id, so large values never overflow.
     */
    private BigInteger version_key;
    private Integer esports_gameid;
    private Integer total_score;
    private List<Resettlementinfo> resettlementinfo;
    private String tokenmoney;
    private BigDecimal percentage;
    private BigDecimal discount_stake;
    /**
     * Lombok capitalises the first letter either way, giving getParlayData and setParlayData.
     */
    private List<ParlayDetail> ParlayData;
    private List<CashOutDetail> CashOutData;
    private List<SingleParlayDetail> SingleParlayData;


}
