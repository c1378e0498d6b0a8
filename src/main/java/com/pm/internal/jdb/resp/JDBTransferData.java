/*
 * One JDB transfer row: a serial number, an action kept as a string, a BigDecimal amount and
 * balance, a pay date and a remark.
 */
package com.pm.internal.jdb.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBTransferData {
    private String serialNo;
    private String action;
    private BigDecimal amount;
    private BigDecimal balance;
    private String payDate;
    private String remark;
}
