/*
 * Holds a bet cancellation's outcome, using exactly the same five fields as the bet result type.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWEbetCancelBetParam {
    private Integer Code;

    private String Message;

    private String OperatorTransactionId;

    private String TransactionId;

    private BigDecimal Balance;
}
