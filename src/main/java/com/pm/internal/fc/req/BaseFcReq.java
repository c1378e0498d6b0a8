package com.pm.internal.fc.req;

import com.pm.constant.CurrencyEnum;
import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * F&C游戏API发送请求实体类
 */
@Data
public class BaseFcReq extends BaseGameReq {

    /**
     * 代理编号-由F&C提供
     */
    private String AgentCode;

    /**
     * 传送参数
     */
    private String Params;

    /**
     * 检验代码-MD5
     */
    private String Sign;

    /**
     * 币别
     */
    private CurrencyEnum Currency;
}
