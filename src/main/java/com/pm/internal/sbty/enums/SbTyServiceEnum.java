/*
 * Lists the operations of this integration, each with a display label, a relative API path and a
 * version tag; every constant uses V1.
 */
package com.pm.internal.sbty.enums;

import com.pm.constant.VersionEnum;

public enum SbTyServiceEnum {
    CREATE("创建账号", "/api/CreateMember", VersionEnum.V1),
    /**
     * The constant names differ from their paths: TOKEN calls /api/Login while LOGIN calls
     * /api/GetSabaUrl, so go by realPath.
     */
    TOKEN("获取token", "/api/Login", VersionEnum.V1),
    LOGIN("登陆", "/api/GetSabaUrl", VersionEnum.V1),
    OFFLINE("登出", "/api/KickUser", VersionEnum.V1),
    UPDATE_MEMBER("更新会员", "/api/UpdateMember", VersionEnum.V1),
    BALANCE("余额查询", "/api/CheckUserBalance", VersionEnum.V1),
    FUND_TRANSFER("转账", "/api/FundTransfer", VersionEnum.V1),
    CHECK_FUND_TRANSFER("转账查询", "/api/CheckFundTransfer", VersionEnum.V1),
    QUERY_BET_LIST("查看投注记录列表", "/api/GetBetDetail", VersionEnum.V1),
    MODIFY_BET_LIMIT("修改会员限红", "/api/SetMemberBetSetting", VersionEnum.V1)
    ;
    /**
     * Human-readable label returned by getName(), not the constant name that the built-in name()
     * returns.
     */
    private final String name;
    private final String realPath;

    private final VersionEnum version;

    SbTyServiceEnum(String name, String realPath, VersionEnum version) {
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
