/*
 * Carries the parameters for logging a player into a game, adding language, game type, entry mode
 * and token fields to the account fields shared with the other requests.
 */
package com.pm.internal.agcasnion.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * The field session_token keeps its underscore, so Lombok names its accessors getSession_token and
 * setSession_token.
 */
@Data
public class AGLoginReq extends BaseGameReq {
    /** 代理商ID **/
    private String cagent;
    /** 调用之方法 **/
    private String method;
    /** 玩家帐号 **/
    private String loginname;
    /** 帐号类型 **/
    private String actype;
    /** 接口密码 **/
    private String password;
    /** 货币类型 **/
    private String cur;
    /** 登入代码 **/
    private String dm;
    /** 业者代码 **/
    private String sid;
    /**语系代码**/
    private String lang;
    /**游戏类型**/
    private String gameType;
    /**盘口**/
    private String oddtype;
    /**进入方式**/
    private String mh5;
    /**玩家AGToken**/
    private String session_token;



}
