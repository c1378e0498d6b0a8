/*
 * Models a response whose payload, typed through the generic base class, is a list of bet order
 * records, each holding its own list of BetList entries in betList. The nested classes hold only
 * fields, and Lombok's @Data generates their getters, setters, equals, hashCode and toString, so
 * the outer class adds no behaviour of its own.
 */
package com.pm.internal.fb.resp;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * The type argument sets what the base class carries to List<BetOrderData>.
 */
public class FbBetOrderResp extends FbBaseResp<List<FbBetOrderResp.BetOrderData>> {

    @Data
    public static class BetOrderData {

        private String id;
        private Integer rejectReason;
        private String rejectReasonStr;
        private String userId;
        private String merchantId;
        private String merchantUserId;
        private Integer currency;
        private String exchangeRate;
        private Integer seriesType;
        private String betType;
        private Integer allUp;
        private Integer allUpAlive;
        /**
         * These amounts are BigDecimal, while maxStake, unitStake and validSettleAmount are
         * Strings, so those must be parsed before any arithmetic.
         */
        private BigDecimal stakeAmount;
        private BigDecimal settleAmount;
        private Integer orderStatus;
        private Integer payStatus;
        private Integer oddsChange;
        private String device;
        private String ip;
        private Long settleTime;
        private Long createTime;
        private Long modifyTime;
        private Long cancelTime;
        private String thirdRemark;
        private BigDecimal maxWinAmount;
        private BigDecimal loseAmount;
        private Integer rollBackCount;
        private Integer itemCount;
        private Integer seriesValue;
        private Integer betNum;
        private String cashOutTotalStake;
        private String cashOutPayoutStake;
        private String reserveId;
        private Integer cashOutCount;
        private String unitStake;
        private Integer reserveVersion;
        /**
         * The only link from an order to its entries; each entry also carries an orderId string,
         * which nothing here checks against id.
         */
        private List<BetList> betList;
        private String maxStake;
        private String validSettleStakeAmount;
        private String validSettleAmount;
        private String cashOutCancelStake;
        private Integer walletType;
        private Integer version;
    }

    /**
     * Static nesting lets instances be built without an outer FbBetOrderResp.
     */
    @Data
    public static class BetList {

        private String id;
        private String orderId;
        private Integer sportId;
        private String matchId;
        private String matchName;
        private Integer period;
        private String marketId;
        private Integer marketType;
        private Integer optionType;
        private String optionName;
        private String marketName;
        private String tournamentId;
        private String tournamentName;
        /**
         * odds and betOdds are Strings, so this class does no numeric conversion.
         */
        private String odds;
        private Integer oddsFormat;
        private String betOdds;
        private Integer settleStatus;
        private Integer settleResult;
        /**
         * Being a Boolean wrapper, the value can be null, and Lombok names its getter getIsInplay
         * rather than isInplay.
         */
        private Boolean isInplay;
        private Integer matchType;
        private Long matchTime;
        private String remark;
        private String p1;
        private String p2;
        private String p3;
        private String extendedParameter;
        private String extraInfo;
        private String pendingTime;
        private String betScore;
        private Integer cancelReason;
        private String cancelReasonName;
        private Integer virtualMatchDay;
        private Integer virtualChampId;
        private Integer virtualLegOrder;
        private Integer virtualWeekDay;
        private Integer virtualBlockId;
        private Integer leaguePhase;


    }

}
