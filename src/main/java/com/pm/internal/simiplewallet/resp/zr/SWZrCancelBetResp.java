/*
 * Returns a cancel result as code, message and an SWZrCancelBetParam body.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

@Data
public class SWZrCancelBetResp {
    private Integer code;
    private String message;
    private SWZrCancelBetParam data;
}
