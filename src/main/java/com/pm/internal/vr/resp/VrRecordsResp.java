package com.pm.internal.vr.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * VR 转账记录
 */
@Data
public class VrRecordsResp {
    private String serialNumber;//交易编号
    private String playerName;//玩家唯一标识
    private Integer type;//转账类型 0充值 1提现
    private BigDecimal amount;//转账金额
    private Integer state;//0成功 1失败
    private String createTime;//创建时间
}
