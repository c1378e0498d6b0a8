/*
 * Holds a cancel for one transfer, naming the user, transfer id and type, bizType, timestamp and
 * siganature.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

@Data
public class SWTyCancelBetReq {
    private String merchantCode;
    private String userName;
    private String transferId;
    private String transferType;
    private String bizType;
    private Long timestamp;
    private String siganature;
}
