/*
 * Game-data response carrying a transfer-in amount and a balance, both nullable Long values.
 */
package com.pm.internal.qp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class QpTransferInResp implements IGameDataResp {
    private Long transferIn;
    private Long balance;
}
