/*
 * Single-account balance response. It holds a login name, balance, bonus and currency, a package
 * id, two Long date fields, a status flag and a signature.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWQueryBalanceResp extends BaseCommonResp implements SwBaseResp {
    private String loginName;
    private BigDecimal balance;
    private BigDecimal bonus;
    private String currency;
    private Integer packageId;
    private Long dateReceived;
    private Long dateSent;
    private Boolean status;
    private String signature;
}
