/*
 * Holds the authorized account URL returned as a game data response.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class RSGDZLoginResp implements IGameDataResp {

    /**
     * 授權帳號URL
     */
    private String URL;
}
