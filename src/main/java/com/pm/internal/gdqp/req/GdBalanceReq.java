/*
 * Balance query with account and password plus the access_token and secret_key credentials, as
 * snake_case fields.
 */
package com.pm.internal.gdqp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class GdBalanceReq extends BaseGameReq {
    private String account;
    private String password;
    private String access_token;
    private String secret_key;
}
