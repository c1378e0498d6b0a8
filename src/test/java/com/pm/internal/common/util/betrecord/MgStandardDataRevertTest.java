/*
 * Checks that MgStandardDataRevert maps each MgBetRecordResp to a CommonProp tagged mg, taking the
 * agent code from the call's second argument. Device type and bet status are two-way choices. The
 * tests pin Desktop and Closed to 1 and show that other strings fall to 2.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.mg.resp.MgBetRecordResp;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class MgStandardDataRevertTest {

    /**
     * Builds one bet with fixed ids and amounts and UTC ISO times one minute apart; only platform
     * and status vary.
     */
    private static CommonProp convert(String platform, String betStatus) {
        MgBetRecordResp bet = new MgBetRecordResp();
        bet.setBetUID("b1");
        bet.setPlayerId("p1");
        bet.setProductPlayerId("pp1");
        bet.setPlatform(platform);
        bet.setProductId("SMG");
        bet.setGameCode("g7");
        bet.setCurrency("USD");
        bet.setBetAmount(new BigDecimal("10"));
        bet.setPayoutAmount(new BigDecimal("15"));
        bet.setBetStatus(betStatus);
        bet.setGameStartTimeUTC("2024-01-02T03:04:05Z");
        bet.setGameEndTimeUTC("2024-01-02T03:05:05Z");
        return MgStandardDataRevert.dataRevert(Collections.singletonList(bet), "m1").get(0).getCommonProp();
    }

    @Test
    void closedDesktopBetIsSettledPcRecord() {
        CommonProp cp = convert("Desktop", "Closed");
        assertEquals("mg", cp.getDataSource());
        assertEquals("b1", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        assertEquals("p1", cp.getPlayerId());
        assertEquals("pp1", cp.getPlayerName());
        assertEquals("SMG", cp.getGameTypeId());
        assertEquals("g7", cp.getGameTypeName());
        assertEquals("USD", cp.getCurrency());
        assertEquals(1, cp.getDeviceType());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("10"), cp.getBetAmount());
        // No valid bet amount is derived for mg, while the payout 15 goes to pay amount unchanged.
        assertNull(cp.getValidBetAmount());
        assertEquals(new BigDecimal("15"), cp.getPayAmount());
        // The UTC strings end in Z, so the expected millis do not depend on the JVM zone.
        assertEquals(Instant.parse("2024-01-02T03:04:05Z").toEpochMilli(), cp.getCreateAt());
        assertEquals(Instant.parse("2024-01-02T03:05:05Z").toEpochMilli(), cp.getNetAt());
    }

    /**
     * Mobile and Open are not the matched strings, so both device type and bet status come out as
     * 2.
     */
    @Test
    void otherPlatformAndStatusGiveH5AndUnsettled() {
        CommonProp cp = convert("Mobile", "Open");
        assertEquals(2, cp.getDeviceType());
        assertEquals(2, cp.getBetStatus());
    }
}
