/*
 * Lombok bean carrying a withdrawal result, typed as IGameDataResp.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZWithdrawResp implements IGameDataResp {
    private String TransactionID;
    private String TransactionTime;
    private String UserId;
    private String PointID;
    private BigDecimal Balance;
    /**
     * Both balances are BigDecimal, so compare them with compareTo rather than equals when their
     * scales may differ.
     */
    private BigDecimal CurrentPlayerBalance;

    public RSGDZWithdrawResp() {
    }
}
