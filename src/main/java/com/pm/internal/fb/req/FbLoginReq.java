/*
 * Login body for merchantUserId with platForm, ip, merchantCode and timestamp; the capital F makes
 * the accessors getPlatForm and setPlatForm.
 */
package com.pm.internal.fb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbLoginReq extends BaseGameReq {
    private String merchantUserId;
    private String platForm;
    private String ip;
    private String merchantCode;
    private Long timestamp;
}
