/*
 * Lists each remote operation as a constant that holds a display label, an endpoint path and a
 * VersionEnum; every constant here uses V1. The paths are relative: they carry no host and each
 * ends in a slash.
 */
package com.pm.internal.dgdz.enums;

import com.pm.constant.VersionEnum;

public enum DgDzServiceEnum {

    //创建用户
    CREATE("创建用户", "player/create-player/", VersionEnum.V1),
    //获取游戏列表
    GAME_LIST("获取游戏列表", "games/get-games/", VersionEnum.V1),
    //余额
    BALANCE("余额", "wallet/wallet-get-balance/", VersionEnum.V1),
    //上分
    DEPOSIT("上分", "wallet/wallet-deposit/", VersionEnum.V1),
    //下分
    withdraw("下分", "wallet/wallet-withdraw/", VersionEnum.V1),
    //查询交易状态
    WithdrawStatus("查询交易状态", "wallet/wallet-withdraw-status/", VersionEnum.V1),
    //查询注单
    GameHistoryAllPlayers("查询注单记录", "games/game-history-all-players/", VersionEnum.V1),
    //登录
    LOGIN("登录游戏", "games/enter-game/", VersionEnum.V1),
    /**
     * The lone semicolon closes the constant list, which Java requires before the fields and
     * constructor that follow.
     */
    ;


    private final String name;
    /**
     * No path starts with a slash, so a base joined to it must supply its own trailing separator.
     */
    private final String realPath;
    private final VersionEnum version;


    public String getName() {
        return name;
    }

    public String getRealPath() {
        return realPath;
    }


    public VersionEnum getVersion() {
        return version;
    }

    /**
     * Enum constructors are implicitly private, so only the constants above ever call this.
     */
    DgDzServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;

    }
}
