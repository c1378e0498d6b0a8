/*
 * Carries the single URLToken returned when a URL token is requested.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class RCGZRGetURLTokenResp implements IGameDataResp {
    private String URLToken;
}
