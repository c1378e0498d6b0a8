/*
 * Carries the vendor, transfer and wallet IDs that checkFundTransfer posts; a null wallet_id is
 * sent as "null".
 */
package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class SbTyCheckFundTransferReq extends BaseGameReq {

    private String vendor_id;
    private String vendor_trans_id;
    private Integer wallet_id;

}
