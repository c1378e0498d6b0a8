/*
 * Holds a wallet bet request as plain fields with Lombok accessors: account, transaction and
 * source transaction ids, game, currency, bet, win and amount values, two times and a sign.
 */
package com.pm.internal.simiplewallet.req.ae;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWAeBetReq {
    private String merchantId;
    private String accountId;
    private String txnId;
    private String sourceTxnId;
    private Integer txnTypeId;
    private String gameId;
    private String currency;
    private BigDecimal betAmount;
    private BigDecimal winAmount;
    private BigDecimal amount;
    private String betTime;
    private Long currentTime;
    private String sign;
}
