/*
 * Withdrawal request bean; credit values are held as strings, not numbers.
 */
package com.pm.internal.agcasnion.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode ignore the inherited BaseGameReq fields.
 */
@Data
public class AGWithdrawReq extends BaseGameReq {
    private String cagent;
    private String loginname;
    private String method;
    private String actype;
    private String billno;
    private String password;
    private String fixcredit;
    private String gameCategory;
    private String cur;
    private String credit;

}
