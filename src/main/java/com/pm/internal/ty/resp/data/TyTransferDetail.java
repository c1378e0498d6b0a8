/*
 * Keeps three identifiers, id, orderId and transferNo, beside user id and loginName; type, mode
 * and status are Integers, createTime is a Long, and remark and pointID are free Strings.
 */
package com.pm.internal.ty.resp.data;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 通用的转账记录明细, 各厂商的交易记录列表都转换成此结构
 */
@Data
public class TyTransferDetail {
    private String id;
    private String orderId;
    private String transferNo;
    private String merchantCode;
    private String userId;
    private String loginName;
    private Integer transferType;
    private Integer transferMode;
    private Integer transferStatus;
    private BigDecimal amount;
    private BigDecimal beforeTransfer;
    private BigDecimal afterTransfer;
    private Long createTime;
    private String remark;
    private String pointID;
}
