package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class EbetNewLaunchMobileGameReq extends BaseGameReq {

    /** 商户代码 */
    private String merchantCode;

    /** 玩家ID */
    private String playerId;

    /** 游戏代码 */
    private String gameCode;

    /** game language */
    private String language;

    /** 玩家IP */
    private String ipAddress;

    /** 平台交易钱包 */
    private Integer productWallet;

    /** 是否下载 */
    private Integer isDownload;

    /** APP 大厅地址 */
    private String lobbyURL;

    /** APP 支持地址 */
    private String supportURL;

    /** APP 充值地址 */
    private String depositURL;

    /** 游戏托盘 */
    private String tray;

    /** 游戏线路 */
    private Integer route;

    /** Player bet limit */
    private Integer betLimitID;

    /** Room ID */
    private String roomId;

    /** Whether to display practice button */
    private Integer showTrial;

}
