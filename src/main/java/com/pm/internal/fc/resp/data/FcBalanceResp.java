package com.pm.internal.fc.resp.data;

import lombok.Data;

import java.math.BigDecimal;

/**
 * F&C游戏取得会员余额API状态信息回调实体类
 */
@Data
public class FcBalanceResp {

    /**
     * 错误代码
     */
    private Integer Result;

    /**
     * 在线类型 在线 :ON 离线 :OFF
     */
    private String OnlineType;

    /**
     * 余额金额 小数点后三位
     */
    private BigDecimal Points;

    /**
     * 语系代码
     * 1= English;
     * 2= 简体中文;
     * 4= 泰文;
     * 5= 印尼语;
     * 9= 葡萄牙语;
     * 3= 越语;
     * 6= English(MY);
     * 7= 日语;
     * 8= 韩语;
     */
    private Integer LanguageID;
}
