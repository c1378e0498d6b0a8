package com.pm.internal.dy.resp;

import lombok.Data;

/**
 * 接口返回结构, code 为 DyCodeEnum 中的数字码
 */
@Data
public class DyGameResp<T> {
    private Integer code;
    private String msg;
    private T data;
}
