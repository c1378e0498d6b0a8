/*
 * Fund-transfer status reply holding a status code, its description and the transfer state as
 * text.
 */
package com.pm.internal.imsb.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class IMSBGetFundTransferStatusResp implements IGameDataResp {
    private Integer statusCode;
    private String statusDesc;
    private String transferStatus;
}
