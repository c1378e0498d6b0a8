/*
 * Holds a deposit of a BigDecimal amount to one member under an operator id, with a referenceNo
 * and token; equality ignores the BaseGameReq fields.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = false)
@Data
public class TFDepositReq extends BaseGameReq {
    private String member;
    private String operatorId;
    private BigDecimal amount;
    private String referenceNo;
    private String token;
}
