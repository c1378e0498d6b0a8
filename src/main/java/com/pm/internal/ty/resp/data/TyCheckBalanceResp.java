/*
 * Holds a BigDecimal balance and marks itself as an IGameDataResp.
 */
package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TyCheckBalanceResp implements IGameDataResp {
    private BigDecimal balance;
}
