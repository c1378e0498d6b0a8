/*
 * Holds the fields of one order detail as a mutable bean with no logic of its own; every accessor
 * and value method comes from Lombok.
 */
package com.pm.req.simplewallet;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class SWOrderDetail {

    private List<String> refTransactionId;
    private Long timestamp;
    private String loginName;
    private String transferNo;
    private String currency;
    private String gameTypeId;
    private Long payoutTime;
    /**
     * Boxed and BigDecimal fields stay null when unset, and BigDecimal keeps amounts exact.
     */
    private BigDecimal payoutAmount;
    private String transferType;
    private String signature;
    private Integer actionId;
    private Long eventId;
    private String productWallet;
    private String deviceType;
    private BigDecimal promoWinAmount;
    private String promoWinReference;
    private String promoCampaignID;
    private String promoCampaignType;
    private String providerId;
    private String token;
    private String bonusCode;
    private String roundDetails;
    private String bizType;
    private String betType;
    private String detail;
    private String gameName;
    private String roundId;
    private String orderNo;

}
