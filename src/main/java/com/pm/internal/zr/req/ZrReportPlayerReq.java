package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 会员报表请求。
 **/
@Data
public class ZrReportPlayerReq extends BaseGameReq {
    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
