/*
 * Returns a bet result: error code, description, transaction id, currency, cash and bonus.
 */
package com.pm.internal.simiplewallet.resp.pp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWPpBetResp {
    private Integer error;
    private String description;
    private String transactionId;
    private String currency;
    private BigDecimal cash;
    private BigDecimal bonus;
}
