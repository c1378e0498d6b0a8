/*
 * Names the login and currency whose balance is asked for.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

@Data
public class SWZrQueryBalanceReqParam {
    private String loginName;
    private String currency;
}
