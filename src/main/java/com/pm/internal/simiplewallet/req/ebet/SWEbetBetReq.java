package com.pm.internal.simiplewallet.req.ebet;

import lombok.Data;

import java.util.List;

/**
 * 下注请求参数
 */
@Data
public class SWEbetBetReq {

    /**
     * 产品钱包
     */
    private String productWallet;

    /**
     * 玩家会话令牌
     */
    private String sessionToken;

    /**
     * 交易订单
     */
    private List<SWEbetBetReqParam> transactions;
}
