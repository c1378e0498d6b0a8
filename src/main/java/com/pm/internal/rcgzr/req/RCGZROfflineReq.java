/*
 * Holds the system, site and user identifiers used to take a player offline.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * com.pm.internal.rcgzr.req
 *
 * @description 下线
 */

@Data
public class RCGZROfflineReq extends BaseGameReq{
    private String SystemCode;

    private String WebId;

    private String UserId;
}
