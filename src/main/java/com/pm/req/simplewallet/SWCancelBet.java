/*
 * Cancel-bet payload with transferNo and refTransactionId, a BigDecimal amount, and cancelTime and
 * timestamp as Longs. Unlike the other simplewallet types shown, it implements no SwBaseReq, and
 * it carries both hash and signature.
 */
package com.pm.req.simplewallet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWCancelBet {
    private String transferNo;
    private String refTransactionId;
    private String loginName;
    private String currency;
    private String gameTypeId;
    private String roundNo;
    private BigDecimal amount;
    private Long cancelTime;
    private Long timestamp;
    private String transferType;
    private String cancelType;
    private String bizType;
    private String deviceType;
    private String token;
    private String bonusCode;
    private String roundDetails;
    private String provider;
    private String hash;
    private String signature;
}
