/*
 * Carries the system code, site ID, game type and start and end time strings for a bet-record
 * query.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZBetRecordListReq extends BaseGameReq {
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
