package com.pm.internal.vr.req;

import lombok.Data;

import java.math.BigDecimal;

/**
 * VR 待加密的data参数
 */
@Data
public class VrEncryptionReq {
    private String playerName;//玩家唯一标识
    private Integer type;//转账类型 0充值 1提现
    private BigDecimal amount;//转账金额
    private String serialNumber;//交易编号
    private String createTime;//创建时间
    private String startTime;//查询开始时间
    private String endTime;//查询结束时间
    private Integer recordPage;//查询记录的页码
    private Integer recordCountPerPage;//每页记录数量
    private Integer channelId;//渠道号
    private Integer state;//订单状态
    private Boolean isUpdateTime;//false根据游戏时间查询，true根据更新时间查询
}
