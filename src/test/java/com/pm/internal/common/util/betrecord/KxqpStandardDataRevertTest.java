/*
 * Checks how KX card-game records become standard bet records. The input arrives as parallel
 * arrays, where the same index across all arrays describes one game. The builder fills one element
 * per array with count 1 and varies only the start time. One test checks the field mapping, and
 * the other checks that an unparsable start time still gives a record, with its times unset.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.kxqp.resp.KxqpBetRecords;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.KxqpProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class KxqpStandardDataRevertTest {

    private static List<BetRecord> convert(String start) {
        // Every array gets exactly one element, matching the count of 1 set below.
        KxqpBetRecords.ListData list = new KxqpBetRecords.ListData();
        list.setGameID(new String[]{"g1"});
        list.setAccounts(new String[]{"u1"});
        list.setServerID(new String[]{"s1"});
        list.setKindID(new String[]{"620"});
        list.setTableID(new String[]{"t1"});
        list.setChairID(new Integer[]{2});
        list.setUserCount(new Integer[]{4});
        list.setCellScore(new BigDecimal[]{new BigDecimal("9.5")});
        list.setAllBet(new BigDecimal[]{new BigDecimal("10")});
        list.setProfit(new BigDecimal[]{new BigDecimal("-3")});
        list.setRevenue(new BigDecimal[]{new BigDecimal("0.5")});
        list.setCurScore(new BigDecimal[]{new BigDecimal("100")});
        list.setGameStartTime(new String[]{start});
        list.setGameEndTime(new String[]{"2024-01-02 03:09:05"});
        list.setCardValue(new String[]{"0a1b"});
        // Channel id 7 is expected as agentCode "7", line code as platformId, and server id as
        // roundNo.
        list.setChannelID(new Integer[]{7});
        list.setLineCode(new String[]{"L1"});
        list.setRecordID(new String[]{"r1"});
        KxqpBetRecords data = new KxqpBetRecords();
        data.setCount(1);
        data.setList(list);
        return KxqpStandardDataRevert.dataRevert(data);
    }

    /**
     * Expected epoch for 2024-01-02 03:mm:05 in the JVM default zone; unlike IMSB and JDB there is
     * no twelve-hour shift.
     */
    private static long local(int minute) {
        return LocalDateTime.of(2024, 1, 2, 3, minute, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void rowBecomesCommonRecordWithDetail() {
        List<BetRecord> records = convert("2024-01-02 03:04:05");
        assertEquals(1, records.size());
        CommonProp cp = records.get(0).getCommonProp();
        assertEquals("g1", cp.getId());
        assertEquals("7", cp.getAgentCode());
        assertEquals("u1", cp.getPlayerName());
        assertEquals("L1", cp.getPlatformId());
        assertEquals("620", cp.getGameTypeId());
        assertEquals("t1", cp.getTableCode());
        assertEquals("s1", cp.getRoundNo());
        // No status comes from the input, so bet status stays null.
        assertNull(cp.getBetStatus());
        assertEquals(new BigDecimal("10"), cp.getBetAmount());
        // Cell score 9.5 fills the valid bet, and current score 100 fills the before amount.
        assertEquals(new BigDecimal("9.5"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-3"), cp.getNetAmount());
        assertEquals(new BigDecimal("100"), cp.getBeforeAmount());
        // The start time is expected in cancelAt and the end time in netAt.
        assertEquals(local(4), cp.getCancelAt());
        assertEquals(local(9), cp.getNetAt());
        KxqpProp p = records.get(0).getKxProp();
        assertEquals(2, p.getChairID());
        assertEquals(4, p.getUserCount());
        assertEquals(new BigDecimal("0.5"), p.getRevenue());
        assertEquals("0a1b", p.getCardValue());
        assertEquals("r1", p.getRecordID());
        // The KX detail part also keeps the raw start and end strings unparsed.
        assertEquals("2024-01-02 03:04:05", p.getGameStartTime());
        assertEquals("2024-01-02 03:09:05", p.getGameEndTime());
    }

    @Test
    void badStartTimeLeavesBothTimesUnset() {
        List<BetRecord> records = convert("not a time");
        assertEquals(1, records.size());
        // Only the start time is bad, yet the end time is also unset, so both times are set
        // together or skipped together.
        assertNull(records.get(0).getCommonProp().getCancelAt());
        assertNull(records.get(0).getCommonProp().getNetAt());
    }
}
