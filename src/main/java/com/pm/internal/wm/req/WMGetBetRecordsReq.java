/*
 * Fields of WM's bet report query over a window given as startTime and endTime strings. timetype,
 * datatype and the two gameno filters are boxed Integers, so null can mark a filter as unset,
 * distinct from zero.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * GetDateTimeReport: 注单报表, 时间格式 yyyyMMddHHmmss。
 */
@Data
public class WMGetBetRecordsReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private String startTime;
    private String endTime;
    private Integer timestamp;
    private Integer syslang;
    private Integer timetype;
    private Integer datatype;
    /** 游戏厅 */
    private Integer gameno1;
    /** 游戏ID */
    private Integer gameno2;
}
