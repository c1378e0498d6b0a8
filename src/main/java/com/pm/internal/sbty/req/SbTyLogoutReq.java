/*
 * Holds the vendor and member IDs, adding them to the base game request fields.
 */
package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class SbTyLogoutReq extends BaseGameReq {
    private String vendor_id;
    /**
     * The capitalised name matches the member ID field in the create and login requests.
     */
    private String Vendor_Member_ID;

}
