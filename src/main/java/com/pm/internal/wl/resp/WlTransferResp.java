/*
 * Lombok data holder that pairs an integer status and a text reason with two BigDecimal amounts,
 * credit and balance.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * desc 交易查询返回报文体
 */
@Data
public class WlTransferResp {
    private Integer status;
    private String reason;
    private BigDecimal credit;
    private BigDecimal balance;
}
