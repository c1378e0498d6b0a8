/*
 * Transfer request keyed by businessId, the same key FbDepositReq and FbWithdrawReq carry, with
 * merchantUserId and a String transferType.
 */
package com.pm.internal.fb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbTransferReq extends BaseGameReq {
    private String businessId;
    private String merchantUserId;
    private String transferType;
    private String merchantCode;
    private Long timestamp;
}
