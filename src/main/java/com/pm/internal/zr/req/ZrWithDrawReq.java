/*
 * Withdrawal request with exactly the fields of ZrDepositReq: loginName, transferNo, amount,
 * timestamp and the transient merchantCode.
 */
package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 转账下分请求。
 **/
@Data
public class ZrWithDrawReq extends BaseGameReq {
    private String loginName;

    /** 商户转账单号 */
    private String transferNo;

    private BigDecimal amount;

    private Long timestamp;

    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
