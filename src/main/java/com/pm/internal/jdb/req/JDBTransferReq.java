/*
 * Holds one JDB transfer request: the player uid, a serial number, a BigDecimal amount, an
 * all-cash-out flag kept as a string, and a remark.
 */
package com.pm.internal.jdb.req;

import com.pm.internal.common.req.BaseGameReq;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBTransferReq extends BaseGameReq {
    private Integer action;
    private Long ts;
    private String parent;
    private String uid;
    private String serialNo;
    private String allCashOutFlag;
    private BigDecimal amount;
    private String remark;
}
