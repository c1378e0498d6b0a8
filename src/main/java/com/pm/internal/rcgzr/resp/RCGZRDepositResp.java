/*
 * Holds a deposit reply: account identifiers plus the deposited amount, resulting balance and
 * transaction details, with Lombok-generated accessors.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 探戈 - 存款 返回結果
 */
@Data
public class RCGZRDepositResp implements IGameDataResp {
    private String SystemCode; // 平台組號
    private String WebId; // 大廳組號
    private String UserId;
    /**
     * BigDecimal keeps money amounts exact, with no floating-point rounding.
     */
    private BigDecimal DepositBalance; //存入金額/得分
    private BigDecimal CurrentPlayerBalance; //當前餘額
    private String TransactionID; //訂單號
    private Long TransactionTime;
}
