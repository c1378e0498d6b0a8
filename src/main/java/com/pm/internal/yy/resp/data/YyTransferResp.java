/*
 * Transfer reply data: the error code inherited from YyGameResp, plus txid, a BigDecimal amount
 * and an integer status.
 */
package com.pm.internal.yy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.internal.yy.resp.YyGameResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = false)
@Data
public class YyTransferResp extends YyGameResp implements IGameDataResp {
    private String txid;

    private BigDecimal amount;

    private Integer status;
}
