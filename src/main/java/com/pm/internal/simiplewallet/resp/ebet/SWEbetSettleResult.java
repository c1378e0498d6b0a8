/*
 * Holds a settlement outcome with the same code, message, transaction ids and balance fields as
 * bet results.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWEbetSettleResult {
    private Integer Code;

    private String Message;

    private String OperatorTransactionId;

    private String TransactionId;

    private BigDecimal Balance;
}
