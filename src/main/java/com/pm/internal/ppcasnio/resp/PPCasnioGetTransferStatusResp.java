/*
 * PP casino transfer-status reply: error code, description, transaction id, a status string, and
 * BigDecimal amount and balance.
 */
package com.pm.internal.ppcasnio.resp;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PPCasnioGetTransferStatusResp {
    private Integer error;
    private String description;
    private String transactionId;
    private String status;
    private BigDecimal amount;
    private BigDecimal balance;
}
