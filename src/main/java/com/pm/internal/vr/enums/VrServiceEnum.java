/*
 * Maps each VR operation to a display name, a relative request path and the API version it belongs
 * to; every constant here uses VersionEnum.V1.
 */
package com.pm.internal.vr.enums;

import com.pm.constant.VersionEnum;

/**
 * VR 功能枚举
 */
public enum  VrServiceEnum {

    CREATE("注册账号",  "/Account/CreateUser", VersionEnum.V1),

    LOGIN("玩家登录",  "/Account/LoginValidate",VersionEnum.V1),

    TRANSFER("玩家转账",  "/UserWallet/Transaction",VersionEnum.V1),

    BALANCE("余额查询",  "/UserWallet/Balance",VersionEnum.V1),

    CHECK_TRANSFER_LIST("转账查询",  "/UserWallet/TransactionRecord",VersionEnum.V1),

    QUERY("查询注单",  "/MerchantQuery/Bet",VersionEnum.V1);

    private final String name;
    /**
     * Holds only the path part with no host, so it is meaningful only when prefixed by a service
     * base address.
     */
    private final String realPath;
    private final VersionEnum version;

    VrServiceEnum(String name, String realPath, VersionEnum version) {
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
