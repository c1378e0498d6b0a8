/*
 * Balance result repeating statusCode and statusDesc alongside currency, a BigDecimal amount and a
 * BigDecimal openBet value.
 */
package com.pm.internal.imsb.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class IMSBGetMemberBalanceResp implements IGameDataResp {
    private Integer statusCode;
    private String statusDesc;
    private String currency;
    private BigDecimal amount;
    private BigDecimal openBet;
}
