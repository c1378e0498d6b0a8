package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * version_key is a boxed Integer, so it stays null until set.
 */
@Data
public class SbTyQueryBetListReq extends BaseGameReq {

    private String vendor_id;
    /**
     * A same version_key should be send for betting orders
     * timestamp check for next requests.
     *
     */
    private Integer version_key;

}
