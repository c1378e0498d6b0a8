/*
 * PP casino create-user parameters: a secure login, an external player id and a currency code.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PPCasnioCreateUserReq extends BaseGameReq {
    private String secureLogin;
    private String externalPlayerId;
    private String currency;
}
