package com.pm.internal.simiplewallet.req.ebet;

import lombok.Data;

/**
 * 取消注单-交易参数
 */
@Data
public class CancelBetTransaction {

    /**
     * 交易ID
     */
    private String TransactionId;

    /**
     * 交易类型
     */
    private String TransactionType;

    /**
     * 参考交易ID
     */
    private String RefTransactionId;

    /**
     * 游戏提供商
     */
    private String Provider;

    /**
     * 时间戳
     */
    private String TimeStamp;

}
