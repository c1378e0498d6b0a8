/*
 * Wraps a bet's SWZrBetReqParam with merchant code, transfer number, timestamp and signature.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

@Data
public class SWZrBetReq {
    private String merchantCode;
    private String transferNo;
    private Long timestamp;
    private String signature;
    private SWZrBetReqParam params;
}
