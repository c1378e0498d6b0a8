package com.pm.internal.wm.resp;

import lombok.Data;

/**
 * MemberRegister 返回; errorCode 0 为成功。
 */
@Data
public class WMCreateResp {
    private Integer errorCode;
    private String errorMessage;
}
