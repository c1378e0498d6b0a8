/*
 * Carries one participant of a game record, with player and session identifiers, device details
 * and a list of NetBet entries; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.pm.internal.net.resp.data;

import java.util.List;

import lombok.Data;

@Data
public class NetParticipants {
    private String casinoId;
    private String playerId;
    private String screenName;
    private String playerGameId;
    private String sessionId;
    private String casinoSessionId;
    private String currency;
    private List<NetBet> bets;
    private String playMode;
    private String mathId;
    private String channel;
    private String os;
    private String device;
}
