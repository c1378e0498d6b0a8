/*
 * Request fields for changing a user's password, on top of BaseGameReq, with Lombok-generated
 * accessors.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class WMModifyPwdReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    /**
     * The accessors Lombok derives follow this exact field name.
     */
    private String newpasswrod;
    private Integer timestamp;
    private Integer syslang;
}
