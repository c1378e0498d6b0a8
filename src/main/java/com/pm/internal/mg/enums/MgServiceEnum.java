/*
 * Lists the remote endpoints, each with a Chinese description, the path used for the call and the
 * API version.
 */
package com.pm.internal.mg.enums;

import com.pm.constant.VersionEnum;

public enum MgServiceEnum {

    CREATE("注册账号", "/Account/CreateUser", VersionEnum.V1),
    
    LOGIN("玩家登录", "/Account/LoginValidate", VersionEnum.V1),
    
    TRANSFER("玩家转账", "/UserWallet/Transaction", VersionEnum.V1),
    
    BALANCE("余额查询", "/UserWallet/Balance", VersionEnum.V1),
    
    CHECK_TRANSFER_LIST("转账查询", "/UserWallet/TransactionRecord", VersionEnum.V1),
    
    QUERY("查询注单", "/MerchantQuery/Bet", VersionEnum.V1),
    
    /**
     * The lone semicolon ends the constant list so the fields can follow; new endpoints go above
     * it.
     */
    ;

    /**
     * 描述
     */
    private final String name;

    /**
     * 请求路径
     */
    private final String realPath;

    private final VersionEnum version;


    MgServiceEnum(String name, String realPath, VersionEnum version) {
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
