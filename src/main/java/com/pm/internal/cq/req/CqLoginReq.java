/*
 * Login request fields: user token, game hall, game code, platform and language, plus app and
 * detect values.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality compares only these fields, not those inherited from BaseGameReq.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CqLoginReq extends BaseGameReq {
    private String usertoken;
    private String gamehall;
    private String gamecode;
    private String gameplat;
    private String lang;
    private String app;
    private String detect;

}
