/*
 * PPSM balance reply holding an error code, a description and a BigDecimal balance.
 */
package com.pm.internal.ppsm.resp;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PPSMGetBalanceResp {
    private Integer error;
    private String description;
    private BigDecimal balance;
}
