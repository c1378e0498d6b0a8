/*
 * Holds one transfer for a user under a transferId, with merchant code and timestamp.
 */
package com.pm.internal.ty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TyTransferReq extends BaseGameReq {
    private String merchantCode;
    private String userName;
    /**
     * 1:上分 2:下分
     */
    private String transferType;
    /**
     * amount is a String, not a BigDecimal, so callers turn a number into text before setting it.
     */
    private String amount;
    private String transferId;
    private String timestamp;
}
