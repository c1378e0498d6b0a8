/*
 * Returns a cancel result as code, message and a data object holding the balance.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

@Data
public class SWTyCancelBetResp {
    private Integer code;
    private String msg;
    private SWTyCancelBetParam data;
}
