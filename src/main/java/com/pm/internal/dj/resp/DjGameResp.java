package com.pm.internal.dj.resp;

import lombok.Data;

/**
 * 电竞返回: status 为 "true" 时成功, 否则 data 为错误码
 */
@Data
public class DjGameResp<T> {
    private String status;
    private String data;
    private String token;
}
