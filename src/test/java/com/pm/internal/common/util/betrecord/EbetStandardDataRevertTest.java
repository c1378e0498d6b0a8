/*
 * Checks how an Ebet result becomes a standard bet record, with the agent code taken from the
 * query request's merchant code. A shared builder fixes every field except status, platform and
 * bet amount, so each test varies only those and reads back the mapped status, device type and
 * amounts. Dates carrying a UTC offset are expected as epoch milliseconds, and tips are expected
 * rounded to four places.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.ebet.req.EbetResult;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EbetStandardDataRevertTest {

    private static BetRecord convert(String status, String platform, BigDecimal bet) throws Exception {
        EbetResult r = new EbetResult();
        r.setBetId("e1");
        r.setGameId("g1");
        r.setPlayerId("u1");
        r.setCurrency("CNY");
        r.setBetAmount(bet);
        r.setValidBet(new BigDecimal("8"));
        r.setWinLoss(new BigDecimal("-8"));
        r.setTips(new BigDecimal("1.23456"));
        r.setStatus(status);
        r.setPlatform(platform);
        // "2024-01-02 03:04:05+00:00" is expected as 1704164645000 ms, and the update one minute
        // later as 1704164705000 ms.
        r.setDateCreated("2024-01-02 03:04:05+00:00");
        r.setLastUpdatedDate("2024-01-02 03:05:05+00:00");
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setMerchantCode("m1");
        return EbetStandardDataRevert.dataRevert(Collections.singletonList(r), req).get(0);
    }

    @Test
    void settledOrderBecomesCommonRecord() throws Exception {
        BetRecord br = convert("Settled", "desktop", new BigDecimal("10"));
        CommonProp cp = br.getCommonProp();
        assertEquals("ebet", cp.getDataSource());
        assertEquals("e1", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("10.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("8.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-8.0000"), cp.getNetAmount());
        assertEquals(1704164645000L, cp.getCreateAt());
        assertEquals(1704164705000L, cp.getNetAt());
        assertEquals(DeviceTypeEnum.PC.getId(), cp.getDeviceType());
        // Tips of 1.23456 come back at scale 4 as 1.2346, while the bet date, never set, is
        // expected as 0.
        assertEquals(new BigDecimal("1.2346"), br.getEbetProp().getTipsAmount());
        assertEquals(0L, br.getEbetProp().getBetDate());
    }

    @Test
    void statusPlatformAndNullAmountBranches() throws Exception {
        String[] statuses = {"Open", "Cancelled", "Unsettled", "Other"};
        // Status mapping under test: "Open" gives 0, "Cancelled" 2, "Unsettled" 30 and any other
        // text -1. "Settled" gives 1 in the test above.
        int[] expected = {0, 2, 30, -1};
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(expected[i], convert(statuses[i], "mobile", null).getCommonProp().getBetStatus());
        }
        // A null bet amount is expected as 0.0000 rather than null, and platform "mobile" as the
        // H5 device id.
        CommonProp cp = convert("Open", "mobile", null).getCommonProp();
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(DeviceTypeEnum.H5.getId(), cp.getDeviceType());
        assertEquals(-1, convert("Open", "tv", null).getCommonProp().getDeviceType());
        // Passing null for both the list and the request still gives an empty list, not an
        // exception.
        List<BetRecord> none = EbetStandardDataRevert.dataRevert(null, null);
        assertTrue(none.isEmpty());
    }
}
