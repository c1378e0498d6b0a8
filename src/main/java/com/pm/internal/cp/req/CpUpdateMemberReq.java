/*
 * A data holder extending BaseGameReq with Lombok accessors; doubleList and normalList are plain
 * strings and timestamp is a Long.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpUpdateMemberReq extends BaseGameReq {
    private String member;
    private String password;
    private String merchant;
    private String doubleList;
    private String normalList;
    private Long timestamp;
    private String sign;
}
