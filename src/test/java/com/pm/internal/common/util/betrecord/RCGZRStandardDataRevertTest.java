/*
 * Checks that RCGZRStandardDataRevert maps RCGZRBetRecord bet rows into rcg-zr records marked
 * settled, taking the agent code from the request's merchant code. Amounts are scaled to four
 * decimals, and the single zone-less date-time fills both the creation and settlement time. Null
 * fields yield zero amounts, empty odds and time 0.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.rcgzr.resp.RCGZRBetRecord;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RCGZRStandardDataRevertTest {

    /**
     * Only the merchant code is set on the request.
     */
    private static BetRecord convert(RCGZRBetRecord r) throws Exception {
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setMerchantCode("m1");
        return RCGZRStandardDataRevert.dataRevert(Collections.singletonList(r), req).get(0);
    }

    @Test
    void betRowBecomesSettledRecord() throws Exception {
        RCGZRBetRecord r = new RCGZRBetRecord();
        // The BigInteger id 9001 should come back as the text id, and the login IP is copied as
        // given.
        r.setId(new BigInteger("9001"));
        r.setGameId("1");
        r.setUserId("u1");
        r.setDesk("D1");
        r.setRunNo("R9");
        r.setShoeNo("S2");
        r.setBetArea("Banker");
        r.setBet(new BigDecimal("100"));
        r.setAvailable(new BigDecimal("95"));
        r.setWinLose(new BigDecimal("-100"));
        r.setOdds(new BigDecimal("0.95"));
        r.setWaterRate(new BigDecimal("0.5"));
        r.setBalance(new BigDecimal("900"));
        r.setDateTime("2024-01-02T03:04:05");
        r.setIP("1.2.3.4");

        BetRecord br = convert(r);
        CommonProp cp = br.getCommonProp();
        // The row has one local date-time in ISO form with a T, read in the JVM default zone and
        // used for both the created and net times.
        long t = LocalDateTime.of(2024, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("rcg-zr", cp.getDataSource());
        assertEquals("9001", cp.getId());
        assertEquals("R9", cp.getRoundNo());
        assertEquals("D1", cp.getTableCode());
        assertEquals("m1", cp.getAgentCode());
        assertEquals("1.2.3.4", cp.getLoginIp());
        assertEquals(1, cp.getBetStatus());
        // Bet, available and win-lose become bet, valid bet and net amount, each padded to four
        // decimals, so 100 becomes 100.0000. The odds 0.95 keep their own scale as text.
        assertEquals(new BigDecimal("100.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("95.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-100.0000"), cp.getNetAmount());
        assertEquals("0.95", cp.getOddsValue());
        assertEquals(t, cp.getCreateAt());
        assertEquals(t, cp.getNetAt());
        // Bet area, shoe number, water rate and balance go into the RCG part, where shoe number is
        // stored as boot number and balance as after amount.
        assertEquals("Banker", br.getRcgzrProp().getBetArea());
        assertEquals("S2", br.getRcgzrProp().getBootNo());
        assertEquals(new BigDecimal("0.5000"), br.getRcgzrProp().getWaterRate());
        assertEquals(new BigDecimal("900.0000"), br.getRcgzrProp().getAfterAmount());
    }

    /**
     * An all-null row still converts, giving zeros, empty odds and time 0. An empty input list
     * with a null request gives an empty result.
     */
    @Test
    void nullFieldsGiveZerosAndEmptyOdds() throws Exception {
        BetRecord br = convert(new RCGZRBetRecord());
        CommonProp cp = br.getCommonProp();
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getNetAmount());
        assertEquals("", cp.getOddsValue());
        assertEquals(0L, cp.getCreateAt());
        assertEquals(new BigDecimal("0.0000"), br.getRcgzrProp().getAfterAmount());
        assertTrue(RCGZRStandardDataRevert.dataRevert(Collections.emptyList(), null).isEmpty());
    }
}
