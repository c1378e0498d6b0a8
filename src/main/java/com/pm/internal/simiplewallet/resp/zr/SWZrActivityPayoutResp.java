/*
 * Returns a payout result as code, message and an SWZrActivityPayoutRespParam body.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

@Data
public class SWZrActivityPayoutResp {
    private Integer code;
    private String message;
    private SWZrActivityPayoutRespParam data;
}
