package com.pm.internal.leg.resp;

import lombok.Data;

/**
 * 返回报文, d 为具体数据
 */
@Data
public class LegBaseResp<T> {
    private T d;
}
