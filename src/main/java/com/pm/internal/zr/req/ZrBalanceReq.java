package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 用于获取游戏玩家余额的请求。
 **/
@Data
public class ZrBalanceReq extends BaseGameReq {
    /**
     * 游戏帐号名 即玩家跟商家注册的帐号名称
     */
    private String loginName;

    /**
     * 时间戳 距离 UTC 标准时间 1970 年 1 月 1 日的微秒数
     */
    private Long timestamp;

    /**
     * 商家代码 login_name 字串开头的英文代码，如：test。
     */
    private transient String merchantCode;
}
