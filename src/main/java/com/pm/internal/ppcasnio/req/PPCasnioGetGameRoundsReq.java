/*
 * PP casino game-round query holding a login, a password, a Long timepoint and a data type.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PPCasnioGetGameRoundsReq extends BaseGameReq {
    private String login;
    private String password;
    private Long timepoint;
    private String dataType;
}
