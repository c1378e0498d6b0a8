package com.pm.internal.simiplewallet.req.ebet;

import lombok.Data;

/**
 * 查询会员余额-请求参数
 */
@Data
public class SWEbetQueryBalanceReq {

    /**
     * 产品钱包
     */
    private String productWallet;

    /**
     * 平台玩家ID
     */
    private String playerId;

    /**
     * 货币
     */
    private String currency;

}
