/*
 * Returns a bet result as code, message and an SWZrBetRespParam body.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

@Data
public class SWZrBetResp {
    private Integer code;
    private String message;
    private SWZrBetRespParam data;
}
