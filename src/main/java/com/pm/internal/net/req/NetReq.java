/*
 * Shared Net parameters: token, euID, ecID, transID, an amount kept as a string, and a start and
 * end date. Equals ignores the BaseGameReq fields.
 */
package com.pm.internal.net.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Net 转账、余额、注单请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NetReq extends BaseGameReq {
    private String token;
    private String euID;
    private String ecID;
    private String transID;
    private String amount;
    private String startDate;
    private String endDate;
}
