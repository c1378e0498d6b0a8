package com.pm.req.simplewallet;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * covers signature and hash too. All fields are object types, so a value missing from the request
 * stays null rather than zero.
 */
@Data
public class SWBetDetail {

    //注单号
    private String transferNo;
    //时间戳
    private Long timestamp;
    //下注时间
    private Long betTime;
    //游戏账号(该会员在平台的会员账号)
    private String loginName;
    //游戏类型
    private String gameTypeId;
    //游戏的局号、牌局编号
    private String roundNo;
    //会员投注金额
    private BigDecimal betAmount;
    //上下分钱包编码
    private String productWallet;
    //登入时提供的Token
    private String token;
    //订单号（游戏货币转移单号）
    private String orderNo;
    //转帐类型
    private String transferType;
    //操作行为ID
    private String actionId;
    //游戏提供商
    private String provider;
    //彩池编号
    private String jackpotId;
    //玩家投注时的IP地址
    private String ipAddress;
    //游戏提供商的玩家游戏账号
    private String providerPlayerId;
    //游戏轮转详情
    private String roundDetails;
    //彩金金额
    private BigDecimal jackpotContribution;
    private String bonusCode;
    //语言
    private String language;
    //设备类型
    private String deviceType;
    //会员投注后结算金额
    private BigDecimal winAmount;
    //交易金额
    private BigDecimal transferAmount;
    //货币
    private String currency;
    private String sourceTransferId;
    private String signature;
    //彩金详情
    private String jackpotDetails;
    private String hash;
}
