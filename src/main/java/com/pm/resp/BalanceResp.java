/*
 * Holds a balance-and-account reply (totals, per-game single-period caps, account status and a
 * per-currency wallet list) on top of the code and message kept by BaseCommonResp. Lombok's @Data
 * generates the accessors, so fields are filled one by one after construction.
 */
package com.pm.resp;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 *  余额
 */
@Data
public class BalanceResp extends BaseCommonResp {
    /**
     * 	所有可用额度总和
     */
    private BigDecimal balance;
    /**
     * Currency of balance, kept as free text with no check here.
     */
    private String currency;

    /**
     * 关联会员的总未结注单数
     */
    private BigDecimal openBet;

    /**
     * 	红利总和 （NT) 提供多币值的钱包余额
     */
    private BigDecimal bonusBalance;
    /**
     * 	极简版- 代表为单期总盈利最高限制
     */
    private BigDecimal minPkg;

    /**
     *	时时彩单期最大玩法金额
     */
    private BigDecimal sscMaxPkg;
    /**
     * 	11选5 单期最大玩法金额
     */
    private BigDecimal syxwMaxPkg;
    /**
     * 	PK10单期最大玩法金额
     */
    private BigDecimal pk10MaxPkg;
    /**
     * 	快三单期最大玩法金额
     */
    private BigDecimal k3MaxPkg;
    /**
     * 	PC蛋蛋单期最大玩法金额
     */
    private BigDecimal pcqqMaxPkg;
    /**
     * 	六合彩单期最大玩法金额
     */
    private BigDecimal lhcMaxPkg;
    /**
     * 	泰国股林单期最大玩法金额
     */
    private BigDecimal thaiglMaxPkg;
    /**
     * 	泰国易来单期最大玩法金额
     */
    private BigDecimal thaiylMaxPkg;
    /**
     * 	泰国森林彩单期最大玩法金额
     */
    private BigDecimal thaislMaxPkg;
    /**
     * DEMO - 测试账号/REAL - 真实账号
     */
    private String accountType;
    /**
     * 可用额度
     */
    private BigDecimal availableFund;
    /**
     * 会员帐号
     */
    private String name;
    /**
     * 注单编号
     */
    private String vendorId;
    private String userId;
    /**
     * 有效金额、
     */
    private BigDecimal stake;
    /**
     * 是否在线
     *  false – Offline
     *  true – Online
     */
    private String onLine;
    /**
     * 帐号状态。 
     * 0 – 帐号启用，
     * 1 – 帐号暂停，
     * 2 – 帐号停用
     */
    private String userStatus;
    /**
     * 会员盘口
     * 0 ~ 6
     * 盘口数值越高，盘口赔率越低
     */
    private String oddsLevel;

    /**
     *  最后投注时间
     */
    private String lastBetDatetime;
    /**
     * 上次投注额。 
     */
    private BigDecimal lastBetAmount;
    /**
     * 多币种余额
     */
    private List<WalletsBalance> walletsBalance;

    /**
     * Only code and msg reach the superclass; every field declared here stays null until set.
     */
    public BalanceResp(int code, String msg) {
        super(code,msg);
    }

    /**
     * Same as the two-argument form, plus the order value handed to BaseCommonResp.
     */
    public BalanceResp(int code, String msg, String order) {
        super(code,msg,order);
    }

    /**
     * Leaves every field null; values then come through the generated setters.
     */
    public BalanceResp() {
    }

    @Data
    public static class WalletsBalance{
        private BigDecimal balance;
        private String currency;
    }


}
