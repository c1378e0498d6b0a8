/*
 * Single transfer query keyed by transferNo, also carrying gameId as text and amount as a
 * BigDecimal.
 */
package com.pm.req.simplewallet;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWQueryTransferReq implements SwBaseReq {
    private String merchantCode;
    private String loginName;
    private Long timestamp;
    private String transferNo;
    private String currency;
    private String gameId;
    private BigDecimal amount;
    private String signature;
}
