/*
 * Player-creation request: account, hall, nickname, credit, limit group, open games, currency and
 * language, extending BaseGameReq.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * Lombok derives accessors like getUserId and setTopBalance from these capitalized names.
 */
@Data

public class RCGZRCreateReq extends BaseGameReq {
    private String SystemCode;
    private String WebId;
    //玩家帐号
    private String UserId;
    //该用户可登入之厅馆代码
    private String AgentID;
    //玩家别称
    private String UserName;
    //分配额度
    private Integer TopBalance;
    //游戏限红组别ID
    private String GroupLimitId;
    //开放游戏清单
    private String OpenGameList;
    // 币别
    private String Currency;
    // 语系
    private String Language;
}
