/*
 * PP casino transfer parameters: a secure login, external player and transaction ids, and a
 * BigDecimal amount.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class PPCasnioTransferReq extends BaseGameReq {
    private String secureLogin;
    private String externalPlayerId;
    private String externalTransactionId;
    private BigDecimal amount;
}
