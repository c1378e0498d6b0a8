/*
 * Holds a lookup of one transfer by transferId for one user, with merchant code and timestamp.
 */
package com.pm.internal.ty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TyGetTransferRecordReq extends BaseGameReq {
    private String merchantCode;
    private String userName;
    private String transferId;
    private String timestamp;
}
