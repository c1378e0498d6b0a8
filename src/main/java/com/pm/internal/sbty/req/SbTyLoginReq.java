package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * platform defaults to null, not the empty string, so a caller who needs the empty value must set
 * it explicitly.
 */
@Data
public class SbTyLoginReq extends BaseGameReq {

    private String vendor_id;

    private String domain;
    /**
     * The vendor member id must contain alphanumeric character only.
     * Under each vendor, the vendor_member_id must be unique. When
     * creating new account, we accept operator account prefix (locked
     * by BOP).
     *
     */
    private String Vendor_Member_ID;
    /**
     * When logging in, Platform with value ‘w’ is referring to web (mobile)
     * wap site and ‘s’ is referring to single page HTML5 (informally
     * called flash version). For A+ site, please pass in empty value ‘’.
     *
     */
    private String platform;


}
