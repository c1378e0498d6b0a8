/*
 * Lombok data holder for two BigDecimal amounts, balance and transferable, taken from a reply.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * desc 玩家余额返回报文体
 */
@Data
public class WlPlayerTotalPoints {
    private BigDecimal balance;
    private BigDecimal transferable;
}
