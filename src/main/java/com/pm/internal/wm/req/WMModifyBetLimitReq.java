/*
 * Request fields for changing a user's bet limits, carried on top of BaseGameReq through
 * Lombok-generated accessors.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class WMModifyBetLimitReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private Integer timestamp;
    private Integer syslang;
    /**
     * Boxed Integer types let maxwin, reset and maxlose stay null when not set.
     */
    private Integer maxwin;
    private Integer reset;
    private Integer maxlose;
    private String limitType;
}
