/*
 * One body for both directions: type 1 with amount 50 moves 50 in, type 2 with amount 50 moves 50
 * out; merOrderId names the order.
 */
package com.pm.internal.dj.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 电竞资金转入转出: type 1 转入, 2 转出; time 为秒
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjTransferReq extends BaseGameReq {
    private String username;

    private String merchant;

    private Integer type;

    private BigDecimal amount;

    private String merOrderId;

    private Long time;

    private Integer currencyCode;
}
