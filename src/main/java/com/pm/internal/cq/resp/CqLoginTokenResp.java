/*
 * Login response that carries only the user token, returned as an IGameDataResp.
 */
package com.pm.internal.cq.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class CqLoginTokenResp implements IGameDataResp {

    @Getter
    @Setter
    private String usertoken;

}
