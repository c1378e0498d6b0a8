package com.pm.internal.wm.resp;

import lombok.Data;

/**
 * ChangeBalance 返回; errorCode 0 为成功。
 */
@Data
public class WMTransferResp {
    private Integer errorCode;
    private String errorMessage;
}
