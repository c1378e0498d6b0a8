package com.pm.internal.zr.resp;

import lombok.Data;

/**
 * ZR返回结构: code 200 为成功, data 为各接口自己的数据。
 */
@Data
public class ZrGameResp<T> {
    private Integer code;
    private String message;
    private T data;
}
