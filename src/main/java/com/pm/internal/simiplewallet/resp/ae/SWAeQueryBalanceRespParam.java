/*
 * Holds a currency balance alongside a separate bonus balance, with Lombok-generated accessors.
 */
package com.pm.internal.simiplewallet.resp.ae;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWAeQueryBalanceRespParam {

    private String currency;

    private BigDecimal balance;

    private BigDecimal bonusBalance;
}
