/*
 * Names each PPSM call with a Chinese label, a path relative to the host and a VersionEnum
 * version. Every constant uses V1, and each path is a plain string with nothing filled in by this
 * enum.
 */
package com.pm.internal.ppsm.enums;

import com.pm.constant.VersionEnum;

public enum PPSMServiceEnum {

    CREATE("创建", "/player/account/create", VersionEnum.V1),
    LOGIN("登陆", "/game/start", VersionEnum.V1),
    LOGOUT("登出", "/game/session/terminate", VersionEnum.V1),
    GAME_LIST("游戏列表查询", "/getCasinoGames", VersionEnum.V1),
    BALANCE("查询会员余额", "/balance/current", VersionEnum.V1),
    /**
     * DEPOSIT and WITHDRAW share one path, so the path alone cannot tell them apart.
     */
    DEPOSIT("上分", "/balance/transfer", VersionEnum.V1),
    WITHDRAW("下分", "/balance/transfer", VersionEnum.V1),
    GET_TRANSFER_STATUS("转账状态查询", "/balance/transfer/status/", VersionEnum.V1),

    GET_BET_DETAILS("查询注单明细", "/DataFeeds/gamerounds/finished/", VersionEnum.V1);;

    private final String name;
    private final String realPath;
    private final VersionEnum version;

    PPSMServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getRealPath() {
        return realPath;
    }

    public VersionEnum getVersion() {
        return version;
    }
}
