/*
 * A data holder extending BaseGameReq with member, merchant and a Long timestamp, and no sign
 * field.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpOffLineReq extends BaseGameReq {
    private String member;
    private String merchant;
    private Long timestamp;
}
