package com.pm.internal.mg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * description:
 * <p>
 * mg余额查询请求参数
 */
@Data
public class MgBalanceReq extends BaseGameReq {

    /**
     * 玩家 ID
     */
    private String playerId;
}
