/*
 * Returns a balance query; code is a String here, and data is the balance itself.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWTyQueryBalanceResp {
    private String code;
    private String msg;
    private BigDecimal data;
    private String serverTime;
}
