/*
 * Holds a payout settlement request for one round and player; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

import java.math.BigDecimal;
import java.math.BigInteger;

@Data
public class SWZrSettleReqParam {
    private BigInteger gameTypeId;

    private String roundNo;

    private String loginName;

    private Long payoutTime;

    private BigDecimal payoutAmount;

    private String currency;

    private String transferType;
}
