/*
 * Withdraw reply holding only a numeric code, with no amount field.
 */
package com.pm.internal.leg.resp;

import lombok.Data;

@Data
public class LegWithdrawResp {
    private Integer code;
}
