/*
 * Checks that PgStadardDataRevert builds a pg CommonProp from a PgBetRecordResp, taking the agent
 * code from the second argument and turning numeric ids into text.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.pg.resp.PgBetRecordResp;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PgStadardDataRevertTest {

    /**
     * The net amount is derived as win minus bet, 5.00 - 2.00 = 3.00, while the win itself goes to
     * pay amount. Bet and end times are already epoch millis and pass through as 1000 and 2000.
     */
    @Test
    void netIsWinMinusBet() {
        PgBetRecordResp r = new PgBetRecordResp();
        r.setBetId(77L);
        r.setGameId(65);
        r.setPlayerName("u1");
        r.setPlatform(2);
        r.setCurrency("THB");
        r.setBetAmount(new BigDecimal("2.00"));
        r.setWinAmount(new BigDecimal("5.00"));
        r.setBalanceBefore(new BigDecimal("100.00"));
        r.setHandsStatus(1);
        r.setBetTime(1000L);
        r.setBetEndTime(2000L);
        CommonProp cp = PgStadardDataRevert.dataRevert(Collections.singletonList(r), "m1").get(0).getCommonProp();
        assertEquals("pg", cp.getDataSource());
        assertEquals("77", cp.getId());
        assertEquals("65", cp.getGameTypeId());
        assertEquals("m1", cp.getAgentCode());
        // Hands status 1 is expected to give bet status 1, and the balance before the bet fills
        // the before amount.
        assertEquals(1, cp.getBetStatus());
        assertEquals("THB", cp.getCurrency());
        assertEquals(new BigDecimal("2.00"), cp.getBetAmount());
        assertEquals(new BigDecimal("3.00"), cp.getNetAmount());
        assertEquals(new BigDecimal("5.00"), cp.getPayAmount());
        assertEquals(new BigDecimal("100.00"), cp.getBeforeAmount());
        assertEquals(1000L, cp.getCreateAt());
        assertEquals(2000L, cp.getNetAt());
    }
}
