/*
 * Transfer lookup request identifying one transfer by TransactionID under SystemCode and WebId.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RCGZRGetTransferReq extends BaseGameReq {
    private String SystemCode;
    private String WebId;
    private String TransactionID;
}
