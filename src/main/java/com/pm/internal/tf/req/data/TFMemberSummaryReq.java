/*
 * Holds a summary request bounded by a settlement date-time range given as two Strings, plus a
 * token.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TFMemberSummaryReq extends BaseGameReq {
    private String fromSettlementDateTime;
    private String toSettlementDateTime;
    private String token;
}
