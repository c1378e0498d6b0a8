package com.pm.internal.yy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Field names are sent as written as request parameter names.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class YyCreateReq extends BaseGameReq {
    private String username;

    private String ipaddress;

    private String lang;

    private String cur;

    private String userid;

    private String authToken;
}
