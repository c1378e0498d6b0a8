package com.pm.internal.qp.resp;

import lombok.Data;

/**
 * 接口返回结构, code 为 QpCodeEnum 中的数字码
 */
@Data
public class QpGameResp<T> {
    private Integer code;
    private String msg;
    private T data;
}
