/*
 * Carries the parameters of a points transfer for one player, with a serial number in billno and
 * the amount in fixcredit.
 */
package com.pm.internal.agcasnion.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * Amounts such as fixcredit and credit are held as strings, so their number format is set by
 * whoever fills them in.
 */
@Data
public class AGDepositReq extends BaseGameReq {
    /** 代理商ID **/
    private String cagent;
    /** 玩家帐号 **/
    private String loginname;
    /** 调用之方法 **/
    private String method;
    /** 帐号类型 **/
    private String actype;
    /** 流水号 **/
    private String billno;
    /** 接口密码 **/
    private String password;
    /** 转让点数 **/
    private String fixcredit;
    /** 游戏类别 **/
    private String gameCategory;
    /** 货币类型 **/
    private String cur;
    /** 点数模式 **/
    private String credit;


}
