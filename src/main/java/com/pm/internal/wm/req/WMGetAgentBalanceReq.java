/*
 * Request fields for an agent balance query; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class WMGetAgentBalanceReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private Integer timestamp;
    private Integer syslang;
}
