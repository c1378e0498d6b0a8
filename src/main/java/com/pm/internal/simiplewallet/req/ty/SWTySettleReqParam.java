/*
 * One entry of orderStr: an order number and its amount.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWTySettleReqParam {
    private String orderNo;
    private BigDecimal amount;
}
