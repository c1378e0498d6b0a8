/*
 * One PG transaction: id, player and currency code, an integer type, BigDecimal amount with from
 * and to values, and a Long date-time. Lombok @Data generates the accessors.
 */
package com.pm.internal.pg.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class PgTransferResp implements IGameDataResp {
    private String transactionId;
    private String playerName;
    private String currencyCode;
    private Integer transactionType;
    private BigDecimal transactionAmount;
    private BigDecimal transactionFrom;
    private BigDecimal transactionTo;
    private Long transactionDateTime;
}
