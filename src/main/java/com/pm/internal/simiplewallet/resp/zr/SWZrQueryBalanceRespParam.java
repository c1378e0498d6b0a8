/*
 * Holds the login name and its balance, returned as the query's data.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWZrQueryBalanceRespParam {
    private String loginName;
    private BigDecimal balance;
}
