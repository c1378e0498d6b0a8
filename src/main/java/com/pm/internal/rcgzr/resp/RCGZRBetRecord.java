package com.pm.internal.rcgzr.resp;

import lombok.Data;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Lombok derives accessors from the field names as written, so UserId gives getUserId; renaming a
 * field changes its accessors.
 */
@Data
public class RCGZRBetRecord {
    private String UserId; //廳家用戶名稱
    private BigInteger Id;
    private String GameId;
    private String Desk;   // 注單檔號
    private String BetArea; // 下注區域
    private BigDecimal Bet; // 投注金額
    private BigDecimal Odds; // 賠率
    private BigDecimal Available; // 有效下注
    private BigDecimal WinLose; // 派彩金額，贏為正，輸為負
    private BigDecimal WaterRate; // 水率
    private String ShoeNo; // 靴號
    private String RunNo; // 局號
    private BigDecimal Balance; //餘額
    private String DateTime; // 開牌時間
    private String ReportDT; // 統計時間
    private String IP; // IP
}
