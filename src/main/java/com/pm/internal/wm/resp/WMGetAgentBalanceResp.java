/*
 * Reply of WM's agent balance query: errorCode and errorMessage status fields plus a BigDecimal
 * result.
 */
package com.pm.internal.wm.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * GetAgentBalance 返回; result 为代理余额。
 */
@Data
public class WMGetAgentBalanceResp {
    private Integer errorCode;
    private String errorMessage;
    private BigDecimal result;
}
