/*
 * Fields of WM's member registration call: cmd names the call on the shared gateway path, vendorId
 * and signature identify the caller, and timestamp is an Integer, too narrow for epoch
 * milliseconds.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * MemberRegister: 创建会员; 可选字段为 null 时不放入请求。
 */
@Data
public class WMCreateReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private String password;
    private String username;
    private Integer timestamp;
    private Integer syslang;
    private Integer profile;
    private Integer maxwin;
    private Integer maxlose;
    private String mark;
    private Integer rakeback;
    private String limitType;
    private String chip;
}
