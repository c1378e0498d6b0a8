/*
 * Holds a player's login request on top of the base game request, with Lombok @Data generating
 * accessors for every field.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * com.pm.internal.rcgzr.req
 *
 * @description 登录
 */

@Data
public class RCGZRLoginReq extends BaseGameReq{

    private String SystemCode;

    private String WebId;

    private String UserId;

    private String Token;

    private String BackUrl;

    private String GameDeskID;

    private Integer ItemNo;

    private String lang;
}
