/*
 * One bet entry with timestamps, package id and balance but no status of its own.
 */
package com.pm.internal.simiplewallet.resp.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBBetInfo {
    private String DateReceived;
    private String DateSent;
    private Integer PackageId;
    private BigDecimal Balance;
}
