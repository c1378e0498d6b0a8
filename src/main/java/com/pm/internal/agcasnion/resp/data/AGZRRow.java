package com.pm.internal.agcasnion.resp.data;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Response row with Lombok-generated accessors, equals, hashCode and toString. Amounts stay
 * BigDecimal so decimals are not rounded; times stay strings exactly as received, so nothing here
 * parses them or applies a time zone.
 */
@Data
public class AGZRRow {
    // 注单号
    private String billNo;
    //游戏名称
    private String playName;
    //游戏编号
    private String gameCode;
    //派彩
    private BigDecimal netAmount;
    //投注时间
    private String betTime;
    //游戏类型
    private String gameType;
    //下注金额
    private BigDecimal betAmount;
    //有效投注
    private BigDecimal validBetAmount;
    //结果
    private String result;
    //判定断牌
    private BigDecimal cardindex;
    //注单细项状态
    private Integer flag;
    //玩法类型
    private String playType;
    //币种
    private String currency;
    //台号
    private String tableCode;
    //结算时间
    private String recalcuTime;
    //投注前玩家馀额
    private BigDecimal beforeCredit;
    //玩家投注ip
    private String betIP;
    //扣费平台
    private String platformType;
    //DZ
    private String remark;
    //设备id
    private Integer deviceType;
    //w,b,s,f  萬 横 水 飞
    private String Seat;
    //下注局号
    private String round;
    //赔率
    private String odds;
}
