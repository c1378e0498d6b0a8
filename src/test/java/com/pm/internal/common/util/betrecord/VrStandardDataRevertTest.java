/*
 * Converts one VR bet, built by convert, through VrStandardDataRevert.dataRevert and checks the
 * CommonProp it yields. Only state differs between calls, so the two tests compare how state maps
 * to betStatus and also check an empty input list.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.vr.resp.VrBetRecordsResp;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VrStandardDataRevertTest {

    private static CommonProp convert(int state) {
        VrBetRecordsResp bet = new VrBetRecordsResp();
        bet.setSerialNumber("s1");
        bet.setPlayerName("u1");
        bet.setChannelId(7);
        bet.setChannelCode("c7");
        bet.setChannelName("VR赛车");
        bet.setCost(new BigDecimal("10"));
        bet.setPlayerPrize(new BigDecimal("-10"));
        bet.setState(state);
        bet.setOdds("1.9");
        // The times are ISO-8601 instants with a Z offset, and the test expects their epoch
        // milliseconds in createAt and updatedAt, so no local zone takes part.
        bet.setCreateTime("2024-01-02T03:04:05Z");
        bet.setUpdateTime("2024-01-02T04:04:05Z");
        return VrStandardDataRevert.dataRevert(Collections.singletonList(bet)).get(0).getCommonProp();
    }

    @Test
    void betBecomesCommonRecord() {
        CommonProp cp = convert(0);
        assertEquals("vr", cp.getDataSource());
        assertEquals("s1", cp.getId());
        assertEquals("7", cp.getGameTypeId());
        assertEquals("VR赛车", cp.getGameTypeName());
        assertEquals(0, cp.getBetStatus());
        // Unlike the ty conversions, amounts keep the scale they were given: 10 stays 10 rather
        // than 10.0000. playerPrize becomes the net amount unchanged.
        assertEquals(new BigDecimal("10"), cp.getBetAmount());
        assertEquals(new BigDecimal("-10"), cp.getNetAmount());
        assertEquals(Instant.parse("2024-01-02T03:04:05Z").toEpochMilli(), cp.getCreateAt());
        assertEquals(Instant.parse("2024-01-02T04:04:05Z").toEpochMilli(), cp.getUpdatedAt());
    }

    @Test
    void nonZeroStateIsSettledAndEmptyListGivesEmpty() {
        // State 0 stays 0, while state 2 maps to betStatus 1.
        assertEquals(1, convert(2).getBetStatus());
        assertTrue(VrStandardDataRevert.dataRevert(Collections.emptyList()).isEmpty());
    }
}
