/*
 * Cancel-bet response carrying the balance, rollback amount and login name; Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.pm.internal.simiplewallet.resp.zr;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWZrCancelBetParam {

    /**
     * 用户余额
     */
    private        BigDecimal  balance ;

    /**
     * 回滚额度
     */
    private        BigDecimal  rollbackAmount ;

    /**
     * 用户名
     */
    private        String loginName ;


}
