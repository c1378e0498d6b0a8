/*
 * Balance payload for the data field of a ZrGameResp, held as a BigDecimal.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 会员余额返回数据。
 */
@Data
public class ZrBalanceResp implements IGameDataResp {
    private BigDecimal balance;
}
