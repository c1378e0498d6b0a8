/*
 * Holds the deposit form fields; deposit needs a non-null amount and sends it through
 * BigDecimal.toString.
 */
package com.pm.internal.pg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class PgDepositReq extends BaseGameReq {
    private String operator_token;

    private String secret_key;

    private String player_name;
    private BigDecimal amount;
    private String transfer_reference;
    private String currency;
}
