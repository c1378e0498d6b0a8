/*
 * Returns a settle result as code, message and a data object with the balance.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

@Data
public class SWTySettleResp {
    private Integer code;
    private String msg;
    private SWTySettleRespParam data;
}
