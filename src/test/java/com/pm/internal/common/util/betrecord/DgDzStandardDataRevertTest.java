/*
 * Tests DgDzStandardDataRevert.dataRevert on Headers rows. A well-formed time is expected eight
 * hours later in the system zone, and a malformed time makes the whole call throw ParseException.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.dgdz.resp.data.Headers;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DgDzStandardDataRevertTest {

    /**
     * Wraps a single Headers row with fixed ids and amounts and the given time string.
     */
    private static List<Headers> rows(String dateTime) {
        Headers row = new Headers();
        row.setPlayerID("p1");
        row.setGameId("g1");
        row.setGameName("Fruity Feast");
        row.setRoundId("r1");
        row.setBetAmount(new BigDecimal("12.34"));
        row.setWinAmount(new BigDecimal("0.05"));
        row.setDateTime(dateTime);
        return Collections.singletonList(row);
    }

    @Test
    void rowBecomesCommonRecordEightHoursLater() throws ParseException {
        // A time of 03:04:05 is expected as netAt 11:04:05 in the system zone, eight hours later.
        CommonProp cp = DgDzStandardDataRevert.dataRevert(rows("2024-01-02T03:04:05")).get(0).getCommonProp();
        assertEquals("dgdz", cp.getDataSource());
        assertEquals("p1", cp.getPlayerId());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("12.34"), cp.getBetAmount());
        // The net amount is the win amount 0.05 unchanged, not win minus bet.
        assertEquals(new BigDecimal("0.05"), cp.getNetAmount());
        assertEquals(LocalDateTime.of(2024, 1, 2, 11, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), cp.getNetAt());
    }

    @Test
    void badTimeFailsTheBatch() {
        // A time with a space instead of T throws ParseException out of dataRevert, so one bad row
        // fails the whole batch.
        assertThrows(ParseException.class, () -> DgDzStandardDataRevert.dataRevert(rows("2024-01-02 03:04:05")));
    }
}
