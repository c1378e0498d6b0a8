/*
 * Holds one cash-out record, with Lombok-generated accessors, equals and hashCode over its nine
 * fields.
 */
package com.pm.internal.sbty.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
public class CashOutDetail {
    private Integer cashout_id;
    /**
     * Dates are kept as plain strings, so callers must parse them.
     */
    private String transdate;
    private BigDecimal stake;
    private BigDecimal winlost_amount;
    private BigDecimal buyback_amount;
    private BigDecimal real_stake;
    private Integer bet_type;
    private String ticket_status;
    private String winlost_datetime;
}
