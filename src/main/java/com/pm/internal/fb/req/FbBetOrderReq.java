/*
 * Bet-order request carrying a Long startTime to endTime window and a Long fileId, such as one
 * from FbBetFileIdsResp.
 */
package com.pm.internal.fb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbBetOrderReq extends BaseGameReq {
    private Long startTime;
    private Long endTime;
    private Long fileId;
    private String merchantCode;
    private Long timestamp;
}
