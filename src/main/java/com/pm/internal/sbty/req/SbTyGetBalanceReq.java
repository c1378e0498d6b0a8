package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * One request can carry several members in vendor_member_ids. This class neither splits nor checks
 * that list.
 */
@Data
public class SbTyGetBalanceReq extends BaseGameReq {
    private String vendor_id;
    /**
     * A list of Vendor_Member_IDs separated by comma character.
     *
     */
    private String vendor_member_ids;
    /**
     * The Wallet ID will be issued by TYSP to each operator when he
     * registered on TYSP.
     *
     */
    private Integer wallet_id;

}
