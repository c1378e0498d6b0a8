/*
 * Wraps an activity payout request, pairing the merchant code and request serial number with
 * nested payout parameters.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

@Data
public class SWZrActivityPayoutReq {
    /**
     * 商户号
     */
    private String merchantCode;
    /**
     * 请求流水号
     */
    private String transferNo;
    /**
     * 参数
     */
    private SWZrActivityPayoutReqParam params;
}
