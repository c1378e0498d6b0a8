/*
 * Generic envelope: Boolean success, Integer code and a typed data payload.
 */
package com.pm.internal.fb.resp;

import lombok.Data;

/**
 * FB 返回结构
 */
@Data
public class FbBaseResp<T> {
    private Boolean success;
    private Integer code;
    private T data;
}
