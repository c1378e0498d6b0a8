/*
 * Kick reply that carries nothing but a numeric code.
 */
package com.pm.internal.kyqp.resp;

import lombok.Data;

@Data
public class KyqpKickingResp {
    private Integer code;
}
