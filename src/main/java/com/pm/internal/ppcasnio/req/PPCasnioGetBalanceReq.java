/*
 * PP casino balance query parameters: a secure login and an external player id.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PPCasnioGetBalanceReq extends BaseGameReq {
    private String secureLogin;
    private String externalPlayerId;
}
