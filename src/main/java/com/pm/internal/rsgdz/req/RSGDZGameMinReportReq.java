/*
 * Holds system code, site ID, game type and start and end times, kept as plain strings, for a
 * report query.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZGameMinReportReq extends BaseGameReq {
    //数据代码
    private String SystemCode;
    //网站ID
    private String WebId;
    //游戏类型
    private Integer GameType;
    //指定查询时间
    private String TimeStart;
    //笔单滚存时间结束时间
    private String TimeEnd;

}
