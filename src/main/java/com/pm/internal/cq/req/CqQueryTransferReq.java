/*
 * Request to look up one transfer by its mtcode; that field is the only one given accessors here.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class CqQueryTransferReq extends BaseGameReq {
    @Getter
    @Setter
    private String mtcode;
}
