/*
 * Request with no fields of its own beyond those inherited from BaseGameReq.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class CqGameHallsReq extends BaseGameReq {
}
