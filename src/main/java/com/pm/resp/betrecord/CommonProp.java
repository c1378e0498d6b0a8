/*
 * Holds the fields shared by a bet record and swaps missing values for fixed defaults as they are
 * written. Lombok's @Data supplies the getters, equals, hashCode and toString. It also supplies
 * setters, but only for fields that have no hand-written one here; where a setter already exists,
 * Lombok generates none, so callers use the version below. Each hand-written setter first stores
 * its argument, then overwrites it when it is null or, for strings, exactly the text "null". A
 * field whose setter is never called keeps the Java default of null, except bootNo, which starts
 * as an empty string.
 */
package com.pm.resp.betrecord;

import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Fields with no setter in this class, such as exchangeRate, settleScore, maxWinAmount,
 * parentAgentName or vipLevel, use the generated setter and store null as given. The generated
 * equals and hashCode cover every field, so substituted defaults take part in comparisons.
 */
@Data
public class CommonProp {
    //注单ID
    private String          id;
    //游戏ID
    private String          gameTypeId;
    //游戏名字
    private String          gameTypeName;
    //牌局ID
    private String          roundId;
    //牌局号
    private String          roundNo;
    //桌桌号
    private String          tableCode;
    //平台
    private String          platformName;
    //平台id
    private String          platformId;
    //系列id
    private Integer         seriesId;
    //系列名字
    private String          seriesName;
    //下注金额
    private BigDecimal      betAmount;
    //有效下注金额
    private BigDecimal      validBetAmount;
    //玩家输赢金额
    private BigDecimal      netAmount;
    //全部输赢金额
    private Integer         netNums;
    //是否和局1-和 0-否
    private Integer         settleStatus;
    //汇率
    private BigDecimal      exchangeRate;
    //抽成金额
    private BigDecimal      pumpingAmount;
    //派彩金额
    private BigDecimal      payAmount;
    //下注时账户余额
    private BigDecimal      beforeAmount;
    //货币符号
    private String          currency;
    //创建时间
    private Long            createAt;
    //游戏开始时间 预售
    private Long            planSalesStartTime;
    //派彩时间计算时间
    private Long            netAt;
    //重算牌局
    private Long            recalcuAt;
    //修改时间
    private Long            updatedAt;
    //赛事开始时间
    private Long            matchStartTime;
    //注单取消时间
    private Long            cancelAt;
    //风控开启时间 风控解除
    private Long            riskUnlockAt;
    //会员名字
    private String          playerName;
    //会员备注
    private String          nickName;
    //会员id
    private String          playerId;
    //设备类型1PC ,2 H5M,3 AAPP,4:IOS APP
    private Integer         deviceType;
    //靴号
    private String          bootNo = "";;
    //登录IP
    private String          loginIp;
    //代理商号
    private String          agentCode;
    //代理id
    private String          agentId;
    //代理名字
    private String          agentName;
    // 上级代理id
    private String          parentAgentId;
    // 上级代理名字
    private String          parentAgentName;
    // 上级代理代理商号
    private String          parentAgentCode;
    //注单状态状态（0，已下注未开跑，1 ，开始跑，2，已完成，3 注单取消）
    private Integer         betStatus;
    //订单类型 0正常订单，1 跟单下单 2 复仇下单 3自动下单 ,
    private Integer         orderType;
    //取消状态：1是，0否
    private Integer         cancelStatus;
    //注单取消类型：0,正常注单，1注单下单失败减钱，2，玩法下钱失败减钱，3.重复订单减钱，4.渠道错误订单，1000 玩法停盘注单取消
    private Integer         cancelType;
    //签名
    private String          signature;
    //桌名
    private String          tableName;
    //是否是测试玩家 0为不是测试1为是测试玩家
    private Integer         isTester;
    //下注选项ID
    private String         playOptionsId;
    //下注名称
    private String          playOptionName;
    //下注赔率
    private String          oddsValue;
    //玩法ID
    private Long            playId;
    //玩法名字
    private String          playName;
    //投注级别ID 1主盘口玩法 2局部玩法 3 对战盘口 4 副盘口盘口，如足球赛事会有过关盘口，主盘口，每节盘口等，每个盘口又有亚赔和独赢两个玩法，靠此字段与一级分类区分
    private String          playLevelId;
    //投注级别名字
    private String          playLevel;
    //结算分数 用户
    private String          settleScore;
    //数据源id
    private String          dataSource;
    //结算次数
    private Integer         settleTimes;
    //设备号IMEI
    private String          deviceImei;
    //IP
    private String          ip;
    //最大可赢金额
    private BigDecimal      maxWinAmount;
    //上笔下注金额
    private BigDecimal      preBetAmount;
    //VIP等级
    private Integer         vipLevel;

