/*
 * Checks that RSGDZStandardDataRevert turns RSGDZGameDetail rows into records whose data source is
 * the request's game type in lower case. The one play time fills both the created and net times.
 * Amounts are rounded to four decimals.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.rsgdz.resp.RSGDZGameDetail;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RSGDZStandardDataRevertTest {

    /**
     * The game type string is passed in raw and lower-cased by the converter, so RSGDZ-LHJ and
     * rsgdz-by give rsgdz-lhj and rsgdz-by.
     */
    private static List<BetRecord> convert(RSGDZGameDetail d, String gameType) throws Exception {
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setGameTypeEnum(gameType);
        req.setMerchantCode("m1");
        return RSGDZStandardDataRevert.dataRevert(Collections.singletonList(d), req);
    }

    @Test
    void slotDetailBecomesSettledRecord() throws Exception {
        RSGDZGameDetail d = new RSGDZGameDetail();
        d.setSequenNumber(123L);
        d.setGameId(7);
        d.setSubGameType(3);
        d.setUserId("u1");
        d.setCurrency("CNY");
        d.setBetAmt(new BigDecimal("10.12345"));
        d.setWinAmt(new BigDecimal("2"));
        d.setPlayTime("2024-01-02 03:04:05");

        BetRecord br = convert(d, "RSGDZ-LHJ").get(0);
        CommonProp cp = br.getCommonProp();
        long t = LocalDateTime.of(2024, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("rsgdz-lhj", cp.getDataSource());
        assertEquals("123", cp.getId());
        assertEquals("7", cp.getGameTypeId());
        assertEquals("m1", cp.getAgentCode());
        assertEquals(1, cp.getBetStatus());
        // Bet 10.12345 rounded at four places is 10.1235 and serves as both bet and valid bet. Win
        // 2 is stored as net amount 2.0000 as it stands, not as win minus bet.
        assertEquals(new BigDecimal("10.1235"), cp.getBetAmount());
        assertEquals(new BigDecimal("10.1235"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("2.0000"), cp.getNetAmount());
        assertEquals(t, cp.getCreateAt());
        assertEquals(t, cp.getNetAt());
        // The sub game type is kept in the RSGDZ-specific part.
        assertEquals(3, br.getRsgdzProp().getSubGameTypeId());
    }

    /**
     * Null amounts and a null play time give zeros and 0 millis. A null list with a null request
     * gives an empty result rather than an exception.
     */
    @Test
    void fishingDetailWithNullsGivesZeros() throws Exception {
        CommonProp cp = convert(new RSGDZGameDetail(), "rsgdz-by").get(0).getCommonProp();
        assertEquals("rsgdz-by", cp.getDataSource());
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getNetAmount());
        assertEquals(0L, cp.getCreateAt());
        assertEquals(0L, cp.getNetAt());
        assertTrue(RSGDZStandardDataRevert.dataRevert(null, null).isEmpty());
    }
}
