package com.pm.resp.simplewallet;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Result for one bet. Code 0 means success, any other value is an error, and message is for
 * reference. Bonus is set only on payout; usedPromo is the promo amount this bet used.
 */
@Data
public class SWBetInfo {

    /**
     * 成功:0
     * 错误: 其它
     */
    private Integer code;

    /**
     * 当code非0时, 此项记录以供参考
     */
    private String message;

    /**
     * 币种
     */
    private String currency;

    /**
     * 用户账号余额
     */
    private BigDecimal balance;

    /**
     * 平台订单号
     */
    private String  operatorTransactionId;

    /**
     * 注单序号
     */
    private String  transferNo;

    /**
     * 服务器收到请求时间
     */
    private Long dateReceived;

    /**
     * 服务器发出请求时间
     */
    private Long dateSent;

    /**
     * 命中金额: 当返奖时
     */
    private BigDecimal bonus;

    /**
     * 游戏编号
     */
    private String packageId;

    /**
     * 传入的注单序号
     */
    private String betId;

    /**
     * 下注金额
     */
    private BigDecimal betAmount;

    /**
     * 用户登录名称
     */
    private String loginName;

    /**
     * 投注序号
     */
    private String betPointId;

    /**
     * 用优惠金额 - 此注单用了多少优惠金额
     */
    private BigDecimal usedPromo;

    /**
     * 响应签名
     */
    private String signature;
}
