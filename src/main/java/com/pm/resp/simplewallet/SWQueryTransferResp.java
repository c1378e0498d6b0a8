/*
 * Holds the result of a single transfer query: the same record fields as a list entry, minus the
 * order string and plus a server time. It is layered on BaseCommonResp and typed as SwBaseResp.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok's generated equals and hashCode here cover only the fields declared in this class, not
 * those inherited from BaseCommonResp.
 */
@Data
public class SWQueryTransferResp  extends BaseCommonResp implements SwBaseResp {
    /**
     * 账号货币
     */
    private String currency;
    /**
     *转账金额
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
     * 服务器时间
     */
    private Long serverTime;
}
