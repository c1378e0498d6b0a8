package com.pm.internal.sbty.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 {
 "error_code": 0,
 "message": "string",
 "Data": {
    "trans_id":"620f4c73832144d8a7e7c175c5491215",
    "before_amount":1000,
    "after_amount":500,
    "bonus_before_amount":0.00,
    "bonus_after_amount":0.00,
    "system_id":"1234567"
    "status":"success"
  }
}
 */

@Data
public class SbTyFundTransferResp implements IGameDataResp {

    private Integer error_code;

    private String message;

    /**
     * Capitalised Data matches the key in the sample above, where error_code 0 comes with a filled
     * payload.
     */
    private SbTyFundTransfer Data;


}
