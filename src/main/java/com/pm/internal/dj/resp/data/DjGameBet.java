/*
 * Lombok data holder for one order, with a generated getter and setter per field, such as
 * getMember_id.
 */
package com.pm.internal.dj.resp.data;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 订单
 */
@Data
public class DjGameBet {
    private Long id;
    private Long member_id;
    private String member_account;
    private Long merchant_id;
    private String merchant_account;
    private Long parent_merchant_id;
    private String parent_merchant_account;
    private Integer tester;
    private Integer order_type;
    private Integer parley_type;
    private Long game_id;
    private Long tournament_id;
    private Long match_id;
    private Integer match_type;
    private Long market_id;
    private String market_cn_name;
    private String team_names;
    private Long odd_id;
    private String odd_name;
    private Integer round;
    private String odd;
    /**
     * Odds and the bet and win amounts are kept as strings, while exchange_rate is a BigDecimal.
     */
    private String bet_amount;
    private String win_amount;
    private Integer is_live;
    private Integer bet_status;
    private Integer confirm_type;
    private String bet_time;
    /**
     * Settle, match start and update times are Long values, but bet_time is a String.
     */
    private Long settle_time;
    private Long match_start_time;
    private Long update_time;
    private String settle_count;
    private String team_id;
    private Integer currency_code;
    private BigDecimal exchange_rate;


}
