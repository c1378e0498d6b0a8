package com.pm.internal.imsb.resp;

import lombok.Data;

/**
 * IMSB返回公共部分: statusCode 为 100 时成功
 */
@Data
public class IMSBGameResp<T> {
    private Integer statusCode;
    private String statusDesc;
}
