/*
 * Shared body whose fields each call fills as needed; amount is a String, so a value like 10.5 has
 * to be turned into text before being set.
 */
package com.pm.internal.evolution.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Evolution 上下分、余额、转账与注单查询请求
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EvolutionReq extends BaseGameReq {
    private String token;
    private String amount;
    private String euID;
    private String ecID;
    private String transID;
    private String startDate;
    private String endDate;
}
