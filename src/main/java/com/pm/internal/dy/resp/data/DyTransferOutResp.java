/*
 * Game-data response reporting a transfer-out amount and a balance, both as boxed Long values.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class DyTransferOutResp implements IGameDataResp {
    // 转出平台金额
    private Long transferOut;
    // 余额
    private Long balance;
}
