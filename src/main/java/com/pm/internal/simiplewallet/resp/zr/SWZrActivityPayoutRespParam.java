/*
 * Activity payout response holding the balance and login name; Lombok @Data generates its
 * accessors.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWZrActivityPayoutRespParam {

    /**
     * 余额
     */
    private BigDecimal balance;

    /**
     * 用户名
     */
    private String loginName;


}
