package com.pm.internal.wm.resp;

import lombok.Data;

/**
 * ChangePassword 返回; errorCode 0 为成功。
 */
@Data
public class WMModifyPwdResp {
    private Integer errorCode;
    private String errorMessage;
}
