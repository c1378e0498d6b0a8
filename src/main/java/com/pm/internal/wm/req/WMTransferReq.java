/*
 * Fields of WM's balance change call. One request type serves both directions, and money is a
 * BigDecimal, so an amount such as -50.25 stays exact.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

/**
 * ChangeBalance: 上下分, money 为负数即下分。
 */
@Data
public class WMTransferReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private BigDecimal money;
    private String order;
    private Integer timestamp;
    private Integer syslang;
}
