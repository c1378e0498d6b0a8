/*
 * Checks that SbTyGamingStandardDataRevert flattens an SbTyBetDetailResult into one list of sbty
 * records. Sport details come first, then number-game details, then virtual-sport details, each
 * record carrying its own specific part. Ticket status text maps to a numeric bet status and
 * currency codes map to currency names. Amounts and odds are shown with four decimals, and
 * zone-less times are read in the JVM default zone.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.sbty.resp.LangName;
import com.pm.internal.sbty.resp.SbTyBetDetail;
import com.pm.internal.sbty.resp.SbTyBetDetailResult;
import com.pm.internal.sbty.resp.SbTyBetNumberDetail;
import com.pm.internal.sbty.resp.SbTyBetVirtualSportDetail;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SbTyGamingStandardDataRevertTest {

    /**
     * A single request is shared by every test. The static block sets its merchant code once
     * before any test runs, and no test changes it.
     */
    private static final QueryBetRecordListReq REQ = new QueryBetRecordListReq();

    static {
        REQ.setMerchantCode("m1");
    }

    /**
     * Epoch millis for the fixed day and hour at the given minute and second 5 in the default
     * zone. Minutes 4, 5 and 6 match the transaction, settlement and number-game times.
     */
    private static long local(int minute) {
        return LocalDateTime.of(2024, 1, 2, 3, minute, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Builds a sport-only result whose single detail differs between calls only by ticket status,
     * with currency 13 and odds 1 set as in the full test.
     */
    private static CommonProp sportWithStatus(String status) throws Exception {
        SbTyBetDetail d = new SbTyBetDetail();
        d.setTicket_status(status);
        d.setCurrency(13);
        d.setOdds(BigDecimal.ONE);
        SbTyBetDetailResult data = new SbTyBetDetailResult();
        data.setBetDetails(Collections.singletonList(d));
        return SbTyGamingStandardDataRevert.dataRevert(data, REQ).get(0).getCommonProp();
    }

    @Test
    void sportNumberAndVirtualDetailsBecomeRecords() throws Exception {
        SbTyBetDetail sport = new SbTyBetDetail();
        sport.setTrans_id(new BigInteger("11"));
        sport.setSport_type(1);
        sport.setVendor_member_id("u1");
        sport.setStake(new BigDecimal("10.12345"));
        sport.setValidbetamount(new BigDecimal("9"));
        sport.setWinlost_amount(new BigDecimal("-10"));
        sport.setCurrency(13);
        sport.setOdds(new BigDecimal("1.95"));
        sport.setTicket_status("won");
        // The transaction time carries a fraction (.123), yet the expected creation time local(4)
        // has no milliseconds, so the fraction is expected to be dropped.
        sport.setTransaction_time("2024-01-02T03:04:05.123");
        sport.setSettlement_time("2024-01-02T03:05:05");
        List<LangName> league = Collections.singletonList(new LangName());
        sport.setLeaguename(league);

        SbTyBetNumberDetail number = new SbTyBetNumberDetail();
        number.setTrans_id(new BigInteger("12"));
        number.setStake(new BigDecimal("5"));
        number.setWinlost_amount(new BigDecimal("-5"));
        number.setCurrency(51);
        number.setOdds(new BigDecimal("2"));
        number.setTicket_status("lose");
        number.setLast_ball_no(7);
        number.setWinlost_datetime("2024-01-02T03:06:05");

        SbTyBetVirtualSportDetail virtual = new SbTyBetVirtualSportDetail();
        virtual.setTrans_id(new BigInteger("13"));
        virtual.setWinlost_amount(new BigDecimal("3"));
        virtual.setCurrency(13);
        virtual.setOdds(new BigDecimal("1.5"));
        virtual.setHdp(new BigDecimal("0.25"));

        SbTyBetDetailResult data = new SbTyBetDetailResult();
        // Each list holds one detail, so the output has three records in order: index 0 is sport,
        // 1 is number and 2 is virtual.
        data.setBetDetails(Collections.singletonList(sport));
        data.setBetNumberDetails(Collections.singletonList(number));
        data.setBetVirtualSportDetails(Collections.singletonList(virtual));
        List<BetRecord> list = SbTyGamingStandardDataRevert.dataRevert(data, REQ);

        CommonProp s = list.get(0).getCommonProp();
        assertEquals("sbty", s.getDataSource());
        assertEquals("11", s.getId());
        assertEquals("m1", s.getAgentCode());
        // Ticket status won gives 26. Stake 10.12345 rounds to 10.1235, and valid bet 9 and loss
        // -10 are padded to four places. Currency 13 reads CNY, and odds 1.95 come out as the text
        // 1.9500.
        assertEquals(26, s.getBetStatus());
        assertEquals(new BigDecimal("10.1235"), s.getBetAmount());
        assertEquals(new BigDecimal("9.0000"), s.getValidBetAmount());
        assertEquals(new BigDecimal("-10.0000"), s.getNetAmount());
        assertEquals("CNY", s.getCurrency());
        assertEquals("1.9500", s.getOddsValue());
        assertEquals(local(4), s.getCreateAt());
        assertEquals(local(5), s.getNetAt());
        // The league name list is passed by reference rather than copied, and a missing sport
        // handicap becomes 0.0000.
        assertSame(league, list.get(0).getSbTyBetDetailsProp().getLeaguename());
        assertEquals(new BigDecimal("0.0000"), list.get(0).getSbTyBetDetailsProp().getHdp());

        CommonProp n = list.get(1).getCommonProp();
        // For the number game, lose gives 25 and the valid bet equals the stake 5. Currency 51
        // reads VND, and the settlement time comes from winlost_datetime.
        assertEquals(25, n.getBetStatus());
        assertEquals(new BigDecimal("5.0000"), n.getValidBetAmount());
        assertEquals(new BigDecimal("-5.0000"), n.getNetAmount());
        assertEquals("VND", n.getCurrency());
        assertEquals(local(6), n.getNetAt());
        assertEquals(7, list.get(1).getSbTyBetNumberDetailsProp().getLast_ball_no());

        CommonProp v = list.get(2).getCommonProp();
        // The virtual detail has no stake or times, so bet is 0.0000 and both times are 0. Its
        // valid bet is taken from the win-lost amount 3, its handicap 0.25 keeps its own scale,
        // and it carries no sport-specific part.
        assertEquals(new BigDecimal("0.0000"), v.getBetAmount());
        assertEquals(new BigDecimal("3.0000"), v.getValidBetAmount());
        assertEquals(0L, v.getCreateAt());
        assertEquals(0L, v.getNetAt());
        assertEquals(new BigDecimal("0.25"), list.get(2).getSbTyBetVirtualSportDetailsProp().getHdp());
        assertNull(list.get(2).getSbTyBetDetailsProp());
    }

    @Test
    void ticketStatusesMapToBetStatus() throws Exception {
        // Pairs each status with its expected code by index. REJECT in capitals still maps to 2,
        // and unknown text or null fall back to 0, the same code as running.
        String[] statuses = {"running", "REJECT", "waiting", "void", "refund", "lose", "won", "draw", "half lose", "half win", "other", null};
        int[] expected = {0, 2, 13, 14, 15, 25, 26, 27, 28, 29, 0, 0};
        for (int i = 0; i < statuses.length; i++) {
            // The status string is the failure message, so a mismatch names the case that failed.
            assertEquals(expected[i], sportWithStatus(statuses[i]).getBetStatus(), String.valueOf(statuses[i]));
        }
    }

    /**
     * A null result object gives an empty list rather than an exception.
     */
    @Test
    void nullDataGivesEmptyList() throws Exception {
        assertTrue(SbTyGamingStandardDataRevert.dataRevert(null, REQ).isEmpty());
    }
}
