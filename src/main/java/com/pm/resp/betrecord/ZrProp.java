/*
 * Holds the extra fields of one bet record: bet and game state codes, table and shoe ids, dealer
 * details, draw results, reward amounts and rebate values. Every getter and setter is written out,
 * so Lombok's @Data generates none of them and adds only equals, hashCode and toString. Eight
 * setters replace null, and for strings also the text "null", with the field's starting default of
 * "" or -1. Those eight getters therefore never return null, while the other fields keep whatever
 * their setters receive.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 芝人 辅助字段
 */
@Data
public class ZrProp {

    /**
     * 下注类型，值：1=开始押注，2=押注成功，3=和局退回下注，4=派彩成功
     */
    private Integer betFlag = -1;

    /**
     * 结果
     */
    private String judgeResult = "";

    /**
     * 靴号
     */
    private String bootNo = "";

    /**
     * 桌号
     */
    private String deviceId = "";

    /**
     * 状态，值：1=派彩，2=撤销金额
     */
    private Integer recordType;

    /**
     * 游戏模式，0 未知、1 正常、2 竞咪
     */
    private Integer gameMode = -1;

    /**
     * 荷官名
     */
    private String dealerName = "";

    /**
     * 开奖结果,例,	   庄天王 or 閒同點平
     */
    private String judgeResultCn = "";

    /**
     * 开奖结果
     */
    private String judgeResult1 = "";

    /**
     * 荷官id
     */
    private String dealerId = "";

    /**
     * 荷官昵称
     */
    private String dealerNickName = "";

    /**
     * 奖励类型(1-三条,2-同花顺,3-任意爆炸)
     */
    private Integer rewardType;

    /**
     * 奖励金额
     */
    private BigDecimal rewardAmount;

    /**
     * 赛博英雄名字
     */
    private String rewardName = "";

    /**
     *返水比例
     */
    private String agentRate = "";

    /**
     *返水金额
     */
    private BigDecimal agentAmount;


    /**
     * Null becomes -1, the same value the field starts with, so -1 means no flag was given rather
     * than one of the codes 1 to 4.
     */
    public void setBetFlag(Integer betFlag) {
        this.betFlag = betFlag;
        if (null == betFlag) {
            this.betFlag = -1;
        }
    }

    /**
     * Assigns first, then overwrites: setJudgeResult(null) and setJudgeResult("null") both leave
     * getJudgeResult() returning "".
     */
    public void setJudgeResult(String judgeResult) {
        this.judgeResult = judgeResult;
        if (null == judgeResult || "null".equals(judgeResult)) {
            this.judgeResult = "";
        }
    }

    /**
     * Uses the same check as setJudgeResult; any other value, including an empty or blank string,
     * is stored unchanged.
     */
    public void setBootNo(String bootNo) {
        this.bootNo = bootNo;
        if (null == bootNo || "null".equals(bootNo)) {
            this.bootNo = "";
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        if (null == deviceId || "null".equals(deviceId)) {
            this.deviceId = "";
        }
    }

    /**
     * No default is applied here: the field starts null and a null argument keeps it null, so
     * callers of getRecordType must handle null.
     */
    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    /**
     * Null maps to -1, which lies outside the documented values 0 to 2, so an absent mode stays
     * distinct from 0, unknown.
     */
    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
        if (null == gameMode) {
            this.gameMode = -1;
        }
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
        if (null == dealerName || "null".equals(dealerName)) {
            this.dealerName = "";
        }
    }

    public void setJudgeResultCn(String judgeResultCn) {
        this.judgeResultCn = judgeResultCn;
        if (null == judgeResultCn || "null".equals(judgeResultCn)) {
            this.judgeResultCn = "";
        }
    }

    public void setJudgeResult1(String judgeResult1) {
        this.judgeResult1 = judgeResult1;
        if (null == judgeResult1 || "null".equals(judgeResult1)) {
            this.judgeResult1 = "";
        }
    }

    public Integer getBetFlag() {
        return betFlag;
    }

    public String getJudgeResult() {
        return judgeResult;
    }

    public String getBootNo() {
        return bootNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public Integer getGameMode() {
        return gameMode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getJudgeResultCn() {
        return judgeResultCn;
    }

    public String getJudgeResult1() {
        return judgeResult1;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getDealerNickName() {
        return dealerNickName;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    /**
     * Can return null, because the field has no initializer and setRewardAmount stores its
     * argument as given.
     */
    public BigDecimal getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getAgentRate() {
        return agentRate;
    }

    public BigDecimal getAgentAmount() {
        return agentAmount;
    }

    /**
     * Stores the argument as is, so null or the text "null" can replace the "" default, unlike
     * setDealerName.
     */
    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerNickName(String dealerNickName) {
        this.dealerNickName = dealerNickName;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardAmount(BigDecimal rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setAgentRate(String agentRate) {
        this.agentRate = agentRate;
    }

    /**
     * No null check here, and getAgentAmount returns null until this is called, so any arithmetic
     * on it needs a guard.
     */
    public void setAgentAmount(BigDecimal agentAmount) {
        this.agentAmount = agentAmount;
    }
}
