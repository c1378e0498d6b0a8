/*
 * Daily reconciliation request for one day given as a millisecond Long, with gameType and parent
 * fields beside merchantCode.
 */
package com.pm.req;

import lombok.Data;

/**
 * 每日对账单
 */
@Data
public class QueryReconciliationReq extends BaseCommonReq {
    private String merchantCode;
    private Long timestamp;
    /** 对账日期(毫秒) */
    private Long date;
    /** 游戏类型 */
    private String gameType;
    private String parent;
}
