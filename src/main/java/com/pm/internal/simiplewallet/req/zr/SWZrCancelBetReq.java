/*
 * Wraps a cancel-bet request, pairing the merchant code and request serial number with
 * SWZrCancelBet parameters.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

@Data
public class SWZrCancelBetReq {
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
    private SWZrCancelBet params;
}
