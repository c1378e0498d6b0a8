/*
 * Outer ZR envelope; the merchantCode that each inner request marks transient is carried here.
 */
package com.pm.internal.zr.req;

import lombok.Data;

/**
 * 发往ZR的外层报文: 明文商家代码、AES加密后的业务参数与签名。
 **/
@Data
public class ZrReqParam {
    private String merchantCode;

    private String params;

    private String signature;
}
