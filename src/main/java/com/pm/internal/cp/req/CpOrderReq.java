/*
 * A data holder extending BaseGameReq for paged order queries: a text time range, an Integer page
 * size and a Long last order id.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpOrderReq extends BaseGameReq {
    private String startTime;
    private String endTime;
    private String merchantAccount;
    private Boolean agency;
    private Integer pageSize;
    private Long lastOrderId;
    private String lang;
}
