/*
 * Holds one transfer query result: its number, type, amount, status and the player's balance
 * before and after.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * TransactionType and Status stay raw integer codes, because nothing here maps them to meanings.
 */
@Data
public class RCGZRGetTransferResp implements IGameDataResp {
    // 转账单号
    private String TransactionID;
    // 平台编码
    private String SystemCode;
    private String WebId;
    // 用户唯一键
    private String UserId;
    // 转账类型
    private Integer TransactionType;
    // 转账金额
    private BigDecimal Balance;
    // 更新前余额
    private BigDecimal BeforeBalance;
    // 更新后余额
    private BigDecimal AfterBalance;
    // 转账结果状态
    private Integer Status;
    // 转账时间
    private String TransactionTime;
}
