/*
 * Holds a query for one transfer, keyed by txnId, with its account, currency, game, amount, time
 * and sign.
 */
package com.pm.internal.simiplewallet.req.ae;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWAeQueryTransferReq {
    private String merchantId;
    private String accountId;
    private String txnId;
    private String currency;
    private String gameId;
    private BigDecimal amount;
    private Long currentTime;
    private String sign;
}
