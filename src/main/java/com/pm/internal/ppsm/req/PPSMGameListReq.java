/*
 * Request carrying the portal ID, signature and optional parameters for a game-list query.
 */
package com.pm.internal.ppsm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The generated equals and hashCode ignore the inherited BaseGameReq fields and compare only these
 * three.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PPSMGameListReq extends BaseGameReq {

    /**
     * 门户ID
     */
    private String secureLogin;

    /**
     * 校验签名
     */
    private String hash;

    /**
     * 可选参数
     */
    private String options;
}
