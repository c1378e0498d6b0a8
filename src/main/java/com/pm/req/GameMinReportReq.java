/*
 * Per-minute game report request over a millisecond window. clientId and desKey travel with
 * merchantCode and timestamp.
 */
package com.pm.req;

import lombok.Data;

/**
 * 游戏每分钟统计报表
 */
@Data
public class GameMinReportReq extends BaseCommonReq {
    private String merchantCode;
    private Long timestamp;
    /** 开始时间(毫秒) */
    private Long startTime;
    /** 结束时间(毫秒) */
    private Long endTime;
    private String clientId;
    private String desKey;
}
