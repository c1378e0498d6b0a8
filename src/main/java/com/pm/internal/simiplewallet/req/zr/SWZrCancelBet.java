/*
 * Carries the cancel-bet details nested in SWZrCancelBetReq: member, currency, game type and round
 * number.
 */
package com.pm.internal.simiplewallet.req.zr;

import lombok.Data;

/**
 * Request and cancellation times are boxed Long values, so either may be left null.
 */
@Data
public class SWZrCancelBet {
    /**
     * 请求时间
     */
    private Long timestamp;
    /**
     * 会员账号
     */
    private String loginName;
    /**
     * 货币码
     */
    private String currency;
    /**
     * 游戏类型id
     */
    private Long gameTypeId;
    /**
     * 局号
     */
    private String roundNo;
    /**
     * 回撤时间
     */
    private Long cancelTime;
}
