/*
 * Second balance response shape: one user record holding a list of per-currency wallets instead of
 * a single balance field.
 */
package com.pm.internal.fb.resp;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

public class FbBalanceRespV2 extends FbBaseResp<FbBalanceRespV2.BalanceDataV2> {

    @Data
    public static class BalanceDataV2 {
        private String merchantUserId;
        /**
         * The user id is an Integer here, but a String in FbBalanceResp.
         */
        private Integer userId;
        private String walletType;
        private String currencyType;
        /**
         * Each entry pairs a BigDecimal balance with its currency id.
         */
        private List<Wallets> wallets;
        private Integer oddsLevel;

        @Data
        public static class Wallets {
            private BigDecimal balance;
            private Integer currencyId;
        }
    }
}
