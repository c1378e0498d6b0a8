/*
 * Holds a bet request with user, reference, game, amount, token, provider, jackpot id and
 * contribution, and client details.
 */
package com.pm.internal.simiplewallet.req.pp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWPpBetReq {
    private String userId;
    private String reference;
    private String gameId;
    private BigDecimal amount;
    /**
     * This field is spelled timeStamp while the other requests here use timestamp, so Lombok names
     * its accessors getTimeStamp and setTimeStamp.
     */
    private Long timeStamp;
    private String token;
    private String providerId;
    private Long jackpotId;
    private BigDecimal jackpotContribution;
    private String jackpotDetails;
    private String ipAddress;
    private String roundDetails;
    private String bonusCode;
    private String language;
    private String platform;
    private String hash;
}
