/*
 * PPSM balance query parameters: secure login and external player id; equals and hashCode ignore
 * the BaseGameReq fields.
 */
package com.pm.internal.ppsm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PPSMGetBalanceReq extends BaseGameReq {
    private String secureLogin;
    private String externalPlayerId;
}
