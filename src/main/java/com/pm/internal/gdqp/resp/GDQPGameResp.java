/*
 * Envelope with a String code and a typed result payload.
 */
package com.pm.internal.gdqp.resp;

import lombok.Data;

/**
 * 高登棋牌返回结构
 */
@Data
public class GDQPGameResp<T> {
    private String code;
    private T result;
}
