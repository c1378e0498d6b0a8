/*
 * Carries a txid and an auth token beside the inherited game request fields, and its generated
 * equality ignores those inherited fields.
 */
package com.pm.internal.yy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class YyTransferReq extends BaseGameReq {
    private String txid;

    private String authToken;
}
