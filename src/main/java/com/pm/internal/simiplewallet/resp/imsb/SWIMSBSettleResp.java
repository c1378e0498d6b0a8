/*
 * Settlement response declaring the same six fields, in the same order, as the bet-confirmation
 * response.
 */
package com.pm.internal.simiplewallet.resp.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBSettleResp {
    private String DateReceived;
    private String DateSent;
    private Integer StatusCode;
    private String StatusMessage;
    private Integer PackageId;
    private BigDecimal Balance;
}
