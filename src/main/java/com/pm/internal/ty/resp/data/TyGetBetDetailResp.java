package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Data
public class TyGetBetDetailResp implements IGameDataResp {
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

    private String currency;

    private List<UserOrderDetail> detailList;

    /**
     * This getter never returns null. A missing list is replaced by an empty one that is stored on
     * the object, so items added to the returned list stay here.
     */
    public List<UserOrderDetail> getDetailList() {
        if (null == detailList) {
            detailList = new ArrayList<>();
        }

        return detailList;
    }
}
