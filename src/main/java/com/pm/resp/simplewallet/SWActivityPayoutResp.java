/*
 * Carries the result of an activity payout: the user's login name, the balance afterwards, the
 * transaction number, the currency and the bonus amount.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWActivityPayoutResp extends BaseCommonResp implements SwBaseResp {

    /**
     * 用户登⼊名称
     */
    private String loginName;
    /**
     * 账户结余
     */
    private BigDecimal balance;
    /**
     * 交易序号
     */
    private String transferNo;

    /**
     * 币种
     */
    private String currency;

    /**
     * 命中金额
     */
    private BigDecimal bonus;
}
