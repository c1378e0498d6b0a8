/*
 * Wraps any data type T with an Integer code and a message.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

/**
 * WL返回报文
 */
@Data
public class WlBaseResp<T> {
    private Integer code;
    private String msg;
    private T data;
}
