/*
 * Settle response carrying a list of SWSettleRespParam entries next to the base code and message.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.util.List;

@Data
public class SWSettleResp extends BaseCommonResp implements SwBaseResp {
    private List<SWSettleRespParam> data;
}
