/*
 * Returns a transfer query result as code, message and an SWAeQueryTransferRespParam body.
 */
package com.pm.internal.simiplewallet.resp.ae;

import lombok.Data;

@Data
public class SWAeQueryTransferResp {
    private Integer code;
    private String msg;
    private SWAeQueryTransferRespParam data;
}
