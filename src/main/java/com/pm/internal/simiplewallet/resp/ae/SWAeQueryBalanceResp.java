/*
 * Returns a balance query result as code, message and an SWAeQueryBalanceRespParam body.
 */
package com.pm.internal.simiplewallet.resp.ae;

import lombok.Data;

@Data
public class SWAeQueryBalanceResp {
    private Integer code;
    private String msg;
    private SWAeQueryBalanceRespParam data;
}
