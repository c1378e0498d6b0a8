/*
 * MG balance reply that adds a nested Balance with a BigDecimal total; callSuper = false keeps the
 * inherited error out of equals.
 */
package com.pm.internal.mg.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 余额查询
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MgBalanceResp extends MgBaseResp {

    private Balance balance;

    @Data
    public static class Balance {
        /**
         * 总余额
         */
        private BigDecimal total;
    }
}
