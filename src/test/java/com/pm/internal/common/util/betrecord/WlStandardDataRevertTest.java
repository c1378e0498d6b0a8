/*
 * Checks WlStandardDataRevert.dataRevert on input shaped as columns: WlBetRecords.ListData holds
 * one array per field, and the entries at the same index form one bet. A single row is enough to
 * show where each column lands and what a missing column does.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.wl.resp.WlBetRecords;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class WlStandardDataRevertTest {

    /**
     * Every array has one entry, so index 0 is the only row. gameBet is a parameter so that a test
     * can pass null for the whole column.
     */
    private static WlBetRecords records(BigDecimal[] gameBet) {
        WlBetRecords.ListData l = new WlBetRecords.ListData();
        l.setRecordId(new String[]{"r1"});
        l.setGameId(new String[]{"g1"});
        l.setUid(new String[]{"u1"});
        l.setGame(new Integer[]{12});
        l.setCategory(new Integer[]{3});
        l.setGameBet(gameBet);
        l.setValidBet(new BigDecimal[]{new BigDecimal("9")});
        l.setProfit(new BigDecimal[]{new BigDecimal("50")});
        l.setBalance(new BigDecimal[]{new BigDecimal("100")});
        l.setTime(new Long[]{2000L});
        l.setGameStartTime(new Long[]{1000L});
        WlBetRecords r = new WlBetRecords();
        r.setCount(1);
        r.setList(l);
        return r;
    }

    @Test
    void columnsBecomeOneRecordPerRow() {
        BetRecord br = WlStandardDataRevert.dataRevert(records(new BigDecimal[]{new BigDecimal("10")})).get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("wl", cp.getDataSource());
        // The record id comes from gameId, while recordId goes to WlProp.
        assertEquals("g1", cp.getId());
        assertEquals("u1", cp.getPlayerName());
        assertEquals("12", cp.getGameTypeId());
        assertEquals(new BigDecimal("10"), cp.getBetAmount());
        assertEquals(new BigDecimal("9"), cp.getValidBetAmount());
        // The net amount is the profit with its sign flipped, so 50 becomes -50.
        assertEquals(new BigDecimal("-50"), cp.getNetAmount());
        assertEquals(2000L, cp.getNetAt());
        assertEquals(1000L, cp.getMatchStartTime());
        assertEquals("r1", br.getWlProp().getRecordId());
        assertEquals(3, br.getWlProp().getCategory());
        assertEquals(new BigDecimal("100"), br.getWlProp().getBalance());
    }

    @Test
    void missingBetColumnLeavesBetAmountUnset() {
        CommonProp cp = WlStandardDataRevert.dataRevert(records(null)).get(0).getCommonProp();
        // A null gameBet array leaves betAmount null and does not stop the other columns from
        // mapping.
        assertNull(cp.getBetAmount());
        assertEquals(new BigDecimal("9"), cp.getValidBetAmount());
    }
}
