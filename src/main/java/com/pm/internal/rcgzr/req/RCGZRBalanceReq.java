/*
 * Balance query request carrying SystemCode, WebId and UserId atop BaseGameReq's fields.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RCGZRBalanceReq extends BaseGameReq {
    private String SystemCode;
    private String WebId;
    private String UserId;
}
