/*
 * Carries the merchant code, timestamp and AES key that KxqpProcessor uses to sign and encrypt
 * each request.
 */
package com.pm.internal.kxqp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class KxqpBaseReq extends BaseGameReq {
    /**
     * 商户号
     */
    private String merchantCode;
    /**
     * 时间戳
     */
    private Long timestamp;
    /**
     * 参数加密密钥
     */
    private String desKey;
}
