/*
 * Game-detail reply holding a numeric code and a string data payload.
 */
package com.pm.internal.kxqp.resp;

import lombok.Data;

/**
 * 对局详情: data 原样作为详情返回
 */
@Data
public class KxqpGeamDetailResp {
    private Integer code;
    private String data;
}
