package com.pm.internal.rsgdz.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 遊戲資料
 */
@Data
public class RSGDZGameReport {
    private String Currency;//幣別
    private String WebId;//站號
    private String UserId;//用戶名
    private Integer GameId;//遊戲ID
    private String TimeMinute;//時間(分)
    /**
     * Money fields use BigDecimal so sums keep exact decimal values with no floating-point
     * rounding.
     */
    private BigDecimal BetSum;//投注金額
    private BigDecimal WinSum;//派彩金額
    private BigDecimal JackpotWinSum;//當局累積獎金金額
    private BigDecimal NetWinSum;//派彩淨額
    private Long SequenNumber;//記錄編號
    private Integer RecordCount;//該用戶當天[分鐘]下注的筆數
}
