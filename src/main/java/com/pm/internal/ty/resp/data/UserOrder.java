/*
 * Holds one bet order as reported for a player, extending the bet-detail fields with exchange
 * rate, settle count, pre-bet amount, device, IP, max win and VIP level. Its hand-written getters
 * replace a null field with a default on first read and store that default back, so later reads
 * and callers that modify the result see the same object.
 */
package com.pm.internal.ty.resp.data;

import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Lombok generates setters for every field, plus getters only for fields without a hand-written
 * one, such as exchangeRate or vipLevel, which can still return null.
 */
@Data
public class UserOrder {

    /**
     * 玩家用户名	*	不超过16位字母或数字
     */
    private String userName;

    /**
     * 商户代码	*
     */
    private String merchantCode;

    /**
     * 订单号	*
     */
    private String orderNo;

    /**
     * 订单状态	*	1:未结算 2:已结算
     */
    private Integer orderStatus;

    /**
     * 下注时间	*	时间戳 Date EPOCH 单位毫秒
     */
    private Long createTime;

    /**
     * 下注额	*
     */
    private BigDecimal orderAmount;

    /**
     * 总投注项数	*	订单所有投注项数量	比如投注2场比赛，每场比赛投注3个，總值就會是
     */
    private Integer betCount;

    /**
     * 订单结算时间	*	Date EPOCH 单位毫秒
     */
    private Long settleTime;

    /**
     * 有效投注额	*
     */
    private BigDecimal settleAmount;

    /**
     * 订单盈利额	*	结算金额 > 0	订单盈利额 = 结算金额 -
     * 有效投注额 订单结算金额 = 有效投注额 盈利计算处理： 订单盈利额 > 0 商户需将该额度返回到玩家账号；订单盈利额 <= 0 则不处理
     */
    private BigDecimal profitAmount;

    /**
     * 投注状态	*	不使用/0:无结果 1:赢 2:输 3:和 4:赢一半 5:输一半
     */
    private Integer outcome;

    /**
     * 串关类型	*	1：单关 2：串关 类型为2是代表(2串1、3串1等)
     */
    private Integer seriesType;

    /**
     * 串关值	*	单关值为空字串、串关值为2串1则值为2，3串1则值为3，4串1则值为4，
     * 以此类推(当前仅接游戏的最大串数值)。
     */
    private String seriesValue;

    /**
     * Read as "CNY" when never set, through getCurrency.
     */
    private String currency;

    /**
     * getDetailList creates and keeps an empty ArrayList when this is null, so items added to the
     * returned list stay on this order.
     */
    private List<UserOrderDetail> detailList;

    /** 承兑汇率 */
    private BigDecimal exchangeRate;

    /** 开奖次数 */
    private Integer settleTimes;

    /** 预下注金额 */
    private BigDecimal preBetAmount;

    /** 玩家使用设备IMEI码 */
    private String deviceImei;

    /** IP */
    private String ip;

    /** 此单最大可赢金额 */
    private BigDecimal maxWinAmount;

    /** VIP等级 */
    private Integer vipLevel;

    /**
     * Each String getter here turns null into "" and writes it to the field, so a getter call
     * changes the object's state.
     */
    public String getUserName() {
        if (null == userName) {
            userName = "";
        }

        return userName;
    }

    public String getMerchantCode() {
        if (null == merchantCode) {
            merchantCode = "";
        }

        return merchantCode;
    }

    public String getOrderNo() {
        if (null == orderNo) {
            orderNo = "";
        }

        return orderNo;
    }

    /**
     * An unset status reads as 1, which the field comment lists as 未结算.
     */
    public Integer getOrderStatus() {
        if (null == orderStatus) {
            orderStatus = 1;
        }

        return orderStatus;
    }

    /**
     * Both timestamps default to 0L, the epoch itself in milliseconds, rather than null.
     */
    public Long getCreateTime() {
        if (null == createTime) {
            createTime = 0L;
        }

        return createTime;
    }

    /**
     * Zero with scale 4 (0.0000): compareTo with BigDecimal.ZERO gives 0, but equals with
     * BigDecimal.ZERO is false because the scales differ.
     */
    public BigDecimal getOrderAmount() {
        if (null == orderAmount) {
            orderAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }

        return orderAmount;
    }

    /**
     * -1 marks an unset count; it lies outside any documented range.
     */
    public Integer getBetCount() {
        if (null == betCount) {
            betCount = -1;
        }

        return betCount;
    }

    public Long getSettleTime() {
        if (null == settleTime) {
            settleTime = 0L;
        }

        return settleTime;
    }

    public BigDecimal getSettleAmount() {
        if (null == settleAmount) {
            settleAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }

        return settleAmount;
    }

    public BigDecimal getProfitAmount() {
        if (null == profitAmount) {
            profitAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
        }

        return profitAmount;
    }

    /**
     * -1 falls outside the documented outcome values 0 to 5.
     */
    public Integer getOutcome() {
        if (null == outcome) {
            outcome = -1;
        }

        return outcome;
    }

    /**
     * -1 falls outside the documented series types 1 and 2.
     */
    public Integer getSeriesType() {
        if (null == seriesType) {
            seriesType = -1;
        }

        return seriesType;
    }

    public String getSeriesValue() {
        if (null == seriesValue) {
            seriesValue = "";
        }

        return seriesValue;
    }

    public String getCurrency() {
        if (null == currency) {
            currency = "CNY";
        }

        return currency;
    }

    public List<UserOrderDetail> getDetailList() {
        if (null == detailList) {
            detailList = new ArrayList<>();
        }

        return detailList;
    }
}
