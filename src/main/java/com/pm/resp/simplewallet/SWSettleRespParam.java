/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these fields, which
 * carry one settlement result: a status code and message, BigDecimal amounts, transfer identifiers
 * and two Long date values.
 */
package com.pm.resp.simplewallet;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SWSettleRespParam {
    private Integer code;
    private String message;
    private BigDecimal balance;
    private String operatorTransactionId;
    private String transferNo;
    private Long dateReceived;
    private Long dateSent;
    private String merchantCode;
    private Integer transferStatus;
    private String packageId;
    private BigDecimal bonus;
    private BigDecimal realAmount;
    private BigDecimal badAmount;
    private BigDecimal payoutAmount;
    private String loginName;
    private String currency;
}
