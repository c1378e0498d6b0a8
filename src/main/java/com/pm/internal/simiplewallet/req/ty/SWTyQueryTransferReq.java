/*
 * Holds a query for one transfer by transferId for one user.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

@Data
public class SWTyQueryTransferReq {
    private String merchantCode;
    private String userName;
    private String transferId;
    private Long timestamp;
    private String signature;
}
