package com.pm.internal.dj.resp.data;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 注单拉取返回: data 为 "success" 时成功; V1 带 bet/detail/tournament, V2 带 ticketOrder
 */
@Data
public class DjGameResp2 {
    private String data;
    private Integer total;
    private Integer pageSize;
    private List<DjGameBet> bet;
    private Map<String, List<DjGameDetail>> detail;
    private Map<String, String> tournament;
    private List<TicketOrder> ticketOrder;
}
