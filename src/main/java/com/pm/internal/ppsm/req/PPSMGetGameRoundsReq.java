/*
 * PPSM game-round query holding a login, password, Long timepoint and data type; equals and
 * hashCode ignore the BaseGameReq fields.
 */
package com.pm.internal.ppsm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PPSMGetGameRoundsReq extends BaseGameReq {
    private String login;
    private String password;
    private Long timepoint;
    private String dataType;
}
