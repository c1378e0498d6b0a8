/*
 * Transfer body adding action, a BigDecimal amount and trace_id to the shared account, password
 * and credential fields.
 */
package com.pm.internal.gdqp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class GdDepositReq extends BaseGameReq {
    private String account;
    private String password;
    private String access_token;
    private String secret_key;
    private String action;
    private BigDecimal amount;
    private String trace_id;
}
