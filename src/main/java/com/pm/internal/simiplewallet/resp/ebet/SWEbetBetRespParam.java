/*
 * Holds one bet transaction's result: status code and message, both transaction ids, and the
 * resulting balance.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWEbetBetRespParam {
    private Integer Code;

    private String Message;

    private String OperatorTransactionId;

    private String TransactionId;

    private BigDecimal Balance;
}
