package com.pm.internal.wm.resp;

import lombok.Data;

/**
 * SigninGame 返回; result 为游戏地址。
 */
@Data
public class WMLoginResp {
    private Integer errorCode;
    private String errorMessage;
    private String result;
}
