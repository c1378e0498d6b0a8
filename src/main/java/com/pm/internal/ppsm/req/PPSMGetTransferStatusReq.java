/*
 * Request for a transfer's status, which names the transfer by its external transaction ID and
 * adds the portal ID and a signature.
 */
package com.pm.internal.ppsm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores the inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PPSMGetTransferStatusReq extends BaseGameReq {

    /**
     * 门户ID
     */
    private String secureLogin;

    /**
     * 校验签名
     */
    private String hash;

    /**
     * transferId
     */
    private String externalTransactionId;

}
