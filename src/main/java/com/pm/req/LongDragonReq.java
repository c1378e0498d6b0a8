/*
 * Lottery long-dragon data request covering the TicketParam entries in ticketParams, under
 * merchantCode.
 */
package com.pm.req;

import com.pm.internal.cp.req.TicketParam;
import lombok.Data;

import java.util.List;

/**
 * 彩票长龙数据
 */
@Data
public class LongDragonReq extends BaseCommonReq {
    private String merchantCode;
    private Long timestamp;
    /** 彩种 */
    private List<TicketParam> ticketParams;
}
