/*
 * Returns one transfer as code, message, a Long serverTime and an SWTyQueryTransferRespParam.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

@Data
public class SWTyQueryTransferResp {
    private Integer code;
    private String msg;
    private Long serverTime;
    private SWTyQueryTransferRespParam data;
}
