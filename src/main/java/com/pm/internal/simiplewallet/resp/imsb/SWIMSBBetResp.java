/*
 * Batch bet response pairing one overall status code and message with a list of per-bet entries.
 */
package com.pm.internal.simiplewallet.resp.imsb;

import java.util.List;

import lombok.Data;

@Data
public class SWIMSBBetResp {
    private Integer StatusCode;
    private String StatusMessage;
    private List<SWIMSBBetInfo> betInfoList;
}
