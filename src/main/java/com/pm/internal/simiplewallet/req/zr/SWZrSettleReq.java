/*
 * Wraps a settle body, SWZrSettleReqParam, with merchant code, transfer number, timestamp and
 * signature.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

@Data
public class SWZrSettleReq {
    private String merchantCode;
    private String transferNo;
    private Long timestamp;
    private String signature;
    private SWZrSettleReqParam params;
}
