/*
 * Binds each remote player or record operation to a Chinese label, a relative API path, and a
 * VersionEnum value, which is V1 for every constant. Player operations sit under /api/Player and
 * record queries under /api/Record.
 */
package com.pm.internal.rcgzr.enums;

import com.pm.constant.VersionEnum;

public enum RCGZRServiceEnum {

    CREATE("创建", "/api/Player/CreateOrSetUser", VersionEnum.V1),
    GET_URL_TOKEN("获取URL TOKEN", "/api/Player/GetURLToken", VersionEnum.V1),
    LOGIN_GAME("登陆游戏", "/api/Player/Login", VersionEnum.V1),
    DEPOSIT("上分", "/api/Player/Deposit", VersionEnum.V1),
    WITHDRAW("下分", "/api/Player/Withdraw", VersionEnum.V1),
    BALANCE("余额查询", "/api/Player/GetBalance", VersionEnum.V1),
    /**
     * Fetches one transaction entry, unlike QUERY_BET_LIST, which returns a list of bet records.
     */
    TRANSFER_RECORD("查询单条交易记录", "/api/Record/GetTransactionLog", VersionEnum.V1),
    OFF_LINE("踢出用户", "/api/Player/Kickout", VersionEnum.V1),
    GAME_DESK("游戏桌别查询", "/api/Record/GetGameDesk", VersionEnum.V1),
    QUERY_BET_LIST("查看投注记录列表", "/api/Record/GetBetRecordList", VersionEnum.V1),
    GET_BET_LIMIT("获取限额列表", "/api/Player/GetBetLimit", VersionEnum.V1),

    ;

    private final String name;
    /**
     * Starts with a slash and has no host, so a caller has to join it to a base address.
     */
    private final String realPath;
    private final VersionEnum version;

    RCGZRServiceEnum(String name, String realPath, VersionEnum version) {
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
