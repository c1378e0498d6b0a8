/*
 * Lombok @Data holder for one member's balance reply, with money fields as BigDecimal and currency
 * and error code as integers.
 */
package com.pm.internal.sbty.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SbTyBalance {
    private String vendor_member_id;
    private BigDecimal balance;
    private BigDecimal bonus_balance;
    private BigDecimal outstanding;
    private Integer currency;
    private Integer error_code;

}
