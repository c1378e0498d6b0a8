/*
 * Password change request carrying both the old and the new password, unlike ZrModifyPasswordReq,
 * plus merchantCode, timestamp and sysLang.
 */
package com.pm.req;

import lombok.Data;

/**
 * 修改会员密码
 */
@Data
public class ModifyPasswordReq extends BaseCommonReq {
    private String loginName;
    /** 旧密码 */
    private String password;
    /** 新密码 */
    private String newPassword;
    private String merchantCode;
    private Long timestamp;
    /** 系统语言 */
    private Integer sysLang;
}
