package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 查询在线用户请求。
 **/
@Data
public class ZrQueryOnlineUsersReq extends BaseGameReq {
    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
