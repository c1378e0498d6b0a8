/*
 * Carries one game record: table, dealer, participant list, timing and status strings, and wager
 * and payout as exact BigDecimal values; Lombok @Data generates getters, setters, equals, hashCode
 * and toString.
 */
package com.pm.internal.net.resp.data;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class NetGameResp {
    private String id;
    private String gameProvider;
    private String startedAt;
    private String settledAt;
    private String status;
    private String gameType;
    private NetTable table;
    private NetDealer dealer;
    private List<NetParticipants> participants;
    private String currency;
    private BigDecimal wager;
    private BigDecimal payout;
}
