/*
 * Catalogues the remote interfaces, pairing each display name with a relative request path and a
 * VersionEnum. All twelve constants use V1 and paths under /WithBalance, grouped as Player, Game,
 * History and Report. getRealPath returns only the path, starting with a slash, so nothing here
 * produces a full URL.
 */
package com.pm.internal.rsgdz.enums;

import com.pm.constant.VersionEnum;

/**
 * Description  erm-rsg
 * 服务接口枚举
 */

public enum RSGDZServiceEnum {

    /**
     * 创建
     */
    CREATE("创建", "/WithBalance/Player/CreatePlayer", VersionEnum.V1),

    /**
     * 登入
     */
    LOGIN("登陆", "/WithBalance/Player/GetURLToken", VersionEnum.V1),
    /**
     * 登入到大厅
     */
    LOGIN_LOBBY("登陆到大厅", "/WithBalance/Player/GetLobbyURLToken", VersionEnum.V1),

    /**
     * 上分
     */
    DEPOSIT("上分", "/WithBalance/Player/Deposit", VersionEnum.V1),
    /**
     * 下分
     */
    WITHDRAW("下分", "/WithBalance/Player/Withdraw", VersionEnum.V1),

    /**
     * 余额查询
     */
    BALANCE("余额查询", "/WithBalance/Player/GetBalance", VersionEnum.V1),

    /**
     * 查询单条交易记录
     */
    TRANSFER_RECORD("查询单条交易记录", "/WithBalance/Player/GetTransactionResult", VersionEnum.V1),

    /**
     * 查询交易记录列表
     */
    TRANSFER_LIST("查询交易记录列表", "/WithBalance/Player/GetTransactionHistory", VersionEnum.V1),

    /**
     * 踢出用户
     */
    OFF_LINE("踢出用户", "/WithBalance/Player/Kickout", VersionEnum.V1),

    /**
     * 游戏列表查询
     */
    GAME_LIST("游戏列表查询", "/WithBalance/Game/GameList", VersionEnum.V1),

    /**
     * 查看投注记录列表
     */
    QUERY_BET_LIST("查看投注记录列表", "/WithBalance/History/GetGameDetail", VersionEnum.V1),

    /**
     * 取得游戏每分钟统计资讯
     */
    GET_GAME_MIN_REPORT("取得游戏每分钟统计资讯", "/WithBalance/Report/GetGameMinReport", VersionEnum.V1),
    /**
     * This lone semicolon ends the constant list; new entries go above it, each followed by a
     * comma.
     */
    ;

    /**
     * name is only a readable label and takes no part in the path.
     */
    private final String name;
    /**
     * 接口路径
     */
    private final String realPath;
    /**
     * 版本
     */
    private final VersionEnum version;

    RSGDZServiceEnum(String name, String realPath, VersionEnum version) {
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
