/*
 * Request payload pairing a merchant account, a timestamp and a sign with a list of TicketParam
 * entries; Lombok supplies its accessors.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
public class CpLongDragonReq extends BaseGameReq {

    private String merchantAccount;
    private List<TicketParam> ticketParams;
    private String timestamp;
    private String sign;
}
