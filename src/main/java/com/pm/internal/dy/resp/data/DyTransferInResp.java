/*
 * Game-data response reporting a transfer-in amount and a balance, both as Long.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class DyTransferInResp implements IGameDataResp {
    // 传入平台金额
    private Long transferIn;
    // 余额
    private Long balance;
}
