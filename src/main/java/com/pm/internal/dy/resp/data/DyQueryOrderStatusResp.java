/*
 * Status of one order; money 999 means 9.99, and status is an Integer code.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class DyQueryOrderStatusResp implements IGameDataResp {
    private String orderId;
    /**
     * 金额, 单位: 分
     */
    private Long money;
    private Integer status;
}
