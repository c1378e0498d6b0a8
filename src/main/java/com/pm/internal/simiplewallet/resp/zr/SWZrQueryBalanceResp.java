/*
 * Returns one balance with code and message, and also carries a signature field.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

@Data
public class SWZrQueryBalanceResp {
    private Integer code;
    private String message;
    private String signature;
    private SWZrQueryBalanceRespParam data;
}
