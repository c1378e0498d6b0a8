package com.pm.internal.yy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Field names are sent as written as request parameter names; token carries the login name.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class YyBalanceReq extends BaseGameReq {
    private String token;

    private String gpcode;

    private String authToken;
}
