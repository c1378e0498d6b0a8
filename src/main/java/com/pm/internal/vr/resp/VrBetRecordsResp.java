package com.pm.internal.vr.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * VR 注单记录
 */
@Data
public class VrBetRecordsResp {
    private String serialNumber;//注单编号
    private String playerName;//玩家唯一标识
    private Integer channelId;//渠道号
    private String channelCode;//渠道代码
    private String channelName;//渠道名称
    private String betTypeName;//玩法名称
    private String number;//投注号码
    private String odds;//赔率
    private BigDecimal cost;//投注金额
    private BigDecimal playerPrize;//玩家输赢
    private Integer state;//订单状态
    private String ip;//下注IP
    private String createTime;//创建时间
    private String updateTime;//更新时间
}
