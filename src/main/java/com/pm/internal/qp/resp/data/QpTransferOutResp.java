/*
 * Game-data response carrying a transfer-out amount and a balance, both nullable Long values.
 */
package com.pm.internal.qp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class QpTransferOutResp implements IGameDataResp {
    private Long transferOut;
    private Long balance;
}
