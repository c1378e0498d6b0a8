/*
 * Checks how one Dy order detail becomes a standard bet record. A helper wraps the detail in a
 * one-element list and takes the first result. One test fills every field. It expects ids as
 * strings, amounts given in hundredths turned into four-decimal values, second timestamps turned
 * into milliseconds, and room data moved into the Dy-specific part. The other test sets only the
 * id and expects the fallback value for every other field.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.dy.resp.data.DyOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class DyStandardDataRevertTest {

    /**
     * Reads only index 0, so it relies on dataRevert giving back one record for the single detail
     * passed in.
     */
    private static BetRecord revert(DyOrderDetail d) {
        return DyStandardDataRevert.dataRevert(Collections.singletonList(d)).get(0);
    }

    @Test
    void orderMapsCentsSecondsDeviceAndRoom() {
        DyOrderDetail d = new DyOrderDetail();
        d.setBi(BigInteger.valueOf(88));
        d.setMi(BigInteger.valueOf(7));
        d.setMmi("u1");
        d.setMc("m1");
        d.setGi(620);
        d.setGn("德州");
        d.setCi(BigInteger.valueOf(5));
        d.setCn("r-5");
        d.setGd(3);
        // Amounts are in hundredths and are expected back at scale 4: 1234 becomes 12.3400, 1200
        // becomes 12.0000, -250 becomes -2.5000, and the pumping value 12 becomes 0.1200.
        d.setTb(BigInteger.valueOf(1234));
        d.setBc(BigInteger.valueOf(1200));
        d.setMw(BigInteger.valueOf(-250));
        d.setMp(BigInteger.valueOf(12));
        // Start and end times are epoch seconds, and the test expects each multiplied by 1000 in
        // createAt and netAt.
        d.setSt(1700000000);
        d.setEt(1700000060);
        // With Dt set to 1 the expected device type is 2, while the defaults test leaves Dt unset
        // and expects 1.
        d.setDt(1);
        d.setGt(1);
        d.setGr("room1");
        d.setGf(2);
        BetRecord br = revert(d);
        CommonProp cp = br.getCommonProp();
        assertEquals("dy", cp.getDataSource());
        assertEquals("88", cp.getId());
        assertEquals("620", cp.getGameTypeId());
        assertEquals("5", cp.getRoundId());
        assertEquals("3", cp.getTableCode());
        assertEquals("u1", cp.getPlayerName());
        assertEquals("m1", cp.getAgentCode());
        assertEquals("7", cp.getAgentId());
        assertEquals(1, cp.getBetStatus());
        // BigDecimal.equals also compares scale, so every expected amount must keep four decimal
        // places; "12.34" would fail here.
        assertEquals(new BigDecimal("12.3400"), cp.getBetAmount());
        assertEquals(new BigDecimal("12.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-2.5000"), cp.getNetAmount());
        assertEquals(new BigDecimal("0.1200"), cp.getPumpingAmount());
        assertEquals(1700000000000L, cp.getCreateAt());
        assertEquals(1700000060000L, cp.getNetAt());
        assertEquals(2, cp.getDeviceType());
        assertEquals(1, br.getDyProp().getRoomType());
        assertEquals("room1", br.getDyProp().getGameRoom());
        assertEquals(2, br.getDyProp().getGameFlag());
    }

    @Test
    void missingValuesTakeDefaults() {
        DyOrderDetail d = new DyOrderDetail();
        d.setBi(BigInteger.ONE);
        BetRecord br = revert(d);
        CommonProp cp = br.getCommonProp();
        // Unset numeric ids fall back to the string "-1", while unset text fields fall back to the
        // empty string.
        assertEquals("-1", cp.getGameTypeId());
        assertEquals("", cp.getGameTypeName());
        assertEquals("-1", cp.getRoundId());
        assertEquals("", cp.getRoundNo());
        assertEquals("", cp.getTableCode());
        assertEquals("", cp.getAgentCode());
        assertEquals("-1", cp.getAgentId());
        assertEquals(1, cp.getDeviceType());
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getNetAmount());
        assertEquals(0L, cp.getCreateAt());
        assertEquals(0L, cp.getNetAt());
        // Room fields get no default: the Dy-specific part exists, but its room type and room name
        // stay null.
        assertNull(br.getDyProp().getRoomType());
        assertNull(br.getDyProp().getGameRoom());
    }
}
