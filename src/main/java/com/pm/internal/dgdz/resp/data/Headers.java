package com.pm.internal.dgdz.resp.data;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 获取第三方游戏的下注记录: 返回 第三方游戏的下注记录
 */
@Data
public class Headers {
    /**
     * 玩家ID
     */
    private String playerID;
    /**
     * 遊戲ID
     */
    private String gameId;
    /**
     * 遊戲名稱
     */
    private String gameName;
    /**
     * 遊戲類別
     */
    private String gameCategory;
    /**
     * 平台
     */
    private String platform;
    /**
     * 局號
     */
    private String roundId;
    /**
     * 下注金額
     */
    private BigDecimal betAmount;
    /**
     * 派彩金額
     */
    private BigDecimal winAmount;
    /**
     * 貨幣種類
     */
    private String amountType;
    /**
     * 玩法
     */
    private String playType;
    /**
     * 下注时间
     */
    private String dateTime;
    /**
     * 结算状态
     */
    private String betStatus;


}
