/*
 * Carries the launch parameters posted as JSON to start a game session. The numeric fields are
 * boxed Integers, so unset values stay null rather than zero.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * @Description: 登录EBET请求数据
 */
@Data
public class EbetNewLaunchGameReq extends BaseGameReq {
    private String merchantCode;
    private String playerId;
    private String gameCode;
    private String language;
    private String ipAddress;
    private Integer productWallet;
    private String http;
    private Integer isDownload;
    private String lobbyURL;
    private String tray;
    private Integer route;
    private Integer betLimitID;
    private String roomId;
    private Integer showTrial;

}
