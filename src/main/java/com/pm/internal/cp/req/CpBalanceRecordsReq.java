/*
 * A data holder extending BaseGameReq for a paged record query: a time range, member, trade type,
 * page fields, timestamp and sign, all held as text.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpBalanceRecordsReq extends BaseGameReq {
    private String startTime;
    private String endTime;
    private String member;
    private String merchant;
    private String tradeType;
    private String pageSize;
    private String pageNum;
    private String notifyId;
    private String timestamp;
    private String sign;
}
