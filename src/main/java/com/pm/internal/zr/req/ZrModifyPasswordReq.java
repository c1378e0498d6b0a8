/*
 * Password reset request with loginName, newPassword and a timestamp. Unlike ModifyPasswordReq, it
 * sends no old password.
 */
package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 重置玩家登录密码请求。
 **/
@Data
public class ZrModifyPasswordReq extends BaseGameReq {
    private String loginName;

    private String newPassword;

    private Long timestamp;

    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
