/*
 * Runs YyStadardDataRevert.dataRevert on one YyDetail, with a merchant code passed alongside, and
 * checks the resulting CommonProp. One test covers a settled detail with valid times. The other
 * covers an unsettled detail whose bet time cannot be parsed and whose settle time is null.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.yy.resp.data.YyBetRecordResp;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class YyStadardDataRevertTest {

    private static CommonProp convert(String issettled, String betTime, String settleTime) {
        // YyDetail is an inner class, so creating one needs an enclosing YyBetRecordResp instance.
        YyBetRecordResp.YyDetail d = new YyBetRecordResp().new YyDetail();
        d.setRoundid("r1");
        d.setGamecode("g1");
        d.setExternalgamecode("eg1");
        d.setIssettled(issettled);
        d.setExternalplayerid("p1");
        d.setLoginname("u1");
        d.setGamename("slot");
        d.setVendorbettime(betTime);
        d.setVendorsettletime(settleTime);
        d.setBetamount(new BigDecimal("100"));
        d.setValidbetamount(new BigDecimal("90"));
        d.setWinamount(new BigDecimal("-30"));
        d.setCurrencycode("RMB");
        return YyStadardDataRevert.dataRevert(Collections.singletonList(d), "m1").get(0).getCommonProp();
    }

    /** yy times are read as GMT+8. */
    private static long gmt8(int minute) {
        // Only the minute varies. For example, gmt8(4) is 2024-01-02 03:04:05 at +08:00, which is
        // 19:04:05 UTC on the day before.
        return LocalDateTime.of(2024, 1, 2, 3, minute, 5).toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
    }

    @Test
    void settledDetailBecomesCommonRecord() {
        CommonProp cp = convert("1", "2024-01-02 03:04:05", "2024-01-02 03:09:05");
        assertEquals("yy", cp.getDataSource());
        assertEquals("r1", cp.getId());
        assertEquals("g1", cp.getGameTypeId());
        assertEquals("eg1", cp.getTableName());
        assertEquals("m1", cp.getAgentCode());
        assertEquals("p1", cp.getPlayerId());
        assertEquals("u1", cp.getPlayerName());
        assertEquals("slot", cp.getPlayName());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("100"), cp.getBetAmount());
        assertEquals(new BigDecimal("90"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-30"), cp.getNetAmount());
        // The pay amount is the bet plus the win amount: 100 + (-30) = 70. The pumping amount
        // comes out as 0, and the currency code passes through as given.
        assertEquals(new BigDecimal("70"), cp.getPayAmount());
        assertEquals(new BigDecimal("0"), cp.getPumpingAmount());
        assertEquals("RMB", cp.getCurrency());
        assertEquals(gmt8(4), cp.getCreateAt());
        assertEquals(gmt8(9), cp.getNetAt());
    }

    @Test
    void unsettledDetailWithoutTimesKeepsTimesUnset() {
        CommonProp cp = convert("2", "not a time", null);
        // Issettled 2 gives status 0. An unparseable or null time leaves the field null instead of
        // 0, unlike the WM conversion.
        assertEquals(0, cp.getBetStatus());
        assertNull(cp.getCreateAt());
        assertNull(cp.getNetAt());
    }
}
