/*
 * Password reset body naming merchantCode, playerId and the password to set.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * @Description: 重置密码请求类
 */
@Data
public class EbetResetPasswordReq extends BaseGameReq {
    private String merchantCode;
    private String playerId;
    private String password;
}
