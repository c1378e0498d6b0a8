package com.pm.internal.mg.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 获取游戏注单
 */
@Data
public class MgBetRecordResp extends MgBaseResp {

    /**
     * The MG specific Unique id for the bet
     * MG特定的注单 ID
     */
    public String betUID;

    /**
     * The date of the bet transaction creation in UTC
     * 下注交易创建的UTC日期
     */
    public String createdDateUTC;

    /**
     * The date the game started in UTC time if available
     * 游戏开始的日期 UTC时间（如果可用）
     */
    public String gameStartTimeUTC;

    /***
     * The date the game ended in UTC time if available
     * 游戏结束的日期 UTC时间（如果可用）
     */
    public String gameEndTimeUTC;

    /**
     * The player Id sent by the partner to represent the player in their system
     * 代理发送的玩家ID，用于代表其系统中的玩家
     */
    public String playerId;

    /**
     * ID of the product where the entry originated
     * 通信协议提供者的ID
     */
    public String productId;

    /**
     * The Unique MG player Id from MG Casino System.Please not this is a unique id for this player on the MG Casino Systems and should not be confused with the playerId
     * MG赌场系统中唯一MG玩家ID 请不不要与此球员ID混淆
     */
    public String productPlayerId;

    /**
     * The platform from which the bet has been placed
     * Can be Desktop, Tablet, Mobile
     * 下注位置
     * 可以是桌面，平板电脑，手机
     */
    public String platform;

    /**
     * The ID of the game in which the bet took place
     * 下注游戏的ID
     */
    public String gameCode;

    /**
     * The currency ISO3 code
     * 货币代码
     */
    public String currency;

    /**
     * The amount of the bet
     * 下注金额
     */
    public BigDecimal betAmount;

    /**
     * Payout amount in base currency
     * 基础货币中的支出金额
     */
    public BigDecimal payoutAmount;

    /**
     * Current status of the record.Can be InProgress, Finalised,
     * Expired, Voided
     * 记录的当前状态。可以是InProgress，Finalised，Expired，Voided
     */
    public String betStatus;

    /**
     * Response codes from 3rd Party Games. Refer to the integration page of the game provider if available. 
     * Can be confirmed in production after the launch of the game
     * 来自第三方游戏的响应代码参阅游戏提供程序的集成页面
     * 游戏上线后可以在制作中确认
     */
    public String PCA;

    /**
     * External transaction ID
     * 外部交易ID
     */
    public String externalTransactionId;

    /**
     * Nested details for this bet. Reference field, so it stays null until set; read it with a
     * null check first.
     */
    public Metadata metadata;

    @Data
    public static class Metadata {

        /**
         * 会话ID
         */
        public String SessionId;
        /**
         * 交易ID
         */
        public String TransactionId;
        /**
         * 是否免费游戏
         */
        public Boolean IsFreeGame;
    }
}
