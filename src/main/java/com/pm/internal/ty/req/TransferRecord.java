/*
 * Holds one listed transfer and its balances before and after.
 */
package com.pm.internal.ty.req;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 交易记录
 */
@Data
public class TransferRecord {
    private String transferId;
    private String merchantCode;
    private String userId;
    private String userName;
    /**
     * transferType, status and transferMode are Integers here, while TyTransferReq sends
     * transferType as a String.
     */
    private Integer transferType;
    private BigDecimal amount;
    private BigDecimal beforeTransfer;
    private BigDecimal afterTransfer;
    private Integer status;
    private Integer transferMode;
    private Long createTime;
}
