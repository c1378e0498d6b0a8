/*
 * Kick reply that carries nothing but a numeric code.
 */
package com.pm.internal.leg.resp;

import lombok.Data;

@Data
public class LegKickingResp {
    private Integer code;
}
