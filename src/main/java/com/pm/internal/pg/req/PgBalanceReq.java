/*
 * Carries the operator credentials and player name that balance posts as its form.
 */
package com.pm.internal.pg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PgBalanceReq extends BaseGameReq {
    private String operator_token;

    private String secret_key;

    private String player_name;
}
