/*
 * Holds a settle request for one round, with user, reference, game, amount and timestamp, plus a
 * separate promo win amount, reference and campaign.
 */
package com.pm.internal.simiplewallet.req.pp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWPpSettleReq {
    private String userId;
    private String reference;
    private String gameId;
    private Long roundId;
    private BigDecimal amount;
    private Long timestamp;
    private String platform;
    private BigDecimal promoWinAmount;
    private String promoWinReference;
    /**
     * The name ends in ID, so Lombok names its accessors getPromoCampaignID and
     * setPromoCampaignID.
     */
    private Long promoCampaignID;
    private String promoCampaignType;
    private String providerId;
    private String token;
    private String bonusCode;
    private String roundDetails;
    private String hash;
}
