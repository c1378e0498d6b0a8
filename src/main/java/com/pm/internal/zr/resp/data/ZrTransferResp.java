/*
 * Holds a transfer result as game data: trade number, amount and integer status.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ZrTransferResp implements IGameDataResp {
    private String tradeNo;
    private BigDecimal amount;
    private Integer transferStatus;
}
