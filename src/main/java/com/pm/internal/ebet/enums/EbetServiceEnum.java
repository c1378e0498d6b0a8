/*
 * Names each remote operation with a label, the request path it is sent to and an API version, all
 * read through getters; every constant uses VersionEnum.V1.
 */
package com.pm.internal.ebet.enums;

import com.pm.constant.VersionEnum;

public enum EbetServiceEnum {
    /**
     * Create: 创建
     * Login_Pc: 登陆PC端
     * Login_Mobile: 登陆手机端
     * Reset_Password: 设置密码
     * Get_Balance: 玩家余额查询
     * Deposit: 存款
     * Withdraw: 取款
     * Check_Transfer_Status: 查询转账交易状态
     * Get_Bet_Log: 玩家下注日志
     */
    CREATE("创建", "/player/register", VersionEnum.V1),
    LOGIN_PC("登陆PC端", "/game/newLaunchGame", VersionEnum.V1),
    LOGIN_MOBILE("登陆手机端", "/game/newLaunchMobileGame", VersionEnum.V1),
    RESET_PASSWORD("设置密码", "/player/resetPassword", VersionEnum.V1),
    GET_BALANCE("玩家余额查询", "/player/getBalance", VersionEnum.V1),
    DEPOSIT("上分", "/transaction/performTransfer", VersionEnum.V1),
    /**
     * Shares its path with DEPOSIT, so the path alone does not tell a deposit from a withdrawal;
     * the constant the caller picks is what carries the direction.
     */
    WITHDRAW("下分", "/transaction/performTransfer", VersionEnum.V1),
    CHECK_TRANSFER_STATUS("查询转账交易状态", "/transaction/checkTransferStatus", VersionEnum.V1),
    GET_BET_LOG("玩家下注日志", "/report/getBetLog", VersionEnum.V1),
    ;

    private final String name;
    private final String realPath;
    private final VersionEnum version;

    EbetServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }

    /**
     * Returns the descriptive label given here, not Enum.name(), so for CREATE this is the label
     * text while name() gives "CREATE".
     */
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
