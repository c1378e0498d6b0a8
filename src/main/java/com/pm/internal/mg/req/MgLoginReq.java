package com.pm.internal.mg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * description:
 * <p>
 * mg登录请求参数
 */
@Data
public class MgLoginReq extends BaseGameReq {

    /**
     * 代理端代码
     */
    private String agentCode;

    /**
     * 玩家 ID
     */
    private String playerId;

    /**
     * 内容代码
     */
    private String contentCode;

    /**
     * 平台
     */
    private String platform;

    /**
     * 语言代码
     */
    private String langCode;
}
