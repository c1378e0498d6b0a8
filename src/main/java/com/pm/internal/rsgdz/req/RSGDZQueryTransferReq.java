/*
 * Lombok data holder for a transfer query: the system code and one transaction ID.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZQueryTransferReq extends BaseGameReq {
    /**
     * Unique system code.
     */
    private String SystemCode;
    //交易編號
    private String TransactionID;
}
