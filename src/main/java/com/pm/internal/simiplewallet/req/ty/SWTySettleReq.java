/*
 * Holds a settle for one transfer; unlike SWTyBetReq it has no total amount, only per-order
 * amounts in orderStr.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

import java.util.List;

@Data
public class SWTySettleReq {
    private String merchantCode;
    private String userName;
    private String transferId;
    private String transferType;
    private List<SWTySettleReqParam> orderStr;
    private Long timestamp;
    private String siganature;
}
