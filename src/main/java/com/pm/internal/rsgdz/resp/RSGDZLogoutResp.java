/*
 * Holds the user's online count returned as a game data response payload.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class RSGDZLogoutResp implements IGameDataResp {

    /**
     * 該用戶線上數目
     */
    private Integer UserCount;
}
