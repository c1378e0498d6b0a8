/*
 * Simple-wallet activity payout request; it implements SwBaseReq and puts its payout details in an
 * SWActivityPayoutReqParam under params.
 */
package com.pm.req.simplewallet;

import lombok.Data;

@Data
public class SWActivityPayoutReq implements SwBaseReq {
    private String merchantCode;
    private String loginName;
    private String transferNo;
    private Long timestamp;
    private String currency;
    private SWActivityPayoutReqParam params;
}
