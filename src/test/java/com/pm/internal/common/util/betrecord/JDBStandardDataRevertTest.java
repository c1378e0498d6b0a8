/*
 * Checks how JDB records become standard bet records, with the game type deciding the data source
 * and which detail part is filled. Type 0 gives a slot record, type 7 a fishing record, and any
 * other type gets neither. Amounts are expected at scale 6. Day-first date strings are expected as
 * local epoch milliseconds plus twelve hours. Missing amounts and dates fall back to zero.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.jdb.resp.JDBBetRecord;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JDBStandardDataRevertTest {

    /**
     * Twelve hours in milliseconds, added to every expected local time.
     */
    private static final long HALF_DAY = 43200000L;

    private static BetRecord revert(JDBBetRecord r) throws Exception {
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setMerchantCode("m1");
        return JDBStandardDataRevert.dataRevert(Collections.singletonList(r), req).get(0);
    }

    /**
     * Expected epoch for 2024-01-day hour:00 in the JVM default zone, so results follow the zone
     * the tests run in.
     */
    private static long local(int day, int hour) {
        return LocalDateTime.of(2024, 1, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void slotRecordShiftsTimesAndCarriesSlotDetail() throws Exception {
        JDBBetRecord r = new JDBBetRecord();
        r.setSeqNo(9L);
        // Type 0 is the slot case: data source "jdb-lhj", slot detail filled and fishing detail
        // null.
        r.setGType(0);
        r.setMtype(8001);
        r.setPlayerId("u1");
        // Client type "WEB" is expected as 1, "mobile" as 2 and "app" as -1.
        r.setClientType("WEB");
        r.setBet(new BigDecimal("10"));
        r.setWin(new BigDecimal("15.1234567"));
        r.setTotal(new BigDecimal("5.1234567"));
        r.setBeforeBalance(new BigDecimal("99"));
        r.setJackpot(new BigDecimal("1"));
        r.setHasFreegame(1);
        // Dates are day-month-year, so "02-01-2024" means 2 January, matching local(2, 10).
        r.setGameDate("02-01-2024 10:00:00");
        r.setLastModifyTime("02-01-2024 11:00:00");
        BetRecord br = revert(r);
        CommonProp cp = br.getCommonProp();
        assertEquals("jdb-lhj", cp.getDataSource());
        assertEquals("9", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        assertEquals(1, cp.getBetStatus());
        assertEquals(1, cp.getDeviceType());
        assertEquals(new BigDecimal("10.000000"), cp.getBetAmount());
        assertEquals(new BigDecimal("10.000000"), cp.getValidBetAmount());
        // Win and total are rounded to six places: 15.1234567 becomes 15.123457 and 5.1234567
        // becomes 5.123457, with total used as the net amount.
        assertEquals(new BigDecimal("15.123457"), cp.getPayAmount());
        assertEquals(new BigDecimal("5.123457"), cp.getNetAmount());
        // In the slot case the before balance of 99 does not reach beforeAmount, which is expected
        // as zero at scale 6.
        assertEquals(new BigDecimal("0.000000"), cp.getBeforeAmount());
        assertEquals(local(2, 10) + HALF_DAY, cp.getCreateAt());
        // The game date fills both createAt and netAt, while the last modify time fills updatedAt.
        assertEquals(local(2, 10) + HALF_DAY, cp.getNetAt());
        assertEquals(local(2, 11) + HALF_DAY, cp.getUpdatedAt());
        assertEquals(new BigDecimal("1.000000"), br.getJdblhjProp().getJackpotAmount());
        // The unset gamble amount is zero at scale 6, not null, while the jackpot of 1 becomes
        // 1.000000.
        assertEquals(new BigDecimal("0.000000"), br.getJdblhjProp().getGambleBetAmount());
        assertEquals(1, br.getJdblhjProp().getIsFreeGame());
        assertNull(br.getJdbbyProp());
    }

    @Test
    void fishRecordKeepsBalancesAndZeroesMissingAmounts() throws Exception {
        JDBBetRecord r = new JDBBetRecord();
        // Type 7 is the fishing case: data source "jdb-by", with after balance and room type moved
        // into the fishing detail.
        r.setGType(7);
        r.setClientType("mobile");
        r.setBeforeBalance(new BigDecimal("50"));
        r.setAfterBalance(new BigDecimal("40"));
        r.setRoomType(2);
        BetRecord br = revert(r);
        CommonProp cp = br.getCommonProp();
        assertEquals("jdb-by", cp.getDataSource());
        assertEquals(2, cp.getDeviceType());
        assertEquals(new BigDecimal("0.000000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.000000"), cp.getPayAmount());
        assertEquals(new BigDecimal("50.000000"), cp.getBeforeAmount());
        // No dates are set, so create and update times fall back to 0.
        assertEquals(0L, cp.getCreateAt());
        assertEquals(0L, cp.getUpdatedAt());
        assertEquals(new BigDecimal("40.000000"), br.getJdbbyProp().getAfterAmount());
        assertEquals(2, br.getJdbbyProp().getRoomType());
        assertNull(br.getJdblhjProp());
    }

    @Test
    void otherGameTypeGetsNoDetailAndEmptyInputNoRecords() throws Exception {
        JDBBetRecord r = new JDBBetRecord();
        r.setGType(9);
        r.setClientType("app");
        BetRecord br = revert(r);
        // Any other game type leaves the data source null and fills neither detail part.
        assertNull(br.getCommonProp().getDataSource());
        assertEquals(-1, br.getCommonProp().getDeviceType());
        assertNull(br.getJdblhjProp());
        assertNull(br.getJdbbyProp());
        // A null record list with an empty request gives an empty list.
        assertTrue(JDBStandardDataRevert.dataRevert(null, new QueryBetRecordListReq()).isEmpty());
    }
}
