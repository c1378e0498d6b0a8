/*
 * Holds a balance query for one account and currency, with a time and sign.
 */
package com.pm.internal.simiplewallet.req.ae;

import lombok.Data;

@Data
public class SWAeQueryBalanceReq {
    private String merchantId;
    private String accountId;
    private String currency;
    private Long currentTime;
    private String sign;
}
