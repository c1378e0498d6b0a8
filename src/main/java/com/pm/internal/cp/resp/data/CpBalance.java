/*
 * One record row; the amount and the balances before and after are kept as strings, not numbers.
 */
package com.pm.internal.cp.resp.data;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpBalance {
    private String id;
    private String member;
    private String tradeType;
    private String amount;
    private String balanceBefore;
    private String balanceAfter;
    private String tradeTime;
}
