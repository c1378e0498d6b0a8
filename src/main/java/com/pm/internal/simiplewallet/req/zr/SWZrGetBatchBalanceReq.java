/*
 * Wraps a batch balance body of the shared SWGetBatchBalanceReqParam type with merchant code,
 * transfer number, currency and signature, and carries no timestamp.
 */
package com.pm.internal.simiplewallet.req.zr;

import com.pm.req.simplewallet.SWGetBatchBalanceReqParam;
import lombok.Data;

@Data
public class SWZrGetBatchBalanceReq {
    private String merchantCode;
    private String transferNo;
    private String currency;
    private String signature;
    private SWGetBatchBalanceReqParam params;
}
