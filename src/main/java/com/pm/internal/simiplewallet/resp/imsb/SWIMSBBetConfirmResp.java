/*
 * Bet-confirmation response holding status code and message, package id, balance and two
 * timestamps kept as plain strings.
 */
package com.pm.internal.simiplewallet.resp.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBBetConfirmResp {
    private String DateReceived;
    private String DateSent;
    private Integer StatusCode;
    private String StatusMessage;
    private Integer PackageId;
    private BigDecimal Balance;
}
