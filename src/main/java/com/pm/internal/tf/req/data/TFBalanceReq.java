/*
 * Holds a balance request for one login name with a token; Lombok equality ignores the BaseGameReq
 * fields.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TFBalanceReq extends BaseGameReq {
    private String loginName;
    private String token;
}
