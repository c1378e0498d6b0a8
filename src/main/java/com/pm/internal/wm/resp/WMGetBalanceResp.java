/*
 * Has the same three-field shape as WMGetAgentBalanceResp; check errorCode before reading result.
 */
package com.pm.internal.wm.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * GetBalance 返回; result 为会员余额。
 */
@Data
public class WMGetBalanceResp {
    private Integer errorCode;
    private String errorMessage;
    private BigDecimal result;
}
