/*
 * Holds the bet body: player login name, currency, game type, round number, a Long bet time and
 * total bet amount.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWZrBetReqParam {
    private String loginName;
    private String currency;
    private String gameTypeId;
    private String roundNo;
    private Long betTime;
    private BigDecimal betTotalAmount;
}
