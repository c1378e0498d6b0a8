package com.pm.internal.simiplewallet.resp.imsb;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWIMSBSettleResp {
    private String DateReceived;
    private String DateSent;
    private Integer StatusCode;
    /**
     * Lower-case start, unlike the sibling classes; Lombok still names the accessors
     * getStatusMessage and getPackageId.
     */
    private String statusMessage;
    private Integer packageId;
    private BigDecimal Balance;
}
