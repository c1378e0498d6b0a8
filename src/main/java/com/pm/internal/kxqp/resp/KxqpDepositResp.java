/*
 * Deposit reply holding a numeric code and a BigDecimal money value.
 */
package com.pm.internal.kxqp.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class KxqpDepositResp {
    private Integer code;
    private BigDecimal money;
}
