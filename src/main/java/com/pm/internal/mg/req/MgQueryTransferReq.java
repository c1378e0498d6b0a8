package com.pm.internal.mg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * description:
 * <p>
 * mg查询转账
 */
@Data
public class MgQueryTransferReq extends BaseGameReq {

    /**
     * 获取交易所需的钱包交易 ID（外部交易 ID）
     */
    private String walletTransactionId;
}
