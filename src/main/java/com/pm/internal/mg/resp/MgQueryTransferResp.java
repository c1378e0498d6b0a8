/*
 * MG transfer lookup reply: an id, a type, a BigDecimal amount and a status string; callSuper =
 * false leaves the inherited error out of equals.
 */
package com.pm.internal.mg.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 转账记录查询
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MgQueryTransferResp extends MgBaseResp {

    /**
     * 交易 ID
     */
    private String id;

    /**
     * Deposit / Withdraw
     */
    private String type;

    private BigDecimal amount;

    /**
     * Succeeded 为成功
     */
    private String status;
}
