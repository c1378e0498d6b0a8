/*
 * Balance result; amount is a BigDecimal in hundredths, so 1050 stands for 10.50 in the given
 * currency.
 */
package com.pm.internal.dgdz.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 余额: amount 单位为分。
 */
@Data
public class DgDzBalanceResp implements IGameDataResp {
    private BigDecimal amount;
    private String currency;
}
