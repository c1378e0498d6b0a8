/*
 * Shared Red Tiger parameters: token, euID, ecID, transID, an amount kept as a string, and start
 * and end dates. Equals ignores the BaseGameReq fields.
 */
package com.pm.internal.redTiger.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 红虎 上下分、余额、转账与注单查询请求
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RedTigerReq extends BaseGameReq {
    private String token;
    private String amount;
    private String euID;
    private String ecID;
    private String transID;
    private String startDate;
    private String endDate;
}
