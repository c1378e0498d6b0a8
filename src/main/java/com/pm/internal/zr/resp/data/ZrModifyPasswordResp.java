/*
 * Holds the reset login password returned as game data, via Lombok accessors.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class ZrModifyPasswordResp implements IGameDataResp {
    private String resetLoginPwd;
}
