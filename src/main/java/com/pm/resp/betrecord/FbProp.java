/*
 * Carries a flat set of values with no logic of its own; Lombok generates the accessors, equals,
 * hashCode and toString.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class FbProp {
    private String rejectReasonStr;
    private String userId;
    private String betType;
    /**
     * Numeric flags use wrapper types, so an absent value stays null; unboxing one without a null
     * check throws.
     */
    private Integer allUp;
    private Integer allUpAlive;
    private Integer oddsChange;
    private String thirdRemark;
    private BigDecimal maxWinAmount;
    private BigDecimal loseAmount;
    private Integer rollBackCount;
    private Integer itemCount;
    private Integer betNum;
    /**
     * Unlike the BigDecimal amounts above, these amounts are Strings and must be parsed before any
     * arithmetic.
     */
    private String cashOutTotalStake;
    private String cashOutPayoutStake;
    private String reserveId;
    private Integer cashOutCount;
    private String unitStake;
    private Integer reserveVersion;
    private String maxStake;
    private String validSettleStakeAmount;
    private String validSettleAmount;
    private String cashOutCancelStake;
    private Integer walletType;
    private Integer version;
    private String orderId;
    private Integer sportId;
    private String matchId;
    private String matchName;
    private Integer period;
    private Integer playType;
    private String tournamentId;
    private String tournamentName;
    private String odds;
    private Integer oddsFormat;
    private Integer settleResult;
    /**
     * Because this is a Boolean wrapper, Lombok names the accessors getIsInplay and setIsInplay.
     */
    private Boolean isInplay;
    private String remark;
    private String p1;
    private String p2;
    private String p3;
    private String extendedParameter;
    private String extraInfo;
    private String pendingTime;
    private String cancelReasonName;
    private Integer matchType;
    private Integer virtualMatchDay;
    private Integer virtualChampId;
    private Integer virtualLegOrder;
    private Integer virtualWeekDay;
    private Integer virtualBlockId;
    private Integer leaguePhase;
}
