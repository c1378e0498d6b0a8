/*
 * Holds a withdraw result: amount withdrawn, player's remaining balance, and the transfer number
 * and completion time.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * TransactionTime is a Long here, not text as in the transfer response.
 */
@Data
public class RCGZRWithdrawResp implements IGameDataResp {
    // 平台编码
    private String SystemCode;
    private String WebId;
    // 用户唯一键
    private String UserId;
    // 提出之金额
    private BigDecimal WithdrawBalance;
    // 回传玩家目前剩余余额
    private BigDecimal CurrentPlayerBalance;
    // 回传转账序号
    private String TransactionID;
    // 回传转账完成时间
    private Long TransactionTime;
}
