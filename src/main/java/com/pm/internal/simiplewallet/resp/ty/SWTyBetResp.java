/*
 * Returns a bet result as code and message, with the balance as a top-level field.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWTyBetResp {
    private Integer code;
    private String msg;
    private BigDecimal balance;
}
