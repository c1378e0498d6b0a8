/*
 * Runs WMStandardDataRevert.dataRevert on one WMBetRecord built by convert; the merchant code
 * comes from the QueryBetRecordListReq rather than from the bet. The first test checks the
 * CommonProp and WmProp values, and the second checks what missing times and a null bet list give.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.wm.resp.WMBetRecord;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WMStandardDataRevertTest {

    /**
     * Only the two time strings vary between tests; every other field is fixed.
     */
    private static BetRecord convert(String betTime, String setTime) throws ParseException {
        WMBetRecord bet = new WMBetRecord();
        bet.setBetId(9);
        bet.setUser("u1");
        bet.setBet(new BigDecimal("100.12345"));
        bet.setValidBet(new BigDecimal("100"));
        bet.setWinLoss(new BigDecimal("-50"));
        bet.setBetTime(betTime);
        bet.setSettime(setTime);
        bet.setGameResult("庄");
        bet.setCommission(1);
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setMerchantCode("m1");
        return WMStandardDataRevert.dataRevert(Collections.singletonList(bet), req).get(0);
    }

    @Test
    void betBecomesCommonRecordWithWmProp() throws ParseException {
        BetRecord record = convert("2024-01-02 03:04:05", "2024-01-02 03:05:05");
        // Bet times carry no zone and are read in the JVM's default zone, so the expected value is
        // computed the same way to keep the test independent of where it runs. The settle time is
        // one minute later, hence betAt + 60 000.
        long betAt = LocalDateTime.of(2024, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("9", record.getCommonProp().getId());
        assertEquals("m1", record.getCommonProp().getAgentCode());
        assertEquals(1, record.getCommonProp().getBetStatus());
        // Amounts are rescaled to four places with a trailing 5 rounded up: 100.12345 becomes
        // 100.1235, and 100 becomes 100.0000.
        assertEquals(new BigDecimal("100.1235"), record.getCommonProp().getBetAmount());
        assertEquals(new BigDecimal("100.0000"), record.getCommonProp().getValidBetAmount());
        assertEquals(new BigDecimal("-50.0000"), record.getCommonProp().getNetAmount());
        assertEquals(betAt, record.getCommonProp().getCreateAt());
        assertEquals(betAt + 60_000L, record.getCommonProp().getNetAt());
        assertEquals("庄", record.getWmProp().getJudgeResultCn());
        assertEquals(1, record.getWmProp().getIsCommission());
        // a missing water amount becomes zero
        assertEquals(new BigDecimal("0.0000"), record.getWmProp().getWaterAmount());
    }

    @Test
    void missingTimesAndOrdersGiveZeroAndEmpty() throws ParseException {
        BetRecord record = convert(null, null);
        assertEquals(0L, record.getCommonProp().getCreateAt());
        assertEquals(0L, record.getCommonProp().getNetAt());
        // Null times give 0 rather than null. A null list together with a null request gives an
        // empty result.
        assertTrue(WMStandardDataRevert.dataRevert(null, null).isEmpty());
    }
}
