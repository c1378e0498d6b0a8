/*
 * Settlement request that batches SWOrderDetail entries under one merchantCode.
 */
package com.pm.req.simplewallet;

import lombok.Data;

import java.util.List;

@Data
public class SWSettleReq implements SwBaseReq {
    private String merchantCode;
    private List<SWOrderDetail> details;
}
