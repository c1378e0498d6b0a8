/*
 * Empty IGameDataResp type for the withdraw call; with no fields, Lombok's equals treats any two
 * instances as equal.
 */
package com.pm.internal.cq.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;


@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CqWithdrawResp implements IGameDataResp {
}
