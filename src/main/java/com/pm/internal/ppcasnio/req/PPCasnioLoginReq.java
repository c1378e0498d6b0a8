/*
 * Login request that adds eight String fields to BaseGameReq; each stays null until set.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PPCasnioLoginReq extends BaseGameReq {
    private String secureLogin;
    private String externalPlayerId;
    private String hash;
    private String gameId;
    private String language;
    private String platform;
    private String cashierURL;
    private String lobbyURL;
}
