/*
 * Holds the account, the mtcode reference and a BigDecimal amount for a deposit; equals and
 * hashCode compare only these three fields.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CqDepositReq extends BaseGameReq {
    private String account;
    private String mtcode;
    private BigDecimal amount;
}
