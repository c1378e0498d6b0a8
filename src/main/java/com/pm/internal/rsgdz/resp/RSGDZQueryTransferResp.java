/*
 * Plain Lombok data holder for one queried transfer record, typed as IGameDataResp; every field
 * stays null until set.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Generated accessors follow the capitalised field names, such as getTransactionID.
 */
@Data
public class RSGDZQueryTransferResp implements IGameDataResp {
    private String TransactionID;
    private String TransactionTime;
    private String WebId;
    private String UserId;
    private String PointID;
    private String Currency;
    private Integer Action;
    private BigDecimal Balance;
    private BigDecimal AfterBalance;

    public RSGDZQueryTransferResp() {
    }
}
