/*
 * Holds one fund-transfer result: transaction and system ids, a status, and the main and bonus
 * balances before and after the transfer.
 */
package com.pm.internal.sbty.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 *   "trans_id":"620f4c73832144d8a7e7c175c5491215",
 *         "before_amount":1000,
 *         "after_amount":500,
 *         "bonus_before_amount":0.00,
 *         "bonus_after_amount":0.00,
 *         "system_id":"1234567"
 *         "status":"success"
 */
@Data
public class SbTyFundTransfer {

    private String trans_id;

    private BigDecimal before_amount;

    /**
     * The sample above shows 1000 before and 500 after, a change of 500.
     */
    private BigDecimal after_amount;

    private BigDecimal bonus_before_amount;

    private BigDecimal bonus_after_amount;

    private String system_id;

    private String status;

}
