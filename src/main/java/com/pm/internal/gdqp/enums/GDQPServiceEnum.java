/*
 * Catalogues each remote operation with a readable label, its API path and a version; every
 * constant here uses V1, and the paths all share the v2 prefix.
 */
package com.pm.internal.gdqp.enums;

import com.pm.constant.VersionEnum;
import lombok.Getter;

@Getter
public enum GDQPServiceEnum {

    ORDER("注单查询", "/api/v2/record/bet_list", VersionEnum.V1),
    CHECK("查询交易记录","/api/v2/trans/check",VersionEnum.V1),
    WITHDRAW("下分","/api/v2/trans/withdraw",VersionEnum.V1),
    DEPOSIT("上分","/api/v2/trans/deposit",VersionEnum.V1),
    BALANCE("查询余额","/api/v2/player/balance",VersionEnum.V1),
    LOGIN("登录","/api/v2/game/launch",VersionEnum.V1),
    CREATE("注册","/api/v2/player/create",VersionEnum.V1);

    /**
     * The getter is getName, which returns this label; it is separate from the enum's built-in
     * name(), which returns the constant's identifier such as ORDER.
     */
    private final String name;
    /**
     * Begins with a slash because callers append it directly to a host.
     */
    private final String realPath;
    private final VersionEnum version;

    GDQPServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }

}
