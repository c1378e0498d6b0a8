/*
 * Generic reply envelope wrapping a payload of type T with a message code, text and timestamp.
 */
package com.pm.internal.rcgzr.resp;

import lombok.Data;

/**
 * 探戈的返回結果
 */
@Data
public class RCGZRGameResp<T> {

    private Integer MsgID;
    private String Message;
    private Long Timestamp;
    private T Data;
}
