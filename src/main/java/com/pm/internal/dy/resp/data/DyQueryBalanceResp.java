/*
 * Balance result as a Long in hundredths, so 12345 is 123.45.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class DyQueryBalanceResp implements IGameDataResp {
    /**
     * 余额, 单位: 分
     */
    private Long balance;
}
