/*
 * PPSM transfer-status reply: error code, description, transaction id, status string, and
 * BigDecimal amount and balance.
 */
package com.pm.internal.ppsm.resp;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PPSMGetTransferStatusResp {
    private Integer error;
    private String description;
    private String transactionId;
    private String status;
    private BigDecimal amount;
    private BigDecimal balance;
}
