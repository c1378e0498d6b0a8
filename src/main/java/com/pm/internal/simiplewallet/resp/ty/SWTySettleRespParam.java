/*
 * Holds the balance carried in a settle response's data.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWTySettleRespParam {
    private BigDecimal balance;
}
