/*
 * Response envelope with an error code, a message and a fund-transfer check payload under Data.
 */
package com.pm.internal.sbty.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class SbTyCheckFundTransferResp implements IGameDataResp {

    private Integer error_code;

    private String message;

    private SbTyCheckFundTransfer Data;

}
