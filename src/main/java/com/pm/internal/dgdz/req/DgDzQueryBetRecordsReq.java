/*
 * Bet-record query over a time window; it carries no player fields, only startDate, endDate and
 * amountType.
 */
package com.pm.internal.dgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 查询全部玩家注单; 时间格式 yyyy-MM-dd HH:mm:ss。
 */
@Data
public class DgDzQueryBetRecordsReq extends BaseGameReq {
    private String startDate;
    private String endDate;
    private String amountType;
}
