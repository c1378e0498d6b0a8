/*
 * A data holder extending BaseGameReq with Lombok accessors; it has no sign field, and timestamp
 * and ticketId are held as Long.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpLoginReq extends BaseGameReq {
    private String member;
    private String password;
    private String merchant;
    private Long timestamp;
    private String loginIp;
    private String returnUrl;
    private Integer lang;
    private Long ticketId;
    private Integer currentHallType;
}
