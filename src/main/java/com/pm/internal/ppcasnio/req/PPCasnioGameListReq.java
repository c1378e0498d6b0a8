/*
 * Game list request that adds secureLogin, hash and options strings to BaseGameReq.
 */
package com.pm.internal.ppcasnio.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class PPCasnioGameListReq extends BaseGameReq {
    private String secureLogin;
    private String hash;
    private String options;
}
