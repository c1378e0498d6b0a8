/*
 * Game-list request narrowed by a game hall; equality and toString skip the inherited BaseGameReq
 * fields.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class CqGameListReq extends BaseGameReq {
    @Getter
    @Setter
    private String gamehall;

}
