/*
 * Carries the string parameters of a balance query for one player, on top of the fields inherited
 * from BaseGameReq.
 */
package com.pm.internal.agcasnion.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * The generated equals and hashCode compare only the seven fields declared here, not inherited
 * ones.
 */
@Data
public class AGBalanceReq extends BaseGameReq {
    /** 代理商ID **/
    private String cagent;
    /** 玩家帐号 **/
    private String loginname;
    /** 调用之方法 **/
    private String method;
    /** 帐号类型 **/
    private String actype;
    /** 接口密码 **/
    private String password;
    /**盘口**/
    private String oddtype;
    /**货币类型**/
    private String cur;

}
