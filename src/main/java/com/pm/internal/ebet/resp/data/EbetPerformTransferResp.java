/*
 * Same capitalised Code, Message and Status fields as EbetCheckTransferStatusResp, for the
 * transfer result.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class EbetPerformTransferResp implements IGameDataResp {
    private String Code;
    private String Message;
    private String Status;
}
