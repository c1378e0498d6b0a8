/*
 * Carries the merchant, player and wallet posted as JSON to fetch a balance.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * @Description: 获取玩家余额
 */
@Data
public class EbetGetBalanceReq extends BaseGameReq {
    private String merchantCode;
    private String playerId;
    private Integer productWallet;

}
