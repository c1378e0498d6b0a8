/*
 * Adds a member code, a public token and a game type to the request fields of BaseGameReq.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class TFLoginReq extends BaseGameReq {
    private String memberCode;
    private String publicToken;
    private String gameType;
}
