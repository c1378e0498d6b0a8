package com.pm.internal.simiplewallet.req.ebet;

import lombok.Data;

import java.util.List;

/**
 * 赛事结算-请求参数
 */
@Data
public class SWEbetSettleReq {

    /**
     * 产品钱包
     */
    private String ProductWallet;

    /**
     * 交易列表
     */
    private List<Transaction> Transactions;

}
