/*
 * Holds one transfer's id, amount and Integer status as an IGameDataResp.
 */
package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TyGetTransferRecordResp implements IGameDataResp {
    private String transferId;
    private BigDecimal amount;
    private Integer status;
}
