/*
 * Request carrying access credentials and a transaction trace id for a check; Lombok generates its
 * accessors.
 */
package com.pm.internal.gdqp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class GdCheckReq extends BaseGameReq {
    /**
     * 厂商验证的钥匙
     */
    private String access_token;
    /**
     * 秘钥
     */
    private String secret_key;
    /**
     * 交易号
     */
    private String trace_id;
}
