/*
 * Deposit body: BigDecimal amount, businessId for the transfer, Integer currencyId, the
 * merchantUserId and merchantCode, and a timestamp.
 */
package com.pm.internal.fb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbDepositReq extends BaseGameReq {
    private BigDecimal amount;
    private String businessId;
    private Integer currencyId;
    private String merchantUserId;
    private String merchantCode;
    private Long timestamp;
}
