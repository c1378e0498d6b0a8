/*
 * Holds the list of transaction history records returned as a game data response payload.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RSGDZGetTransferListResp implements IGameDataResp {

    /**
     * 交易記錄
     */
    private List<RSGDZTranHistory> TranHistory;
}
