/*
 * Adds a member code, a token and a limit amount to the request fields of BaseGameReq.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TFUpdateMemberLimitReq extends BaseGameReq {
    private String memberCode;
    private String token;
    /**
     * Held as a BigDecimal, so the decimal amount stays exact.
     */
    private BigDecimal limitAmountPreEvent;
}
