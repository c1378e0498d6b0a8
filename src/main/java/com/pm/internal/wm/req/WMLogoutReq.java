/*
 * Fields of WM's logout call. It has the same header fields as the balance query, and user is its
 * only member-specific field.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * LogoutGame: 会员登出; user 为空时登出全部会员。
 */
@Data
public class WMLogoutReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private Integer timestamp;
    private Integer syslang;
}
