/*
 * Result with a url and BigDecimal game_balance and lobby_balance values.
 */
package com.pm.internal.gdqp.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class GdDataResp {
    private String url;
    private BigDecimal game_balance;
    private BigDecimal lobby_balance;
}
