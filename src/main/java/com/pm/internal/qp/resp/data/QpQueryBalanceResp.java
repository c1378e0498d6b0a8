/*
 * QP balance data held as a Long, so a value of 1050 means 10.50.
 */
package com.pm.internal.qp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class QpQueryBalanceResp implements IGameDataResp {
    /**
     * 余额, 单位: 分
     */
    private Long balance;
}
