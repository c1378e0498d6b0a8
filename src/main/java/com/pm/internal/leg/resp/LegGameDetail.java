/*
 * Game-detail reply holding a numeric code and a string data payload.
 */
package com.pm.internal.leg.resp;

import lombok.Data;

/**
 * 对局详情: data 原样作为详情返回
 */
@Data
public class LegGameDetail {
    private Integer code;
    private String data;
}
