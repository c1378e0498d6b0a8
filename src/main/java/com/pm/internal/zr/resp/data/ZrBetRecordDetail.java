/*
 * One bet in a ZR bet record page: player, agent, game, table and round identifiers, BigDecimal
 * amounts, boxed Long timestamps and device and status codes.
 */
package com.pm.internal.zr.resp.data;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 注单明细; 时间均为毫秒时间戳。
 */
@Data
public class ZrBetRecordDetail {
    private Long id;
    private Long playerId;
    private String playerName;
    private String nickName;
    private Long agentId;
    private String agentCode;
    private String agentName;
    private Integer gameTypeId;
    private String gameTypeName;
    private Integer platformId;
    private String platformName;
    private String roundNo;
    private String tableCode;
    private String tableName;
    /**
     * betAmount, validBetAmount, netAmount, payAmount and beforeAmount are BigDecimal, so sums
     * stay exact. Compare them with compareTo, because equals also checks scale, and 1.0 does not
     * equal 1.00.
     */
    private BigDecimal betAmount;
    private BigDecimal validBetAmount;
    private BigDecimal netAmount;
    private BigDecimal payAmount;
    private BigDecimal beforeAmount;
    private String currency;
    /**
     * createdAt, netAt, recalcuAt and updatedAt are boxed Longs that can be null; unboxing one
     * without a check throws NullPointerException.
     */
    private Long createdAt;
    private Long netAt;
    private Long recalcuAt;
    private Long updatedAt;
    private Integer deviceType;
    private String loginIp;
    private Integer betStatus;
    /**
     * A field of the record data itself, separate from the request signature in ZrReqParam.
     */
    private String signature;
    private Integer betPointId;
    private String betPointName;
    private Integer betFlag;
    private String judgeResult;
    private String bootNo;
    private String deviceId;
    private Integer recordType;
    private Integer gameMode;
    private String dealerName;
    private String addstr1;
    private String addstr2;
}
