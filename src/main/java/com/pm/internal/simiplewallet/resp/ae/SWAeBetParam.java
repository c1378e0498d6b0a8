/*
 * Holds a bet result: account, transaction id, currency, amount, balance and bonus balance, with
 * eventTime as a String.
 */
package com.pm.internal.simiplewallet.resp.ae;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWAeBetParam {
    private String accountId;
    private String txnId;
    private String currency;
    private BigDecimal amount;
    private BigDecimal balance;
    private BigDecimal bonusBalance;
    private String eventTime;
}
