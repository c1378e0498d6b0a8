/*
 * Returns a paged transfer list as code, message and SWTyQueryTransferListRespData.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

@Data
public class SWTyQueryTransferListResp {
    private Integer code;
    private String msg;
    private SWTyQueryTransferListRespData data;
}
