/*
 * Transfer reply holding a numeric code, BigDecimal money and an integer status.
 */
package com.pm.internal.leg.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class LegTransferResp {
    private Integer code;
    private BigDecimal money;
    /**
     * 0, 2, 3, -1 映射为通用转账状态
     */
    private Integer status;
}
