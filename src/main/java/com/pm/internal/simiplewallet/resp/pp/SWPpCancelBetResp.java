/*
 * Returns a cancel result with error, description, transaction id and cash, but no currency or
 * bonus.
 */
package com.pm.internal.simiplewallet.resp.pp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWPpCancelBetResp {
    private Integer error;
    private String description;
    private String transactionId;
    private BigDecimal cash;
}
