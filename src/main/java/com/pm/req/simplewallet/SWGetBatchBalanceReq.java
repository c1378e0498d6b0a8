/*
 * Batch balance request without loginName or timestamp; its per-call detail sits in an
 * SWGetBatchBalanceReqParam under params.
 */
package com.pm.req.simplewallet;

import lombok.Data;

@Data
public class SWGetBatchBalanceReq implements SwBaseReq {
    private String merchantCode;
    private String currency;
    private String transferNo;
    private String signature;
    private SWGetBatchBalanceReqParam params;
}
