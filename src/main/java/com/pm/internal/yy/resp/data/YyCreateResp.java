/*
 * Holds an auth token, a Boolean isnew flag and an Integer expiry, with generated equality
 * ignoring inherited YyGameResp fields.
 */
package com.pm.internal.yy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.internal.yy.resp.YyGameResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class YyCreateResp extends YyGameResp implements IGameDataResp {
    private String authtoken;

    private Boolean isnew;

    private Integer expirein;
}
