/*
 * Holds a bet cancel for one user, reference, game and round, with amount, timestamp, platform,
 * provider, token, bonus code, round details and a hash.
 */
package com.pm.internal.simiplewallet.req.pp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SWPpCancelBetReq {
    private String userId;
    private String reference;
    private String gameId;
    private Long roundId;
    private BigDecimal amount;
    private Long timestamp;
    private String platform;
    private String providerId;
    private String token;
    private String bonusCode;
    private String roundDetails;
    private String hash;
}
