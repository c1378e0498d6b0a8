/*
 * Lists the provider's API operations, each with a readable name, a relative path and an API
 * version; every constant here uses VersionEnum.V1.
 */
package com.pm.internal.yy.enums;

import com.pm.constant.VersionEnum;

/**
 * @ClassName YyServiceEnum
 * @Description enum
 **/
public enum YyServiceEnum {
    /**
     * 验证token
     */
    AUTH_TOKEN("验证token", "/api/oauth/token", VersionEnum.V1),

    /**
     * 玩家授权
     */
    PLAYER_AUTHORIZE("玩家授权", "/api/player/authorize", VersionEnum.V1),

    /**
     * 创建用户
     */
    CREATE("创建用户", "/api/player/authorize", VersionEnum.V1),

    /**
     * 查询余额
     */
    BALANCE("查询余额", "/api/game/balance", VersionEnum.V1),

    /**
     * 用户上分/下分
     */
    DEPOSIT("用户上分/下分", "/api/game/transfer", VersionEnum.V1),

    /**
     * 转账是否成功
     */
    CHECKTRANSFER("转账是否成功", "/api/game/checktransferstatus", VersionEnum.V1),

    /**
     * 拉注单
     */
    GETREPORT("拉注单", "/api/report/bethistory", VersionEnum.V1),

    /**
     * 用户登录
     */
    LOGIN("用户登录", "/api/game/opengame", VersionEnum.V1);

    /**
     * Chinese label describing the operation; it is not part of the path.
     */
    private final String name;
    /**
     * Relative path starting with "/" and carrying no host part; PLAYER_AUTHORIZE and CREATE both
     * use /api/player/authorize.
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

    YyServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }
}
