/*
 * Maintenance check request. timestamp is a Long, wide enough for epoch milliseconds, and
 * transient keeps merchantCode out of any serialiser that honours the keyword.
 */
package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 获取游戏维护状态请求。
 **/
@Data
public class ZrCheckMaintenanceReq extends BaseGameReq {
    private Long timestamp;

    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
