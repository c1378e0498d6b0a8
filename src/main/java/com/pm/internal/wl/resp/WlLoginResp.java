/*
 * Decoded login payload with two strings, gameReason and gameUrl.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

/**
 * desc 登录返回报文体
 *
 */
@Data
public class WlLoginResp {
    private String gameReason;
    private String gameUrl;
}
