/*
 * Maps each remote API operation to a display name, a relative request path and a VersionEnum tag.
 * Some paths repeat: MEMBER_DIRECT_LAUNCH uses the login path and MEMBERS_LIMIT uses the members
 * path. So a path alone does not identify the operation, and callers must select the constant.
 * Every constant is tagged VersionEnum.V1.
 */
package com.pm.internal.tf.enums;

import com.pm.constant.VersionEnum;

/**
 * API调用地址
 */
public enum TFServiceEnum {
    /**
     * 创建用户
     */
    CREATE("创建用户", "api/v2/members/", VersionEnum.V1),
    /**
     * 登入
     */
    LOGIN("登入", "api/v2/member-login/", VersionEnum.V1),
    /**
     * 获取会员余额
     */
    BALANCE("余额", "api/v2/balance/", VersionEnum.V1),
    /**
     * 转账接口 - 存款
     */
    DEPOSIT("存款", "api/v2/deposit/", VersionEnum.V1),
    /**
     * 转账接口 - 提款
     */
    WITHDRAW("提款", "api/v2/withdraw/", VersionEnum.V1),
    /**
     * 检查转账状态
     */
    TRANSFER_STATUS("转账状态", "api/v2/transfer-status/", VersionEnum.V1),
    /**
     * 会员冻结
     */
    PARTNER_ACCOUNT_FREEZE("会员冻结", "api/v2/partner-account-freeze/", VersionEnum.V1),
    /**
     * 会员登出
     */
    PARTNER_ACCOUNT_LOGOUT("会员推出", "api/v2/partner-account-logout/", VersionEnum.V1),
    /**
     * 获取注单信息
     */
    BET_TRANSACTION("获取注单信息", "api/v2/bet-transaction/", VersionEnum.V1),
    /**
     * 获取会员总结
     */
    MEMBER_SUMMARY("会员总结", "api/v2/member-summary/", VersionEnum.V1),
    /**
     * 获取会员未结算金额
     */
    MEMBER_OUTSTANDING("会员未结算金额", "api/v2/member-outstanding/", VersionEnum.V1),
    /**
     * 开启游戏,无回调
     */
    MEMBER_DIRECT_LAUNCH("开启游戏 - 无回调", "api/v2/member-login/", VersionEnum.V1),
    /**
     * 会员限额设置
     */
    MEMBERS_LIMIT("会员限额", "api/v2/members/", VersionEnum.V1);

    private final String name;
    /**
     * Relative path with a trailing slash and no leading slash; it is not unique across constants.
     */
    private final String realPath;
    /**
     * Version tag; each constant declared here passes VersionEnum.V1.
     */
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

    /**
     * All three fields are final, so each constant's name, path and version stay fixed once the
     * enum is loaded.
     */
    TFServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }
}
