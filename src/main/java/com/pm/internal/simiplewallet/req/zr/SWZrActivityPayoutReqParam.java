/*
 * Carries the activity payout details nested in SWZrActivityPayoutReq: member, currency, amount,
 * payout type and transfer type.
 */
package com.pm.internal.simiplewallet.req.zr;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; both times stay boxed Long, so
 * may be null.
 */
@Data
public class SWZrActivityPayoutReqParam {
    /**
     * 请求时间
     */
    private Long timestamp;
    /**
     * 会员账号
     */
    private String loginName;
    /**
     * 货币码
     */
    private String currency;
    /**
     * 派彩时间
     */
    private Long payoutTime;
    /**
     * 派彩金额
     */
    private BigDecimal payoutAmount;
    /**
     * 派彩类型
     */
    private String payoutType;
    /**
     * 额度转换类型
     */
    private String transferType;
}
