/*
 * PPSM transfer parameters: secure login, external player and transaction ids, and a BigDecimal
 * amount; equals and hashCode ignore the BaseGameReq fields.
 */
package com.pm.internal.ppsm.req;

import com.pm.internal.common.req.BaseGameReq;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PPSMTransferReq extends BaseGameReq {
    private String secureLogin;
    private String externalPlayerId;
    private String externalTransactionId;
    private BigDecimal amount;
}
