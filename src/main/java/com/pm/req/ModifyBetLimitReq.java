/*
 * Carries the settings for changing one account's betting limits: odds type, language, maximum win
 * and loss, a flag for resetting the win/loss totals, a limit template, vendor password, and
 * custom single-bet limits given both as a string and as a list of BetLimit entries.
 */
package com.pm.req;

import com.pm.resp.BetLimit;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, and equals and hashCode that use only these fields, so two requests
 * that differ only in inherited fields compare equal.
 */
@Data
public class ModifyBetLimitReq extends BaseCommonReq {


    /**
     * 被设定的账号名字.
     */
    private String loginName;

    /**
     * 玩家的盘口类型.
     */
    private Integer oddType;

    /**
     * 请求时间戳.
     */
    private Long timestamp;

    /**
     * 商家代码.
     */
    private String merchantCode;

    /**
     * 默认的界面语言.
     */
    private Integer sysLang;

    /**
     * 最大赢额.
     */
    private Integer maxWin;

    /**
     * 是否将输/赢金额归零重新开始计算.
     */
    private Integer reset;

    /**
     * 最大输额.
     */
    private Integer maxLose;

    /**
     * 玩家的盘口限红模板.
     */
    private String limitType;

    /**
     * 密码.
     */
    private String vendorPwd;

    /**
     * 客户端为联盟自定义的单注限红.
     */
    private String betLimit;

    /**
     * 客户端为联盟自定义的单注限红.单注最大限额.
     */
    private List<BetLimit> betLimits;

}
