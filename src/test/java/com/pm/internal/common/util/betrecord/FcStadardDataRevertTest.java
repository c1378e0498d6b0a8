/*
 * Checks that one FC bet detail becomes a standard record with the FC data source. Its game id and
 * game type are turned into strings, and its amounts are carried over with their input scale.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.fc.resp.data.FcBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FcStadardDataRevertTest {

    @Test
    void detailBecomesCommonRecord() {
        // Detail is a non-static inner class, so it has to be created through an instance of
        // FcBetRecordResp.
        FcBetRecordResp.Detail d = new FcBetRecordResp().new Detail();
        d.setRecordID("r1");
        d.setAccount("u1");
        d.setGameID(21003);
        d.setGametype(1);
        // The one bet value fills both betAmount and validBetAmount, and the prize becomes
        // payAmount.
        d.setBet(new BigDecimal("10.5"));
        d.setWinlose(new BigDecimal("-4"));
        d.setPrize(new BigDecimal("6.5"));
        d.setJptax(new BigDecimal("0.1"));
        d.setBefore(new BigDecimal("100"));
        // Bet date is the only time given, and it is expected as both createAt and netAt in epoch
        // milliseconds.
        d.setBdate(new Date(1_700_000_000_000L));

        BetRecord br = FcStadardDataRevert.dataRevert(Collections.singletonList(d)).get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("fc", cp.getDataSource());
        assertEquals("r1", cp.getId());
        assertEquals("21003", cp.getGameTypeId());
        assertEquals("1", cp.getTableName());
        assertEquals("u1", cp.getPlayerName());
        assertEquals(new BigDecimal("10.5"), cp.getBetAmount());
        assertEquals(new BigDecimal("10.5"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-4"), cp.getNetAmount());
        assertEquals(new BigDecimal("6.5"), cp.getPayAmount());
        assertEquals(new BigDecimal("0.1"), cp.getPumpingAmount());
        assertEquals(new BigDecimal("100"), cp.getBeforeAmount());
        assertEquals(1_700_000_000_000L, cp.getCreateAt());
        assertEquals(1_700_000_000_000L, cp.getNetAt());
    }
}
