/*
 * Lists the remote operations this integration can call, pairing each with a label, a request path
 * and a VersionEnum value, which callers read back through the three getters. Every constant
 * currently carries VersionEnum.V1.
 */
package com.pm.internal.zr.enums;

import com.pm.constant.VersionEnum;

/**
 * @ClassName ZrServiceEnum
 */
public enum ZrServiceEnum {

    CREATE("创建用户", "/api/merchant/create/v2", VersionEnum.V1), //Create Player
    LOGIN("登陆", "/api/merchant/forwardGame/v2", VersionEnum.V1), //Login
    RESET_LOGIN_PWD("重置玩家登录密码", "/api/merchant/resetLoginPwd/v1", VersionEnum.V1), //reset player login password
    /**
     * The two record queries use paths under /data/, while all other calls sit under /api/.
     */
    QUERY_BET_RECORDS("查询注单", "/data/merchant/betHistoryRecord/v1", VersionEnum.V1), //bets
    QUERY_REWARD_RECORDS("查询打上明细", "/data/merchant/rewardRecordList/v1", VersionEnum.V1), //rewards
    BALANCE("会员余额查询", "/api/merchant/balance/v1", VersionEnum.V1), //Get Player Balance
    DEPOSIT("转账上分", "/api/merchant/deposit/v1", VersionEnum.V1), //Deposit
    WITHDRAW("转账下分", "/api/merchant/withdraw/v1", VersionEnum.V1), //Withdraw
    TRANSFER("转账结果查询", "/api/merchant/transfer/v1", VersionEnum.V1), //Query Transfer Result
    CHECK_MAINTAINCE("获取游戏维护状态", "/api/merchant/checkMaintaince/v1", VersionEnum.V1), //check maintaince
    BET_LIMIT("修改会员限额", "/api/merchant/betLimit/v1", VersionEnum.V1), //Set user betLimit
    ;

    /**
     * Holds the Chinese label, not the constant's own identifier; getName returns this label,
     * while the enum's built-in name() still gives the identifier.
     */
    private final String name;
    /**
     * Holds only the path, with no scheme or host.
     */
    private final String realPath;
    private final VersionEnum version;

    ZrServiceEnum(String name, String realPath, VersionEnum version) {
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
