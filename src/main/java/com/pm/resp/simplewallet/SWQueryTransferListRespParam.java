/*
 * Holds one transfer record from a transfer-list query as plain mutable fields. Lombok's @Data
 * generates the accessors, equals, hashCode and toString. Unlike the single-query response, it
 * carries an order string but no server time.
 */
package com.pm.resp.simplewallet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWQueryTransferListRespParam {

    private String currency;

    /**
     * BigDecimal keeps the amount exact, and the generated equals also compares scale, so 1.0 and
     * 1.00 differ.
     */
    private BigDecimal amount;

    private String userId;
    /**
     * 用户账号
     */
    private String loginName;
    /**
     * 转账编号
     */
    private String transferNo;
    /**
     * 事件时间
     */
    private Long eventTime;
    /**
     * 余额-余额
     */
    private BigDecimal balance;
    /**
     * 余额-赠金
     */
    private BigDecimal bonusBalance;

    /**
     * 转账状态
     */
    private Integer transferStatus;
    /**
     * 三方编码
     */
    private String merchantCode;
    /**
     * 转账类型
     */
    private Integer transferType;

    /**
     * 转换前余额
     **/
    private BigDecimal beforeTransfer;

    /**
     * 转账方式
     */
    private Integer transferMode;

    /**
     * 订单号
     */
    private String orderStr;

}
