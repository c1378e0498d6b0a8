/*
 * Holds one transaction as plain mutable fields with no logic or validation of its own: player,
 * provider, game and round identifiers, bet and transaction ids, an action code, currency, amount,
 * bet detail text and timing strings.
 */
package com.pm.internal.simiplewallet.req.ebet;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 * RefTransactionId is a list, so one record can point at several earlier transactions. Both times
 * stay as unparsed strings.
 */
@Data
public class Transaction {
    /**
     * 會員帳號
     */
    private String PlayerId;
    /**
     * 遊戲供應商。
     */
    private String Provider;
    /**
     * 遊戲ID。
     */
    private String GameId;
    /**
     * 遊戲名稱。
     */
    private String GameName;
    /**
     * 遊戲局號。
     */
    private String RoundId;
    /**
     * 區號。
     */
    private String GameNo;
    /**
     * 下注ID
     */
    private String BetId;
    /**
     * 交易ID
     */
    private String TransactionId;
    /**
     * 操作類型
     */
    private Integer ActionId;
    /**
     * 原始交易ID
     */
    private List<String> RefTransactionId;
    /**
     * 遊戲類別
     */
    private String Type;
    /**
     * 玩法類別
     */
    private String BetType;
    /**
     * 幣別
     */
    private String Currency;
    /**
     * 金額
     */
    private BigDecimal Amount;
    /**
     * 注單內容
     */
    private String Detail;
    /**
     * 遊戲結算時間
     */
    private String SettlementDate;
    /**
     * 平台送出時間
     */
    private String TimeStamp;
    /**
     * 遊戲外殼
     */
    private String specialGame;
    /**
     * 遊戲外殼類型
     */
    private String SGtype;
    /**
     * 遊戲外殼次數
     */
    private Integer SGcount;
    /**
     * 遊戲外殼次數值
     */
    private Integer SGsequence;
}
