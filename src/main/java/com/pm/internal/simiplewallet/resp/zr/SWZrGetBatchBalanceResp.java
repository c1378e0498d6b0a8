/*
 * Returns batch balances as code, message and a list of the shared SWGetBatchBalanceRespParam
 * entries.
 */
package com.pm.internal.simiplewallet.resp.zr;

import com.pm.resp.simplewallet.SWGetBatchBalanceRespParam;
import lombok.Data;

import java.util.List;

@Data
public class SWZrGetBatchBalanceResp {
    private Integer code;
    private String message;
    private List<SWGetBatchBalanceRespParam> data;
}
