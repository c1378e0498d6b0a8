package com.pm.internal.yy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @ClassName YyOauthTokenReq
 * @Description yy object
 **/
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class YyOauthTokenReq extends BaseGameReq {
    /**
     * client_id
     */
    private String client_id;

    /**
     * client_secret
     */
    private String client_secret;

    /**
     * scope
     */
    private String scope;

    /**
     * grant_type
     */
    private String grant_type;

    /**
     * gameTypeEnum
     */
    private String gameTypeEnum;
}
