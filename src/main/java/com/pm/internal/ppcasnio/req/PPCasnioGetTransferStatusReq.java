/*
 * Transfer status request that adds secureLogin, hash and externalTransactionId strings to
 * BaseGameReq.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PPCasnioGetTransferStatusReq extends BaseGameReq {
    private String secureLogin;
    private String hash;
    private String externalTransactionId;
}
