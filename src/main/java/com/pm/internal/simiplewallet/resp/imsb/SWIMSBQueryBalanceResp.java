/*
 * Balance-query response with status, package id, balance and string timestamps; Lombok @Data
 * generates accessors, equality and toString.
 */
package com.pm.internal.simiplewallet.resp.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBQueryBalanceResp {
    private Integer StatusCode;
    private String StatusMessage;
    private Integer PackageId;
    private BigDecimal Balance;
    private String DateReceived;
    private String DateSent;
}
