/*
 * QP transfer-out parameters: member id, name, password and IP, an order id, a timestamp and a
 * Long money value. Lombok leaves the transient agent out of equals.
 */
package com.pm.internal.qp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class QpTransferOutReq extends BaseGameReq {
    /**
     * 商户编号, 放在请求地址上, 不进入加密的请求体
     */
    private transient String agent;
    private String memberId;
    private String memberName;
    private String memberPwd;
    private String memberIp;
    /**
     * 金额, 单位: 分
     */
    private Long money;
    private String orderId;
    private Long timestamp;
}
