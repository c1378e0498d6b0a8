/*
 * Login body naming the player by userName and password and choosing the game, platform, language
 * and amountType, all as strings.
 */
package com.pm.internal.dgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 登录游戏。
 */
@Data
public class DgDzLoginReq extends BaseGameReq {
    private String userName;
    private String password;
    private String gameType;
    private String gameId;
    private String platform;
    private String language;
    private String amountType;
}
