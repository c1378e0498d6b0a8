/*
 * Holds the per-order lottery details of a bet record as a Lombok data object, with fields that
 * start at placeholder values: -1 for counts and amounts, "" or "-1" for text, and false for
 * flags. The hand-written setters keep most of those placeholders in force. A null Integer or
 * BigDecimal becomes -1, and a null or "null" String becomes "". Callers reading through the
 * getters therefore see no nulls in those fields. The exceptions are riskStatus and the four
 * Boolean flags.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Every field has a hand-written setter, so Lombok adds no setters here and only generates the
 * getters, equals, hashCode and toString, which read these normalised values.
 */
@Data
public class CpProp {
    /**
     * 订单ID
     */
    private String ticketPlanNo = "-1";

    /**
     * 投注注数
     */
    private Integer betCount = -1;

    /**
     * 投注倍数
     */
    private Integer betMultiple = -1;

    /**
     * 投注模式
     */
    private BigDecimal betModel = new BigDecimal(-1);

    /**
     * 投注返点
     */
    private BigDecimal betRebate = new BigDecimal(-1);

    /**
     * 订单总奖金
     */
    private String betPrize = "";

    /**
     * 风控状态(0 是没有风控, 1 是有风控没有锁定，2是有风控锁定但是没有解锁，3是有风控并锁定了已解锁)
     */
    private Integer riskStatus;

    /**
     * 锁定/解锁账号
     */
    private String riskUnlockBy = "";

    /**
     * 是否是单关玩法
     */
    private Boolean singleGame = false;

    /**
     * 该订单的方案的基本赔率下注金额
     */
    private String baseRate = "";

    /**
     * Has no field note of its own, but it follows the same rule as the other text fields: it
     * defaults to "" and its setter turns null or "null" into "".
     */
    private String bonusReduceRate = "";

    /**
     * 是否是直投订单
     */
    private Boolean directlyMode = false;

    /**
     * 会员订单每注对应的返点额度
     */
    private BigDecimal memberRebate = new BigDecimal(-1);

    /**
     * 订单开奖结果翻译，中文
     */
    private String judgeResultCn = "";

    /**
     * 订单中奖注数
     */
    private Integer winCount = -1;

    /**
     * 是否是独胆方案
     * false 不是，true 是
     */
    private Boolean solo = false;

    /**
     * 追号id
     */
    private String chaseId = "-1";

    /**
     * 追中期注单追号方案ID(追号方案表Id)
     */
    private String chasePlanId = "-1";

    /**
     * 继续追号模式 1 不再投注 ,2 投注
     */
    private Integer groupMode = -1;

    /**
     * 是否是连串订单
     */
    private Boolean seriesType = false;

    /**
     * 退单操作人
     */
    private String cancelBy = "";

    /**
     * 退单说明
     */
    private String cancelDesc = "";

    /**
     * 投注内容
     */
    private String betNum = "";


    /**
     * The field starts as "-1", but a null or "null" input stores "" instead, so a fresh object
     * and one given a missing id differ. For example, setTicketPlanNo(null) leaves "". The same
     * holds for chaseId and chasePlanId.
     */
    public void setTicketPlanNo(String ticketPlanNo) {
        this.ticketPlanNo = ticketPlanNo;
        // The four-letter text "null" is treated exactly like a real null reference.
        if (null == ticketPlanNo || "null".equals(ticketPlanNo)){
            this.ticketPlanNo = "";
        }
    }

    /**
     * Only null is replaced, by -1. Any other number, including 0 or a negative value, is stored
     * unchanged.
     */
    public void setBetCount(Integer betCount) {
        this.betCount = betCount;
        if (null == betCount){
            this.betCount = -1;
        }
    }

    public void setBetMultiple(Integer betMultiple) {
        this.betMultiple = betMultiple;
        if (null == betMultiple){
            this.betMultiple = -1;
        }
    }

