/*
 * A data holder extending BaseGameReq with Lombok accessors; every field, including timestamp, is
 * kept as text.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpBalanceQueryReq extends BaseGameReq {
    private String member;
    private String merchant;
    private String timestamp;
    private String sign;
}
