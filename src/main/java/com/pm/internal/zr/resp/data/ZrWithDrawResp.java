/*
 * Holds the withdraw value returned as game data, with Lombok accessors.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class ZrWithDrawResp implements IGameDataResp {
    private String withdraw;
}
