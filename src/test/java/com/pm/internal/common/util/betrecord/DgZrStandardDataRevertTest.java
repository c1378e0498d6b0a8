/*
 * Tests DgZrStandardDataRevert.dataRevert on Records. Ids are turned into strings, and times are
 * parsed without any zone shift. An empty or malformed time leaves fields null instead of
 * throwing.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.dgzr.resp.Records;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class DgZrStandardDataRevertTest {

    /**
     * Converts one record with fixed ids and amounts and the given bet and settle times, returning
     * its CommonProp.
     */
    private static CommonProp convert(String betTime, String calTime) {
        Records record = new Records();
        record.setId(1L);
        record.setLobbyId(2);
        record.setShoeId(3);
        record.setPlayId(4);
        record.setGameType(1);
        record.setGameId(5);
        record.setMemberId(6L);
        record.setUserName("u1");
        record.setBetTime(betTime);
        record.setCalTime(calTime);
        record.setBetPoints(new BigDecimal("50"));
        record.setAvailableBet(new BigDecimal("45"));
        record.setWinOrLoss(new BigDecimal("-50"));
        record.setIsRevocation(0);
        record.setCurrencyId(1);
        return DgZrStandardDataRevert.dataRevert(Collections.singletonList(record)).get(0).getCommonProp();
    }

    @Test
    void betBecomesCommonRecord() {
        CommonProp cp = convert("2024-01-02T03:04:05", "2024-01-02T03:05:05");
        long betAt = LocalDateTime.of(2024, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("dgzr", cp.getDataSource());
        // The numeric id 1 and shoe id 3 come back as the strings "1" and "3", as id and boot
        // number.
        assertEquals("1", cp.getId());
        assertEquals("3", cp.getBootNo());
        // The bet status is 0 for this record even though a settle time is present.
        assertEquals(0, cp.getBetStatus());
        assertEquals(new BigDecimal("50"), cp.getBetAmount());
        assertEquals(new BigDecimal("45"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-50"), cp.getNetAmount());
        assertEquals(betAt, cp.getCreateAt());
        // No zone shift here: netAt is calTime, one minute after the bet time.
        assertEquals(betAt + 60_000L, cp.getNetAt());
    }

    @Test
    void emptySettleTimeOrBadTimeLeavesTimesUnset() {
        // An empty calTime leaves netAt null.
        assertNull(convert("2024-01-02T03:04:05", "").getNetAt());
        // A malformed bet time leaves both createAt and netAt null, even though calTime is
        // well-formed, and nothing is thrown.
        CommonProp bad = convert("2024-01-02 03:04:05", "2024-01-02T03:05:05");
        assertNull(bad.getCreateAt());
        assertNull(bad.getNetAt());
    }
}
