/*
 * Transfer body for one playerId under merchantCode, with an Integer productWallet, a BigDecimal
 * amount and a transactionId naming the transfer.
 */
package com.pm.internal.ebet.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: 转账请求类
 */
@Data
public class EbetPerformTransferReq extends BaseGameReq {
    private String merchantCode;
    private String playerId;
    private Integer productWallet;
    private BigDecimal amount;
    private String transactionId;
}
