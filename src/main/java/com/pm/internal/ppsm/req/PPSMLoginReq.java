/*
 * Request that opens a game for a portal player, carrying the player, game, language and platform,
 * plus the cashier and lobby URLs to send the player back to.
 */
package com.pm.internal.ppsm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The generated equals, hashCode and toString use only the fields declared here, not the inherited
 * ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PPSMLoginReq extends BaseGameReq {

    /**
     * 门户ID
     */
    private String secureLogin;

    /**
     * 玩家在门户里的唯一id
     */
    private String externalPlayerId;

    /**
     * 校验信息
     */
    private String hash;

    /**
     * 游戏ID
     */
    private String gameId;

    /**
     * 语言
     */
    private String language;

    /**
     * 平台类型
     */
    private String platform;

    /**
     * 充值界面的URL
     */
    private String cashierURL;

    /**
     * 返回到大厅的URL
     */
    private String lobbyURL;

}
