/*
 * Lombok data holder for a reply carrying an integer status and a text reason.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

/**
 * desc 转入返回报文体
 */
@Data
public class WlDepositResp {
    private Integer status;
    private String reason;
}
