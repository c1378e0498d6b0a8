/*
 * Holds the bet-history query. betRecords sends operator_token, secret_key, count, bet_type,
 * from_time and to_time, passing each number through String.valueOf.
 */
package com.pm.internal.pg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.util.List;

@Data
public class PgBetRecordReq extends BaseGameReq {
    private String operator_token;
    private String secret_key;
    /**
     * 下注类型
     */
    private Integer bet_type;

    /**
     * 记录数目
     */
    private Integer count;
    /**
     * 开始时间
     */
    private Long from_time;
    /**
     * 结束时间
     */
    private Long to_time;
   private String currency;
    /**
     * 游戏id
     */
    private List<Integer> game_ids;

    private List<Integer> player_modes;

    private Integer player_type;

    private Integer transaction_type;

    private Integer time_zone;


}
