/*
 * Checks that PPSMStandardDataRevert turns PPSMGameRound rows into BetRecords carrying a
 * CommonProp and a PpsmProp. The agent code comes from the request's merchant code and the data
 * source suffix from its data type. Amounts are scaled to four decimals, missing amounts become
 * zero and missing times become 0. Status and platform letters map to fixed codes.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.ppsm.resp.PPSMGameRound;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PPSMStandardDataRevertTest {

    /**
     * Wraps one round in a request with merchant code m1. Data type RNG yields source pp-rng, and
     * null yields pp.
     */
    private static BetRecord revert(PPSMGameRound r, String dataType) throws Exception {
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setMerchantCode("m1");
        req.setDataType(dataType);
        return PPSMStandardDataRevert.dataRevert(Collections.singletonList(r), req).get(0);
    }

    @Test
    void completedRoundMapsAmountsTimesAndDetail() throws Exception {
        PPSMGameRound r = new PPSMGameRound();
        r.setPlaySessionID("s1");
        r.setParentSessionID("p1");
        r.setGameId("vs20");
        r.setPlayerID("11");
        r.setExtPlayerID("u1");
        r.setStatus("C");
        r.setPlatform("W");
        r.setType("R");
        r.setBet(new BigDecimal("2.5"));
        r.setWin(new BigDecimal("7.123456"));
        r.setJackpot(new BigDecimal("1"));
        r.setBonusCode("b1");
        r.setCurrency("CNY");
        r.setStartDate("2024-01-02 10:00:00");
        r.setEndDate("2024-01-02 10:01:00");
        BetRecord br = revert(r, "RNG");
        CommonProp cp = br.getCommonProp();
        assertEquals("pp-rng", cp.getDataSource());
        assertEquals("s1", cp.getId());
        // Here the game id vs20 fills the game type id itself, unlike the casino round converter,
        // which leaves that field empty.
        assertEquals("vs20", cp.getGameTypeId());
        assertEquals("m1", cp.getAgentCode());
        // Status C maps to bet status 1 and platform W to device type 1.
        assertEquals(1, cp.getBetStatus());
        assertEquals(1, cp.getDeviceType());
        // Bet 2.5 becomes 2.5000 for both bet and valid bet. Win 7.123456 is rounded at four
        // places to 7.1235 and stored as the net amount, while pay amount is 0.0000.
        assertEquals(new BigDecimal("2.5000"), cp.getBetAmount());
        assertEquals(new BigDecimal("2.5000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("7.1235"), cp.getNetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getPayAmount());
        // Zone-less start and end strings are read in the JVM default zone, so the expected values
        // are built the same way.
        assertEquals(LocalDateTime.of(2024, 1, 2, 10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), cp.getCreateAt());
        assertEquals(LocalDateTime.of(2024, 1, 2, 10, 1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), cp.getNetAt());
        // Parent session, type, jackpot (scaled to 1.0000) and bonus code are kept in the
        // PPSM-specific part.
        assertEquals("p1", br.getPpsmProp().getParentId());
        assertEquals("R", br.getPpsmProp().getType());
        assertEquals(new BigDecimal("1.0000"), br.getPpsmProp().getJackpotAmount());
        assertEquals("b1", br.getPpsmProp().getBonusCode());
    }

    @Test
    void openRoundWithMissingValuesDefaults() throws Exception {
        PPSMGameRound r = new PPSMGameRound();
        r.setStatus("I");
        r.setPlatform("m");
        BetRecord br = revert(r, null);
        CommonProp cp = br.getCommonProp();
        assertEquals("pp", cp.getDataSource());
        assertEquals(0, cp.getBetStatus());
        assertEquals(7, cp.getDeviceType());
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getNetAmount());
        assertEquals(0L, cp.getCreateAt());
        assertEquals(0L, cp.getNetAt());
        assertEquals(new BigDecimal("0.0000"), br.getPpsmProp().getJackpotAmount());
    }

    /**
     * An unmapped status letter gives -1, and platform u is expected to give device type 5.
     */
    @Test
    void unknownStatusAndPlatformStayMinusOne() throws Exception {
        PPSMGameRound r = new PPSMGameRound();
        r.setStatus("x");
        r.setPlatform("u");
        CommonProp cp = revert(r, null).getCommonProp();
        assertEquals(-1, cp.getBetStatus());
        assertEquals(5, cp.getDeviceType());
    }
}
