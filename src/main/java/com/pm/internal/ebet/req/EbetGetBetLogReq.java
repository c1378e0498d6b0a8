/*
 * Paged bet-log query by merchantCode between startDate and endDate, narrowed by an Integer
 * productWallet and currency; dates are strings.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * @Description: 玩家下注日志请求类
 */
@Data
public class EbetGetBetLogReq extends BaseGameReq {
    private String merchantCode;
    private String startDate;
    private String endDate;
    private Integer page;
    private Integer pageSize;
    private Integer productWallet;
    private String currency;
}
