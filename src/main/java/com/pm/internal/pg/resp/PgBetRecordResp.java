/*
 * One PG bet row: a Long bet id, numeric game and platform, player and currency, BigDecimal bet,
 * win and balance before, a hands status, and bet start and end as Long values.
 */
package com.pm.internal.pg.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * PG 注单
 */
@Data
public class PgBetRecordResp implements IGameDataResp {
    private Long betId;
    private Integer gameId;
    private String playerName;
    private Integer platform;
    private String currency;
    private BigDecimal betAmount;
    private BigDecimal winAmount;
    private BigDecimal balanceBefore;
    private Integer handsStatus;
    private Long betTime;
    private Long betEndTime;
}
