package com.pm.internal.ty.resp;

import lombok.Data;

/**
 * ty接口返回结构, code 为 TyCodeEnum 中的字符串码
 */
@Data
public class TyGameResp<T> {
    private String code;
    private String msg;
    private T data;
}
