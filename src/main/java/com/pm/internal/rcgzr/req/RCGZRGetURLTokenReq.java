/*
 * URL token request for UserId under SystemCode and WebId, extending BaseGameReq.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RCGZRGetURLTokenReq extends BaseGameReq {
    private String SystemCode;
    private String WebId;
    private String UserId;
}
