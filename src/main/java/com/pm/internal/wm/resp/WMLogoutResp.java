package com.pm.internal.wm.resp;

import lombok.Data;

/**
 * LogoutGame 返回; errorCode 0 为成功。
 */
@Data
public class WMLogoutResp {
    private Integer errorCode;
    private String errorMessage;
}
