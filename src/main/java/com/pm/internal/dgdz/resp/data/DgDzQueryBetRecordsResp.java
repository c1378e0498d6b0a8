/*
 * Carries a bet-record query result as game data; Lombok generates its accessors.
 */
package com.pm.internal.dgdz.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 获取下注记录: 返回 下注记录
 */
@Data
public class DgDzQueryBetRecordsResp implements IGameDataResp {
    /**
     * Holds the returned game history.
     */
    private com.pm.internal.dgdz.resp.data.GameHistory game_history;
}
