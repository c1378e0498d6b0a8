/*
 * Returns a bet result as a code and message with an SWAeBetParam body.
 */
package com.pm.internal.simiplewallet.resp.ae;

import lombok.Data;

@Data
public class SWAeBetResp {
    private Integer code;
    private String msg;
    private SWAeBetParam data;
}
