/*
 * Holds a withdrawal request: operator credentials, player name, amount, transfer reference and
 * currency.
 */
package com.pm.internal.pg.req;

import com.pm.internal.common.req.BaseGameReq;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PgWithdrawReq extends BaseGameReq {

    private String operator_token;

    private String secret_key;

    private String player_name;

    /**
     * BigDecimal keeps the amount exact; it stays null until set.
     */
    private BigDecimal amount;

    private String transfer_reference;

    private String currency;
}
