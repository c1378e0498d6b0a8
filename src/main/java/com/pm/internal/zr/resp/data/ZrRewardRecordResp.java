/*
 * Paged reward data with the same four paging fields as ZrBetRecordResp and a list of nested
 * Record entries.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 打赏明细返回数据: 分页信息与打赏记录。
 */
@Data
public class ZrRewardRecordResp implements IGameDataResp {
    private Integer pageSize;
    private Integer pageIndex;
    private Integer totalRecord;
    private Integer totalPage;
    private List<Record> record;

    @Data
    public static class Record {
        private Long id;
        private Long playerId;
        private String playerName;
        private String nickName;
        private String currency;
        /** 汇率, 文本形式 */
        private String currencyRate;
        /**
         * agentId is a String here but a Long in ZrBetRecordDetail, so matching rewards to bets by
         * agent needs a conversion.
         */
        private String agentId;
        private String agentCode;
        private String agentName;
        private Long createdAt;
        private Long dealerId;
        private String dealerName;
        private String dealerNickName;
        private Integer recordType;
        private Integer rewardType;
        /**
         * rewardAmount and agentAmount are BigDecimal, while agentRate and currencyRate stay text,
         * so parse the rates before any arithmetic with the amounts.
         */
        private BigDecimal rewardAmount;
        private String rewardName;
        private String agentRate;
        private BigDecimal agentAmount;
    }
}
