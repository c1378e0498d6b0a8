/*
 * Deposit reply data with no fields of its own; it carries only the error code inherited from
 * YyGameResp.
 */
package com.pm.internal.yy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.internal.yy.resp.YyGameResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class YyDepositResp extends YyGameResp implements IGameDataResp {
}
