package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 回调注单结算接口返回参数
 */
@Data
public class SWZrSettleRespParam {
    /**
     * 实际派彩金额
     */
    private BigDecimal realAmount;

    /**
     * 用户的可用余额
     */
    private BigDecimal balance;

    /**
     * 会员帐号
     */
    private String loginName;

    /**
     * 坏帐金额
     */
    private BigDecimal badAmount;

}
