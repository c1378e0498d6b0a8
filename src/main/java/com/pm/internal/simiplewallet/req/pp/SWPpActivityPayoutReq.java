/*
 * Holds a payout tied to a campaign by type and id, with user, reference, currency, amount,
 * timestamp, round, jackpot, game, provider, token and bonus code.
 */
package com.pm.internal.simiplewallet.req.pp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWPpActivityPayoutReq {
    private String userId;
    private String reference;
    private String currency;
    private BigDecimal amount;
    private Long timestamp;
    private String campaignType;
    private Long campaignId;
    private String gameId;
    private Long roundId;
    private Long jackpotId;
    private String providerId;
    private String token;
    private String bonusCode;
}
