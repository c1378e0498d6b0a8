package com.pm.internal.cp.resp.data;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so renaming a
 * field renames its accessors and changes equality.
 */
@Data
public class CpOrderDetail {
    private String orderId;// 订单编号
    /**
     * Numeric and flag fields use wrapper types and stay null when unset, so unboxing them without
     * a check throws NullPointerException.
     */
    private Long playId;// 彩种ID
    private Long playItemId;// 期号ID
    private Long ticketId;// 玩法ID
    private Integer playLevelId;// 玩法等级ID
    private String ticketPlanNo;// 彩票期号：非赛事期号
    private String memberId;// 会员ID
    private String memberAccount;// 会员帐号
    /**
     * BigDecimal equals, including the generated one, also compares scale, so 1.0 and 1.00 differ;
     * compare amounts with compareTo.
     */
    private BigDecimal betMoney;// 投注金额
    private Integer seriesId;// 系列ID
    private String seriesName;// 系列名
    /**
     * Times stay plain strings; nothing here parses or checks their format.
     */
    private String betTime;// 投注时间
    private Integer betNums;// 投注注数
    private Integer betMultiple;// 投注倍数
    private BigDecimal betModel;// 投注模式
    private BigDecimal betRebate;// 投注佣金比率
    private String betPrize;// 投注的玩法赔率，单式时，多个赔率英文逗号隔开
    private String odd;// 可中奖赔率
    private Integer betStatus;// 投注状态
    private Boolean cancelStatus;// 撤单状态，false：未撤单；true：已撤单(会员撤单)
    private Integer cancelType;// 撤单类型：0为未撤单，1:会员撤单，2待确认撤单
    private Integer riskStatus;// 风控状态，0：普通订单；1：风控订单；2：已解锁风控订单
    private String riskUnlockBy;// 风险订单操作人
    private String riskUnlockAt;// 风险订单操作时间，格式：yyyy-MM-dd HH:MM:SS
    private String ticketName;// 游戏名称
    private String playLevel;// 玩法等级
    private String playName;// 玩法名称
    private Boolean singleGame;// 是否单式 true:是 false:复式
    private String baseRate;// 基础赔率，多个赔率英文逗号隔开
    private String bonusReduceRate;// 奖金扣减，多个扣减项英文逗号隔开
    private Boolean directlyMode;// 是否直接注单模式
    private BigDecimal memberRebate;// 会员返水
    private String ticketResult;// 期号结果，中奖号码，多个号码英文逗号隔开
    private BigDecimal winAmount;// 中奖金额
    private Integer winNums;// 中奖注数
    private Boolean solo;// 是否追号：false;true
    private Long chaseId;// 追号ID
    private Long chasePlanId;// 追号期号ID
    private Integer groupMode;// 组合模式：0:关闭；1：随机;2:正选;3:反选
    private Integer device;// 注单来源，投注设备：0未知,1网页wap,2网页电脑端,3:H5ios,4:H5android,5ios,6android,9后台
    private Boolean seriesType;// 是要彩种官方盈利 false否，true是
    private Boolean chaseOrder;// 是否追号注单
    private String cancelBy;// 操作人
    private String cancelAt;// 退款时间，格式：yyyy-MM-dd HH:MM:SS
    private String cancelDesc;// 退款备注
    private String updateAt;// 记录更新时间
    private Boolean tester;// 是否是测试会员下注
    private String betNum;// 计奖号码
    private String betContent;// 投注内容（号码）
    private BigDecimal profitAmount;// 中奖后盈利金额
    private Long merchantId;//商户ID
    private String merchantAccount;//商户帐号
    private String currencyType;

}
