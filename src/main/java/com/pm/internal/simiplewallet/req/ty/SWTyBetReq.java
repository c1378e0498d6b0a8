/*
 * Holds a bet transfer for one user, with transfer id and type, a total amount, a list of
 * per-order SWTySettleReqParam entries, timestamp and siganature.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class SWTyBetReq {
    private String merchantCode;
    private String userName;
    private String transferId;
    private String transferType;
    private BigDecimal amount;
    private List<SWTySettleReqParam> orderStr;
    private Long timestamp;
    private String siganature;
}
