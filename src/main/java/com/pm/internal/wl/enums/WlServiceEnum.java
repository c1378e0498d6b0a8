/*
 * Maps each WL operation to a display name, a relative request path and API version V1.
 */
package com.pm.internal.wl.enums;

import com.pm.constant.VersionEnum;

/**
 * WL 功能接口枚举
 */
public enum  WlServiceEnum {

    /**
     * CREATE and ENTER share the path /enterGame, so the path alone cannot tell these two
     * operations apart; only the constant itself can.
     */
    CREATE("用户登录-创建", "/enterGame", VersionEnum.V1),

    ENTER("进游戏", "/enterGame", VersionEnum.V1),

    TRANSFER("用户上下分", "/transferV3", VersionEnum.V1),

    QUERY_TRANSFER("用户上下分转账查询", "/queryOrderV3", VersionEnum.V1),

    BALANCE("查询余额", "/getBalance", VersionEnum.V1),

    PLAY_LIST("游戏记录列表", "/getRecordV3", VersionEnum.V1);

    private final String name;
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

    WlServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }
}
