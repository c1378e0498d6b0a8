package com.pm.internal.kxqp.resp;

import lombok.Data;

/**
 * 返回报文, d 为具体数据
 */
@Data
public class KxqpBaseResp<T> {
    private T d;
}
