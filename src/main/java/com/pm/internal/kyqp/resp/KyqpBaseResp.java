package com.pm.internal.kyqp.resp;

import lombok.Data;

/**
 * 返回报文, d 为具体数据
 */
@Data
public class KyqpBaseResp<T> {
    private T d;
}
