/*
 * Balance response whose payload type is the nested BalanceData; equality ignores inherited
 * FbBaseResp fields.
 */
package com.pm.internal.fb.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbBalanceResp extends FbBaseResp<FbBalanceResp.BalanceData> {

    @Data
    public static class BalanceData {
        private String merchantUserId;
        private String userId;
        /**
         * The balance is text here, unlike the BigDecimal balance in the V2 response.
         */
        private String balance;
        private Integer currencyId;
        private Integer oddsLevel;
    }
}
