/*
 * Password-reset body: username, the new password, merchant and a seconds-based time; equality
 * leaves out BaseGameReq fields.
 */
package com.pm.internal.dj.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电竞重置登录密码; time 为秒
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjModifyReq extends BaseGameReq {
    private String username;

    private String password;

    private Long time;

    private String merchant;
}
