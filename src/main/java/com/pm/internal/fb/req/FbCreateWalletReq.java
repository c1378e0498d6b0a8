/*
 * Request body like FbCreateReq but without oddsLevel; Lombok's equals and hashCode compare only
 * these four fields, not those of BaseGameReq.
 */
package com.pm.internal.fb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbCreateWalletReq extends BaseGameReq {
    private String merchantUserId;
    private List<Integer> currencyIds;
    private String merchantCode;
    private Long timestamp;
}
