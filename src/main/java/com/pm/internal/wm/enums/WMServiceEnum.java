/*
 * Names the WM operations, each with a Chinese label, a request path and an API version. Every
 * constant has the same gateway path and V1, so neither the path nor the version tells one
 * operation from another. The operation is told apart by the cmd field that the request classes
 * carry.
 */
package com.pm.internal.wm.enums;

import com.pm.constant.VersionEnum;

/**
 * WM's API: one gateway path, the call named by the cmd parameter.
 */
public enum WMServiceEnum {
    CREATE("创建用户", "/api/public/Gateway.php", VersionEnum.V1),
    LOGIN("登陆", "/api/public/Gateway.php", VersionEnum.V1),
    LOGOUT("登出", "/api/public/Gateway.php", VersionEnum.V1),
    GET_BALANCE("余额查询", "/api/public/Gateway.php", VersionEnum.V1),
    DEPOSIT("转账上分", "/api/public/Gateway.php", VersionEnum.V1),
    WITHDRAW("转账下分", "/api/public/Gateway.php", VersionEnum.V1),
    GET_TRANSFER_LIST("转账记录", "/api/public/Gateway.php", VersionEnum.V1),
    GET_BET_RECORD_LIST("查询注单", "/api/public/Gateway.php", VersionEnum.V1),
    MODIFY_BET_LIMIT("修改会员限红", "/api/public/Gateway.php", VersionEnum.V1),
    ;

    /**
     * Holds the Chinese label, not the constant's identifier. getName() therefore returns, for
     * example, 登陆 for LOGIN, while name() returns LOGIN.
     */
    private final String name;
    private final String realPath;
    private final VersionEnum version;

    WMServiceEnum(String name, String realPath, VersionEnum version) {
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