    /**
     * Each null input creates a new BigDecimal(-1), so the -1 placeholder compares equal by value
     * across objects but is a separate instance.
     */
    public void setBetModel(BigDecimal betModel) {
        this.betModel = betModel;
        if (null == betModel){
            this.betModel = new BigDecimal(-1);
        }
    }

    public void setBetRebate(BigDecimal betRebate) {
        this.betRebate = betRebate;
        if (null == betRebate){
            this.betRebate = new BigDecimal(-1);
        }
    }

    public void setBetPrize(String betPrize) {
        this.betPrize = betPrize;
        if (null == betPrize || "null".equals(betPrize)){
            this.betPrize = "";
        }
    }

    /**
     * Unlike its neighbours, this setter has no null substitute and the field has no initial
     * value, so the getter may return null. The documented states 0 to 3 are not checked here.
     */
    public void setRiskStatus(Integer riskStatus) {
        this.riskStatus = riskStatus;
    }

    public void setRiskUnlockBy(String riskUnlockBy) {
        this.riskUnlockBy = riskUnlockBy;
        if (null == riskUnlockBy || "null".equals(riskUnlockBy)){
            this.riskUnlockBy = "";
        }
    }

    /**
     * Boolean setters store null as given, so singleGame, directlyMode, solo and seriesType can
     * read null even though they start as false.
     */
    public void setSingleGame(Boolean singleGame) {
        this.singleGame = singleGame;
    }

    public void setBaseRate(String baseRate) {
        this.baseRate = baseRate;
        if (null == baseRate || "null".equals(baseRate)){
            this.baseRate = "";
        }
    }

    public void setBonusReduceRate(String bonusReduceRate) {
        this.bonusReduceRate = bonusReduceRate;
        if (null == bonusReduceRate || "null".equals(bonusReduceRate)){
            this.bonusReduceRate = "";
        }
    }

    public void setDirectlyMode(Boolean directlyMode) {
        this.directlyMode = directlyMode;
    }

    public void setMemberRebate(BigDecimal memberRebate) {
        this.memberRebate = memberRebate;
        if (null == memberRebate){
            this.memberRebate = new BigDecimal(-1);
        }
    }

    public void setJudgeResultCn(String judgeResultCn) {
        this.judgeResultCn = judgeResultCn;
        if (null == judgeResultCn || "null".equals(judgeResultCn)){
            this.judgeResultCn = "";
        }
    }

    /**
     * With -1 as the missing marker, a real value of 0 still means no winning bets rather than
     * unknown.
     */
    public void setWinCount(Integer winCount) {
        this.winCount = winCount;
        if (null == winCount){
            this.winCount = -1;
        }
    }

    public void setSolo(Boolean solo) {
        this.solo = solo;
    }

    public void setChaseId(String chaseId) {
        this.chaseId = chaseId;
        if (null == chaseId || "null".equals(chaseId)){
            this.chaseId = "";
        }
    }

    public void setChasePlanId(String chasePlanId) {
        this.chasePlanId = chasePlanId;
        if (null == chasePlanId || "null".equals(chasePlanId)){
            this.chasePlanId = "";
        }
    }

    /**
     * The documented modes 1 and 2 are not enforced, and -1 marks the value as absent.
     */
    public void setGroupMode(Integer groupMode) {
        this.groupMode = groupMode;
        if (null == groupMode){
            this.groupMode = -1;
        }
    }

    public void setSeriesType(Boolean seriesType) {
        this.seriesType = seriesType;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
        if (null == cancelBy || "null".equals(cancelBy)){
            this.cancelBy = "";
        }
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
        if (null == cancelDesc || "null".equals(cancelDesc)){
            this.cancelDesc = "";
        }
    }

    /**
     * This is the last text field to follow the null-or-"null" to "" rule.
     */
    public void setBetNum(String betNum) {
        this.betNum = betNum;
        if (null == betNum || "null".equals(betNum)){
            this.betNum = "";
        }
    }
}
