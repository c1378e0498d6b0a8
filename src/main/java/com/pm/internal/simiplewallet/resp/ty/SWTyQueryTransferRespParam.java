/*
 * Holds one transfer with the same fields as SWTyQueryTransferListRespParam except orderStr: ids,
 * type, amount, balance before and after, status, mode and creation time.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWTyQueryTransferRespParam {
    private String transferId;
    private String merchantCode;
    private String userId;
    private Integer transferType;
    private BigDecimal amount;
    private BigDecimal beforeTransfer;
    private BigDecimal afterTransfer;
    private Integer status;
    private Integer transferMode;
    private Long createTime;
}
