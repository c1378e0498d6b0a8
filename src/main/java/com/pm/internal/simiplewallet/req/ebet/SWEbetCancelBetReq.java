package com.pm.internal.simiplewallet.req.ebet;

import lombok.Data;

import java.util.List;

/**
 * 取消注单-请求参数
 */
@Data
public class SWEbetCancelBetReq {
    /**
     * 交易请求参数
     */
    private List<CancelBetTransaction> Transactions;

}