    /**
     * id falls back to an empty string, not the "-1" used for gameTypeId, roundId, platformId,
     * agentId and parentAgentId. The "null" check is case-sensitive, so "NULL" or "" is stored
     * unchanged.
     */
    public void setId(String id) {
        this.id = id;
        // The argument is assigned before the check, so after the call the field holds either the
        // argument or the default and never an earlier value.
        if (null == id || "null".equals(id)) {
            this.id = "";
        }
    }

    /**
     * Both setGameTypeId(null) and setGameTypeId("null") leave the string "-1".
     */
    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
        if (null == gameTypeId || "null".equals(gameTypeId)) {
            this.gameTypeId = "-1";
        }
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
        if (null == gameTypeName || "null".equals(gameTypeName)) {
            this.gameTypeName = "";
        }
    }

    /**
     * roundId uses the same "-1" fallback as gameTypeId, while roundNo below falls back to "".
     */
    public void setRoundId(String roundId) {
        this.roundId = roundId;
        if (null == roundId || "null".equals(roundId)) {
            this.roundId = "-1";
        }
    }

    public void setRoundNo(String roundNo) {
        this.roundNo = roundNo;
        if (null == roundNo || "null".equals(roundNo)) {
            this.roundNo = "";
        }
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
        if (null == tableCode || "null".equals(tableCode)) {
            this.tableCode = "";
        }
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
        if (null == platformName || "null".equals(platformName)) {
            this.platformName = "";
        }
    }

    /**
     * platformId falls back to "-1", whereas platformName above falls back to an empty string.
     */
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
        if (null == platformId || "null".equals(platformId)) {
            this.platformId = "-1";
        }
    }

    /**
     * An Integer argument has no "null" text case, so only a real null is replaced, here by -1.
     */
    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
        if (null == seriesId) {
            this.seriesId = -1;
        }
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
        if (null == seriesName || "null".equals(seriesName)) {
            this.seriesName = "";
        }
    }

    /**
     * A null amount becomes zero at scale 4, that is 0.0000. A non-null argument keeps its own
     * scale, so new BigDecimal("12.5") is stored with scale 1. BigDecimal.equals compares scale,
     * so this default 0.0000 is not equal to BigDecimal.ZERO, though compareTo returns 0.
     */
    public void setBetAmount(BigDecimal betAmount) {
        this.betAmount = betAmount;
        if (null == betAmount) {
            this.betAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }
    }

    /**
     * Each null call builds a fresh 0.0000, the same default as betAmount.
     */
    public void setValidBetAmount(BigDecimal validBetAmount) {
        this.validBetAmount = validBetAmount;
        if (null == validBetAmount) {
            this.validBetAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }
    }

    /**
     * No sign or range check is made, so a negative amount is stored as given and only null is
     * replaced.
     */
    public void setNetAmount(BigDecimal netAmount) {
        this.netAmount = netAmount;
        if (null == netAmount) {
            this.netAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }
    }

    public void setPumpingAmount(BigDecimal pumpingAmount) {
        this.pumpingAmount = pumpingAmount;
        if (null == pumpingAmount) {
            this.pumpingAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }
    }

    /**
     * Like the other amounts, null gives 0.0000 and other values keep their own scale.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
        if (null == payAmount) {
            this.payAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }
    }

    public void setBeforeAmount(BigDecimal beforeAmount) {
        this.beforeAmount = beforeAmount;
        if (null == beforeAmount) {
            this.beforeAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }
    }

    /**
     * currency is the one string whose fallback is a concrete value, "CNY", rather than an empty
     * or -1 marker.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
        if (null == currency || "null".equals(currency)) {
            this.currency = "CNY";
        }
    }

    /**
     * A null time becomes 0L. Other values are stored without any unit conversion or range check.
     */
    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
        if (null == createAt) {
            this.createAt = 0l;
        }
    }

    public void setNetAt(Long netAt) {
        this.netAt = netAt;
        if (null == netAt) {
            this.netAt = 0l;
        }
    }

    public void setRecalcuAt(Long recalcuAt) {
        this.recalcuAt = recalcuAt;
        if (null == recalcuAt) {
            this.recalcuAt = 0l;
        }
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        if (null == updatedAt) {
            this.updatedAt = 0l;
        }
    }

    public void setMatchStartTime(Long matchStartTime) {
        this.matchStartTime = matchStartTime;
        if (null == matchStartTime) {
            this.matchStartTime = 0l;
        }
    }

    /**
     * After this setter runs, cancelAt is never null, so readers test it against 0 rather than
     * against null.
     */
    public void setCancelAt(Long cancelAt) {
        this.cancelAt = cancelAt;
        if (null == cancelAt) {
            this.cancelAt = 0l;
        }
    }

    public void setRiskUnlockAt(Long riskUnlockAt) {
        this.riskUnlockAt = riskUnlockAt;
        if (null == riskUnlockAt) {
            this.riskUnlockAt = 0l;
        }
    }

    /**
     * playerName, nickName and playerId all fall back to "". This differs from agentId, which
     * falls back to "-1".
     */
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
        if (null == playerName || "null".equals(playerName)) {
            this.playerName = "";
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        if (null == nickName || "null".equals(nickName)) {
            this.nickName = "";
        }
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
        if (null == playerId || "null".equals(playerId)) {
            this.playerId = "";
        }
    }

    /**
     * A null device type becomes -1, a value outside the codes listed in the field comment.
     */
    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
        if (null == deviceType) {
            this.deviceType = -1;
        }
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
        if (null == loginIp || "null".equals(loginIp)) {
            this.loginIp = "";
        }
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        if (null == agentCode || "null".equals(agentCode)) {
            this.agentCode = "";
        }
    }

    /**
     * agentId falls back to "-1", while agentCode and agentName fall back to "".
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
        if (null == agentId || "null".equals(agentId)) {
            this.agentId = "-1";
        }
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
        if (null == agentName || "null".equals(agentName)) {
            this.agentName = "";
        }
    }

    /**
     * parentAgentId falls back to "-1" and parentAgentCode to "". parentAgentName has no setter
     * here, so it can still hold null.
     */
    public void setParentAgentId(String parentAgentId) {
        this.parentAgentId = parentAgentId;
        if (null == parentAgentId || "null".equals(parentAgentId)) {
            this.parentAgentId = "-1";
        }
    }

    public void setParentAgentCode(String parentAgentCode) {
        this.parentAgentCode = parentAgentCode;
        if (null == parentAgentCode || "null".equals(parentAgentCode)) {
            this.parentAgentCode = "";
        }
    }

    /**
     * A null bet status becomes 1, not 0. The status and type integers after it (orderType,
     * cancelStatus, cancelType) fall back to 0.
     */
    public void setBetStatus(Integer betStatus) {
        this.betStatus = betStatus;
        if (null == betStatus) {
            this.betStatus = 1;
        }
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
        if (null == orderType) {
            this.orderType = 0;
        }
    }

    public void setCancelStatus(Integer cancelStatus) {
        this.cancelStatus = cancelStatus;
        if (null == cancelStatus) {
            this.cancelStatus = 0;
        }
    }

    /**
     * A null cancelType becomes 0. This setter does not link cancelType to cancelStatus, so each
     * is defaulted on its own.
     */
    public void setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
        if (null == cancelType) {
            this.cancelType = 0;
        }
    }

    /**
     * The signature is only stored or blanked; nothing here computes or checks it.
     */
    public void setSignature(String signature) {
        this.signature = signature;
        if (null == signature || "null".equals(signature)) {
            this.signature = "";
        }
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
        if (null == tableName || "null".equals(tableName)) {
            this.tableName = "";
        }
    }

    /**
     * A null isTester becomes 0, the same as passing 0 explicitly.
     */
    public void setIsTester(Integer isTester) {
        this.isTester = isTester;
        if (null == isTester) {
            this.isTester = 0;
        }
    }

    public void setPlayOptionsId(String playOptionsId) {
        this.playOptionsId = playOptionsId;
        if (null == playOptionsId || "null".equals(playOptionsId)) {
            this.playOptionsId = "";
        }
    }

    public void setPlayOptionName(String playOptionName) {
        this.playOptionName = playOptionName;
        if (null == playOptionName || "null".equals(playOptionName)) {
            this.playOptionName = "";
        }
    }

    /**
     * The odds are kept as text and not parsed, so any string is stored apart from null and
     * "null", which become "".
     */
    public void setOddsValue(String oddsValue) {
        this.oddsValue = oddsValue;
        if (null == oddsValue || "null".equals(oddsValue)) {
            this.oddsValue = "";
        }
    }

    /**
     * playId is a Long, so null becomes -1L, matching the -1 fallback of the string ids.
     * playLevelId, a String, falls back to "" instead.
     */
    public void setPlayId(Long playId) {
        this.playId = playId;
        if (null == playId) {
            this.playId = -1l;
        }
    }

    public void setPlayName(String playName) {
        this.playName = playName;
        if (null == playName || "null".equals(playName)) {
            this.playName = "";
        }
    }

    public void setPlayLevelId(String playLevelId) {
        this.playLevelId = playLevelId;
        if (null == playLevelId || "null".equals(playLevelId)) {
            this.playLevelId = "";
        }
    }

    /**
     * A null or "null" playLevel becomes an empty string, like the other name fields.
     */
    public void setPlayLevel(String playLevel) {
        this.playLevel = playLevel;
        if (null == playLevel || "null".equals(playLevel)) {
            this.playLevel = "";
        }
    }
}
