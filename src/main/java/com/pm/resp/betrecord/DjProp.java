/*
 * Holds DJ bet parameters as a Lombok @Data bean, with hand-written setters that replace Lombok's
 * generated ones for some fields. Those setters turn a missing value into a placeholder: Java null
 * becomes -1 for Integer fields, and null or the literal text "null" becomes "-1" for ID strings
 * and "" for name and text strings. Fields without a custom setter, such as betMultiple,
 * betContent, betNum, betNums and theoryBonus, are stored as given. ticketPlanNo and chaseId start
 * at "-1", while other fields stay null until their setter is called.
 */
package com.pm.resp.betrecord;

import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>DJ投注参数</p>
 */
@Data
public class DjProp {

    /**
     * 赛事类型
     */
    private Integer seriesType;


    /**
     * 联赛ID
     */
    private String tournamentId;

    /**
     * 赛事ID
     */
    private String matchId;

    /**
     * 比赛类型
     */
    private Integer matchType;

    /**
     * 玩法ID
     */
    private String marketId;

    /**
     * 玩法cn名称
     */
    private String marketCnName;

    /**
     * 球队名称
     */
    private String teamName;

    /**
     * 半场 or 全场
     */
    private Integer round;

    /**
     * 是指实时盘 or 赛前盘
     */
    private Integer isLive;


    /**
     * 可否提前结算
     */
    private Integer confirmType;


    /**
     * 结算时比分
     */
    private String settleCount;


    /**
     * 球队id
     */
    private String teamId;

    /**
     * 对战球队
     */
    private String matchInfo;

    /**
     * 倍数
     */
    private BigDecimal betMultiple;


    /**
     * 投注内容
     */
    private String betContent;

    /**
     * 票单号
     */
    private String ticketPlanNo = "-1";


    /**
     * 注数
     */
    private String betNum ;


    /**
     * 注单数
     */
    private Integer betNums ;


    /**
     * 追号id
     */
    private String chaseId = "-1";


    /**
     * 理论可赢金额
     */
    private BigDecimal theoryBonus ;

    /**
     * 投注内容英文
     */
    private String betContentEn;




    //-----------------------------------setter-----------------------------------//


    public void setSeriesType(Integer seriesType) {
        // The value is assigned first and then overwritten when it is null, so after this call the
        // field is never null. For example, setSeriesType(null) makes getSeriesType() return -1.
        // Only Java null is checked here because the parameter is an Integer.
        this.seriesType = seriesType;
        if (null == seriesType) {
            this.seriesType = -1;
        }
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
        // The test reads the argument, and the comparison is exact and case-sensitive. "null"
        // becomes "-1", but "NULL" or an empty string is kept as is.
        if (null == tournamentId || "null".equals(tournamentId)) {
            this.tournamentId = "-1";
        }
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
        if (null == matchId || "null".equals(matchId)) {
            this.matchId = "-1";
        }
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
        if (null == matchType) {
            this.matchType = -1;
        }
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
        if (null == marketId || "null".equals(marketId)) {
            this.marketId = "-1";
        }
    }

    public void setMarketCnName(String marketCnName) {
        this.marketCnName = marketCnName;
        // Name and text fields fall back to "" rather than "-1", so they can be shown without a
        // stray number.
        if (null == marketCnName || "null".equals(marketCnName)) {
            this.marketCnName = "";
        }
    }


    public void setTeamName(String teamName) {
        this.teamName = teamName;
        if (null == teamName || "null".equals(teamName)) {
            this.teamName = "";
        }
    }

    public void setRound(Integer round) {
        this.round = round;
        if (null == round) {
            this.round = -1;
        }
    }

    public void setIsLive(Integer isLive) {
        this.isLive = isLive;
        if (null == isLive) {
            this.isLive = -1;
        }
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
        if (null == confirmType) {
            this.confirmType = -1;
        }
    }

    public void setSettleCount(String settleCount) {
        this.settleCount = settleCount;
        // The score at settlement counts as text, so it falls back to "" even though it is not a
        // name.
        if (null == settleCount || "null".equals(settleCount)) {
            this.settleCount = "";
        }
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
        // teamId follows the ID rule ("-1"), while teamName above falls back to "", so the two
        // team fields use different placeholders.
        if (null == teamId || "null".equals(teamId)) {
            this.teamId = "-1";
        }
    }

    public void setMatchInfo(String matchInfo) {
        this.matchInfo = matchInfo;
        if (null == matchInfo || "null".equals(matchInfo)) {
            this.matchInfo = "";
        }
    }
}
