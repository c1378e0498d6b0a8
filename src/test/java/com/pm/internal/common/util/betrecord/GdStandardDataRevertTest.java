/*
 * Checks that one GD game row becomes a standard record. The chair number becomes the table code,
 * the commission string becomes the pumping amount, and amounts keep their input scale.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.gdqp.resp.GdData;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GdStandardDataRevertTest {

    @Test
    void rowBecomesCommonRecord() {
        GdData d = new GdData();
        d.setBet_id("g1");
        d.setGame_code("620");
        d.setRound_number("r9");
        d.setChair_number(3);
        d.setAccount("abm1u9");
        d.setBet_amount(new BigDecimal("20"));
        d.setEffective_bet_amount(new BigDecimal("15"));
        d.setWinlose_amount(new BigDecimal("-5"));
        d.setCommission("0.5");
        // Three times are set but only two are expected: start_time as createAt, and bill_time
        // (3000) rather than end_time as netAt.
        d.setStart_time(1000L);
        d.setEnd_time(2000L);
        d.setBill_time(3000L);
        CommonProp cp = GdStandardDataRevert.dataRevert(Collections.singletonList(d)).get(0).getCommonProp();
        assertEquals("gdqp", cp.getDataSource());
        assertEquals("g1", cp.getId());
        assertEquals("620", cp.getGameTypeId());
        assertEquals("3", cp.getTableCode());
        assertEquals("abm1u9", cp.getPlayerName());
        assertEquals(new BigDecimal("20"), cp.getBetAmount());
        assertEquals(new BigDecimal("15"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-5"), cp.getNetAmount());
        assertEquals(new BigDecimal("0.5"), cp.getPumpingAmount());
        assertEquals(1000L, cp.getCreateAt());
        assertEquals(3000L, cp.getNetAt());
    }
}
