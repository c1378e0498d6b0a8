/*
 * Adds a merchant code and a timestamp to BaseGameReq; generated equals and hashCode ignore the
 * inherited fields.
 */
package com.pm.internal.kyqp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class KyqpBaseReq extends BaseGameReq {
    /**
     * 商户号
     */
    private String merchantCode;
    /**
     * 时间戳
     */
    private Long timestamp;
}
