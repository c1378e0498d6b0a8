/*
 * Fields of WM's balance query: the shared cmd, vendorId, signature, timestamp and syslang header,
 * plus the member's user name.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * GetBalance: 会员余额。
 */
@Data
public class WMGetBalanceReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private Integer timestamp;
    private Integer syslang;
}
