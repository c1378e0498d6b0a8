/*
 * Transfer result query that identifies a transfer by the same loginName and transferNo pair that
 * the deposit and withdrawal requests carry.
 */
package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 转账结果查询请求。
 **/
@Data
public class ZrQueryTransferReq extends BaseGameReq {
    private String loginName;

    /** 商户转账单号 */
    private String transferNo;

    private Long timestamp;

    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
