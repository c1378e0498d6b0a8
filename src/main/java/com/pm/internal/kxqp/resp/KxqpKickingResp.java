/*
 * Kick reply that carries nothing but a numeric code.
 */
package com.pm.internal.kxqp.resp;

import lombok.Data;

@Data
public class KxqpKickingResp {
    private Integer code;
}
