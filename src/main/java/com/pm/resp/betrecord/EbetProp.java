package com.pm.resp.betrecord;

import lombok.Data;

import java.math.BigDecimal;

/**
 * ebet参数
 */
@Data
public class EbetProp {

    /**
     * 平台名
     */
    private String provider;


    /**
     * 游戏名称
     */
    private String chineseGameName;

    /**
     * 外部注单ID
     */
    private String externalBetId;

    /**
     * 平台玩家标识
     */
    private String providerPlayerId;

    /**
     * 小费
     */
    private BigDecimal tipsAmount;

    /**
     * 平台奖金
     */
    private BigDecimal providerBonus;

    /**
     * 平台游戏费
     */
    private BigDecimal providerTourFee;


    /**
     * 平台游戏费退还金额
     */
    private BigDecimal providerTourRefund;

    /**
     * 投注时间
     */
    private Long betDate;

    /**
     * 投注报告时间
     */
    private Long  reportingDate;

}
