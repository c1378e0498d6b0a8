/*
 * Lombok bean for one transaction history entry; unlike the response classes it implements no
 * interface.
 */
package com.pm.internal.rsgdz.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZTranHistory {
    private String TransactionID;
    private String TransactionTime;
    private String PointID;
    private Integer Action;
    private BigDecimal Balance;
    private BigDecimal AfterBalance;

    public RSGDZTranHistory() {
    }
}
