package com.pm.internal.wm.resp;

import lombok.Data;

/**
 * EditLimit 返回; errorCode 0 为成功。
 */
@Data
public class WMModifyBetLimitResq {
    private Integer errorCode;
    private String errorMessage;
}
