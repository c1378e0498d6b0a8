/*
 * Game launch reply payload: status code and message, the game URL, and the player's ID, password
 * and session token.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class EbetNewLaunchGameResp implements IGameDataResp {
    private String Code;
    private String Message;
    private String GameUrl;
    private String PlayerID;
    private String PlayerPassword;
    private String SessionToken;
}
