package com.pm.resp.simplewallet;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 撤单检查
 */
@Data
public class SWCancelBetInfo {

    /**
     * 注单号
     */
    private String operatorTransactionId;
    /**
     * 订单号
     */
    private String transferNo;
    /**
     * 用户名
     */
    private String loginName;
    /**
     * 账户余额
     */
    private BigDecimal balance;
    /**
     * 撤单时回滚金额
     */
    private BigDecimal rollbackAmount;
}
