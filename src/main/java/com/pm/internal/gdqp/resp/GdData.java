/*
 * Holds one bet record with its identifiers, player account, timestamps and money figures for the
 * bet, its result and the balance change it caused.
 */
package com.pm.internal.gdqp.resp;

import java.math.BigDecimal;
import lombok.Data;

/**
 * Monetary fields use BigDecimal, but commission is a String and withholding and fee are Integers,
 * so they need converting before arithmetic with the amounts.
 */
@Data
public class GdData {
    /**
     * 游戏代码
     */
    private String game_code;
    /**
     * String code kept as received; nothing here gives it a meaning beyond its name.
     */
    private String arena_code;
    /**
     * 桌台号
     */
    private String round_number;
    /**
     * 椅子号
     */
    private Integer chair_number;
    /**
     * 局号
     */
    private String parent_bet_id;
    /**
     * 注单号
     */
    private String bet_id;
    /**
     * 用户账号
     */
    private String account;
    /**
     * 投注时间
     */
    private Long start_time;
    /**
     * 结算时间
     */
    private Long end_time;
    /**
     * 开牌牌值
     */
    private String card_value;
    /**
     * 有效下注
     */
    private BigDecimal effective_bet_amount;
    /**
     * 下注量
     */
    private BigDecimal bet_amount;
    /**
     * 玩家输赢
     */
    private BigDecimal winlose_amount;
    /**
     * 交易前余额
     */
    private BigDecimal before_balance;
    /**
     * 转账金额
     */
    private BigDecimal transfer_amount;
    /**
     * 交易后余额
     */
    private BigDecimal balance;
    /**
     * 退水
     */
    private String commission;
    /**
     * 库存扣款
     */
    private Integer withholding;
    /**
     * 手续费
     */
    private Integer fee;
    /**
     * 账变时间
     */
    private Long bill_time;
}
