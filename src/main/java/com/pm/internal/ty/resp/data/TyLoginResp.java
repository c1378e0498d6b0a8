/*
 * Holds the loginUrl returned for a login, as an IGameDataResp.
 */
package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class TyLoginResp implements IGameDataResp {
    private String loginUrl;
}
