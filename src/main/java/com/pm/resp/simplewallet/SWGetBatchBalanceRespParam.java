/*
 * One entry of a batch balance reply: a login name and its BigDecimal balance.
 */
package com.pm.resp.simplewallet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWGetBatchBalanceRespParam {
    private String loginName;
    private BigDecimal balance;
}
