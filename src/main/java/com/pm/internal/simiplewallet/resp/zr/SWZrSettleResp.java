/*
 * Returns a settle result as code, message and an SWZrSettleRespParam body.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

@Data
public class SWZrSettleResp {
    private Integer code;
    private String message;
    private SWZrSettleRespParam data;
}
