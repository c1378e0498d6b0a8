/*
 * Tests CqStadardDataRevert.dataRevert, which maps CQ bet rows to BetRecord entries with a "cq"
 * CommonProp and a CQ prop. Times are parsed with their UTC offset. The net amount is win minus
 * bet, and the status and platform strings pick the bet status and device type.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.cq.resp.CqBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CqStadardDataRevertTest {

    /**
     * Builds one record with fixed amounts and times at offset -04:00; only the status and
     * platform vary.
     */
    private static CqBetRecordResp.Data record(String status, String plat) {
        CqBetRecordResp.Data d = new CqBetRecordResp.Data();
        d.setRound("r1");
        d.setGamehall("cq9");
        d.setGametype("slot");
        d.setGamecode("GB1");
        d.setAccount("u1");
        d.setGameplat(plat);
        d.setStatus(status);
        d.setBalance(new BigDecimal("100"));
        d.setBet(new BigDecimal("10"));
        d.setValidbet(new BigDecimal("8"));
        d.setWin(new BigDecimal("15"));
        d.setRake(new BigDecimal("0.5"));
        d.setJackpot(new BigDecimal("1"));
        d.setTicketid("t1");
        d.setBettime("2024-01-02T10:00:00-04:00");
        d.setEndroundtime("2024-01-02T10:01:00-04:00");
        d.setCreatetime("2024-01-02T10:02:00-04:00");
        return d;
    }

    /**
     * Converts an offset timestamp to epoch millis, so expected values do not depend on the system
     * zone.
     */
    private static long ms(String t) {
        return OffsetDateTime.parse(t).toInstant().toEpochMilli();
    }

    @Test
    void completeWebRecordMapsAmountsTimesAndDetail() {
        BetRecord br = CqStadardDataRevert.dataRevert(Collections.singletonList(record("complete", "web")), "m1").get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("cq", cp.getDataSource());
        assertEquals("r1", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        // Status "complete" maps to 1, and platform "web" maps to device type 1.
        assertEquals(1, cp.getBetStatus());
        assertEquals(1, cp.getDeviceType());
        assertEquals(new BigDecimal("10"), cp.getBetAmount());
        assertEquals(new BigDecimal("8"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("15"), cp.getPayAmount());
        // Net is win minus bet, 15 - 10 = 5. Rake 0.5 and jackpot 1 do not enter into it.
        assertEquals(new BigDecimal("5"), cp.getNetAmount());
        // The before amount is taken from balance, 100.
        assertEquals(new BigDecimal("100"), cp.getBeforeAmount());
        // 10:00 at -04:00 is 14:00 UTC, so the offset in the string is honoured.
        assertEquals(ms("2024-01-02T14:00:00Z"), cp.getCreateAt());
        // netAt comes from endroundtime, while createtime goes only to the CQ prop.
        assertEquals(ms("2024-01-02T14:01:00Z"), cp.getNetAt());
        assertEquals(new BigDecimal("1"), br.getCqProp().getJackpot());
        assertEquals("t1", br.getCqProp().getTicketid());
        assertEquals(ms("2024-01-02T14:02:00Z"), br.getCqProp().getCreatetime());
    }

    @Test
    void otherStatusIsUnsettledAndOtherPlatformIsMobile() {
        CommonProp cp = CqStadardDataRevert.dataRevert(Collections.singletonList(record("running", "mobile")), "m1").get(0).getCommonProp();
        // Status "running" gives 0, and platform "mobile" gives device type 2.
        assertEquals(0, cp.getBetStatus());
        assertEquals(2, cp.getDeviceType());
    }
}
