package com.pm.internal.mg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * description:
 * <p>
 * mg创建玩家请求参数
 */
@Data
public class MgCreateReq extends BaseGameReq {

    /**
     * 玩家 ID
     */
    private String playerId;
}
