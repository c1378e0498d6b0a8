/*
 * Holds per-minute game report rows as a game data response payload.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RSGDZGameMinReportResp implements IGameDataResp {
    /**
     * 遊戲數據
     */
    private List<RSGDZGameReport> GameReport;
}
