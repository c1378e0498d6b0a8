/*
 * Request carrying access credentials, a bet row version and a record count limit for listing
 * bets; Lombok generates its accessors.
 */
package com.pm.internal.gdqp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class GdBetListReq extends BaseGameReq {
    /**
     * 令牌
     */
    private String access_token;
    /**
     * 秘钥
     */
    private String secret_key;
    /**
     * 注单版本
     */
    private Long row_version;
    /**
     * 注单数量
     */
    private Integer limit;
}
