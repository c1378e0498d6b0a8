package com.pm.internal.simiplewallet.req.ebet;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 下注-请求交易订单参数
 */
@Data
public class SWEbetBetReqParam {

    /**
     * 交易单号
     */
    private String transactionId;

    /**
     * 时间戳
     */
    private String timeStamp;

    /**
     * 下注日期
     */
    private String betDate;

    /**
     * 平台玩家ID
     */
    private String playerId;

    /**
     * 游戏ID编号
     */
    private String gameId;

    /**
     * 游戏局号
     */
    private String roundId;

    /**
     * 下注金额
     */
    private BigDecimal amount;

    /**
     * 注单ID
     */
    private String betId;

    /**
     * 事件ID
     */
    private String actionId;

    /**
     * 供应商
     */
    private String provider;

    /**
     * 供应商玩家ID
     */
    private String providerPlayerId;
}
