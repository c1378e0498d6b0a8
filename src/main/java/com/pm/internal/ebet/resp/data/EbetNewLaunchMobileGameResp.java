/*
 * Mobile launch reply payload with the same fields as the desktop launch reply, except the URL
 * field is spelled GameURL.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class EbetNewLaunchMobileGameResp implements IGameDataResp {
    private String Code;
    private String Message;
    private String GameURL;
    private String PlayerID;
    private String PlayerPassword;
    private String SessionToken;
}
