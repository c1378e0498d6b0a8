/*
 * Holds the deposit value returned as game data, with Lombok accessors.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class ZrDepositResp implements IGameDataResp {
    private String deposit;
}
