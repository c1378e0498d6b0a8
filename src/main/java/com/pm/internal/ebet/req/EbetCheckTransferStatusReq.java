/*
 * Carries the merchant, player, wallet and transaction id posted as JSON to query one transfer's
 * status.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * @Description: 订单状态请求类
 */
@Data
public class EbetCheckTransferStatusReq extends BaseGameReq {
    private String merchantCode;
    private String playerId;
    private Integer productWallet;
    private String transactionId;
}
