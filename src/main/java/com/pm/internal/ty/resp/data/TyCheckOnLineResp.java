/*
 * Holds a nullable Boolean isOnline for one user; Lombok names its getter getIsOnline.
 */
package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class TyCheckOnLineResp implements IGameDataResp {
    private String merchantCode;
    private String userName;
    private Boolean isOnline;
}
