/*
 * Holds one bet-detail record with snake_case field names, and Lombok generates the accessors,
 * equals and toString. For the fields given hand-written getters, a null value is replaced on read
 * by a default (-1, "-1" or an empty string). That default is stored back into the field. The
 * other fields, such as id, odd and the time stamps, keep Lombok's plain getters and can return
 * null.
 */
package com.pm.internal.dj.resp.data;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DjGameDetail {
    /**
     * No default applies to id, order_id, odd_id, odd, status, the four times or matchInfo, so
     * callers must handle null for these.
     */
    private Long id;
    private Long order_id;
    private Long game_id;
    private Long tournament_id;
    private Long match_id;
    private Integer match_type;
    private Long market_id;
    private String market_cn_name;
    private String team_names;
    private Integer round;
    private Integer is_live;
    private Long odd_id;
    private String odd_name;
    private String odd;
    private Integer status;
    private Long bet_time;
    private Long match_start_time;
    private Long update_time;
    private Long settle_time;
    private String settle_count;
    private String team_id;
    private String matchInfo;

    public Long getGame_id() {
        if (null == game_id) {
            // The default is written into the field, so the first read changes the object's state
            // and later reads return -1 without the null check.
            game_id = -1L;
        }
        return game_id;
    }

    public Long getTournament_id() {
        if (null == tournament_id) {
            tournament_id = -1L;
        }
        return tournament_id;
    }

    public Long getMatch_id() {
        if (null == match_id) {
            match_id = -1L;
        }
        return match_id;
    }

    public Integer getMatch_type() {
        if (null == match_type) {
            match_type = -1;
        }
        return match_type;
    }

    public Long getMarket_id() {
        if (null == market_id) {
            market_id = -1L;
        }
        return market_id;
    }

    public String getMarket_cn_name() {
        if (null == market_cn_name) {
            market_cn_name = "";
        }
        return market_cn_name;
    }

    public String getTeam_names() {
        if (null == team_names) {
            team_names = "";
        }
        return team_names;
    }

    public Integer getRound() {
        if (null == round) {
            round = -1;
        }
        return round;
    }

    public Integer getIs_live() {
        if (null == is_live) {
            is_live = -1;
        }
        return is_live;
    }

    public String getSettle_count() {
        if (null == settle_count) {
            // Because settle_count is a String, its default is the text "-1" and not a number.
            settle_count = "-1";
        }
        return settle_count;
    }

    public String getTeam_id() {
        if (null == team_id) {
            team_id = "";
        }
        return team_id;
    }
}
