/*
 * Adds merchantCode and a Long timestamp to BaseGameReq; Lombok equality compares only these two.
 */
package com.pm.internal.wl.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * WL请求公共参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WlBaseReq extends BaseGameReq {
    private String merchantCode;
    private Long timestamp;
}
