/*
 * Catalogues the remote operations, each with a display name, a relative request path and an API
 * version. Two pairs share a path: CREATE and LOGIN both use /api/login, and DEPOSIT and WITHDRAW
 * both use /api/fundTransfer. A path alone therefore cannot tell which constant produced it. Every
 * listed constant uses VersionEnum.V1.
 */
package com.pm.internal.imsb.enums;

import com.pm.constant.VersionEnum;

public enum IMSBServiceEnum {
    /**
     * 创建
     */
    CREATE("创建","/api/login", VersionEnum.V1),
    /**
     * 登陆
     */
    LOGIN("登陆","/api/login", VersionEnum.V1),
    /**
     * 查询会员信息
     */
    GET_MEMBER_INFO("查询会员信息","/api/getMemberInfo", VersionEnum.V1),
    /**
     * 更新会员信息
     */
    UPDATE_MEMBER("更新会员信息","/api/updateMember", VersionEnum.V1),
    /**
     * 查询会员余额
     */
    GET_MEMBER_BALANCE("查询会员余额","/api/getMemberBalance", VersionEnum.V1),
    /**
     * 上分
     */
    DEPOSIT("上分","/api/fundTransfer", VersionEnum.V1),
    /**
     * 下分
     */
    WITHDRAW("下分","/api/fundTransfer", VersionEnum.V1),
    /**
     * 转账状态查询
     */
    GET_FUND_TRANSFER_STATUS("转账状态查询","/api/getFundTransferStatus", VersionEnum.V1),
    /**
     * 查询注单明细
     */
    GET_BET_DETAILS("查询注单明细","/api/getBetDetails", VersionEnum.V1),
    /**
     * This lone semicolon ends the constant list so that fields and methods can follow; the comma
     * before it is legal in Java.
     */
    ;

    /**
     * 名称
     */
    private final String name;
    /**
     * 实际路径
     */
    private final String realPath;
    /**
     * 版本
     */
    private final VersionEnum version;

    /**
     * All three values are fixed per constant and final, so a constant's path and version cannot
     * change at runtime.
     */
    IMSBServiceEnum(String name, String realPath, VersionEnum version) {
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
