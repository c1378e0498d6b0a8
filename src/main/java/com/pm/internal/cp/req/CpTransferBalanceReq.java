/*
 * A data holder extending BaseGameReq; amount is a BigDecimal so the money value keeps exact
 * decimal digits, and transferType stays null until set.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@NoArgsConstructor
@Data
public class CpTransferBalanceReq extends BaseGameReq {
    private String member;
    private String merchantAccount;
    private Integer transferType;
    private BigDecimal amount;
    private String notifyId;
    private Long timestamp;
    private String sign;
}
