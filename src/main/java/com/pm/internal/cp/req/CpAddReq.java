/*
 * A data holder extending BaseGameReq: Lombok generates a no-argument constructor and accessors
 * for the merchant names, a numeric timestamp and a sign.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpAddReq extends BaseGameReq {
    private String merchantAccount;
    private String merchantName;
    private String parentMerchantAccount;
    private Long timestamp;
    private String sign;
}
