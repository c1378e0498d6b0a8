/*
 * Withdraw reply holding only a numeric code, with no amount field.
 */
package com.pm.internal.kyqp.resp;

import lombok.Data;

@Data
public class KyqpWithdrawResp {
    private Integer code;
}
