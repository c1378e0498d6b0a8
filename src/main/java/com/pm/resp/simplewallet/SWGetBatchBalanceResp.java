/*
 * Batch balance response: a list of login name and balance pairs, next to BaseCommonResp's code
 * and message.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.util.List;

@Data
public class SWGetBatchBalanceResp extends BaseCommonResp implements SwBaseResp {
    private List<SWGetBatchBalanceRespParam> data;
}
