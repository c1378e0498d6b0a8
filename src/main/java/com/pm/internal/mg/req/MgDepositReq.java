package com.pm.internal.mg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

/**
 * description:
 * <p>
 * mg入账出账请求参数
 */
@Data
public class MgDepositReq extends BaseGameReq {

    /**
     * 玩家 ID
     */
    private String playerId;

    /**
     * 交易类型 Deposit / Withdraw
     */
    private String type;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 外部交易 ID
     */
    private String externalTransactionId;

    /**
     * 幂等键
     */
    private String idempotencyKey;
}
