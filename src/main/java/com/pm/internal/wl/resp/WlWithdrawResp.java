/*
 * Lombok data holder for a reply's integer status and text reason, with the same shape as
 * WlDepositResp.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

/**
 * desc 转出返回报文体
 */
@Data
public class WlWithdrawResp {
    private Integer status;
    private String reason;
}
