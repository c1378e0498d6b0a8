/*
 * Enumerates the ty API operations, each holding a Chinese label, a request path and an API
 * version. Every constant here uses VersionEnum.V1.
 */
package com.pm.internal.ty.enums;

import com.pm.constant.VersionEnum;

/**
 * 服务名称
 *
 */
public enum TyServiceEnum {
    CREATE("创建", "/api/user/create", VersionEnum.V1),

    LOGIN("登陆", "/api/user/login", VersionEnum.V1),

    OFF_LINE("踢出用户", "/api/user/kickOutUser", VersionEnum.V1),

    CHECK_ONLINE("查看是否在线", "/api/user/checkUserOnline", VersionEnum.V1),

    QUERY_BET_LIST("查看投注记录列表", "/api/bet/queryBetList", VersionEnum.V1),

    GET_BET_DETAIL("查询单条投注记录", "/api/bet/getBetDetail", VersionEnum.V1),

    BALANCE("查询用户余额", "/api/fund/checkBalance", VersionEnum.V1),

    /**
     * DEPOSIT and WITHDRAW share /api/fund/transfer, so getRealPath() alone does not tell them
     * apart; code that needs the direction must use the constant itself.
     */
    DEPOSIT("上分", "/api/fund/transfer", VersionEnum.V1),

    WITHDRAW("下分", "/api/fund/transfer", VersionEnum.V1),

    TRANSFER_LIST("查询交易记录列表", "/api/fund/queryTransferList", VersionEnum.V1),

    TRANSFER_RECORD("查询单条交易记录", "/api/fund/getTransferRecord", VersionEnum.V1),
    ;

    private final String name;

    private final String realPath;

    private final VersionEnum version;

    TyServiceEnum(String name, String realPath, VersionEnum version) {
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
