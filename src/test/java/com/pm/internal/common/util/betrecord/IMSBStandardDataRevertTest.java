/*
 * Checks how IMSB sports wagers become standard bet records. The agent code comes from the query
 * request, and each wager item becomes one child record. Amounts are expected at scale 6, and
 * wager times are local date-time strings shifted by twelve hours. Parameterized cases pin the
 * mapping from the settled, confirmed and cancelled flags to bet status, and from betting platform
 * to device type.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.imsb.resp.data.IMSBWager;
import com.pm.internal.imsb.resp.data.IMSBWagerItem;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.IMSBProp;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IMSBStandardDataRevertTest {

    /**
     * Twelve hours in milliseconds; every expected time is the local epoch value plus this offset.
     */
    private static final long HALF_DAY = 43200000L;

    private static BetRecord convert(IMSBWager w) throws Exception {
        QueryBetRecordListReq req = new QueryBetRecordListReq();
        req.setMerchantCode("m1");
        return IMSBStandardDataRevert.dataRevert(Collections.singletonList(w), req).get(0);
    }

    private static IMSBWager wager(String settled, String confirmed, String cancelled, String platform) {
        IMSBWager w = new IMSBWager();
        w.setWagerId("w1");
        w.setMemberCode("u1");
        w.setCurrencyCode("RMB");
        w.setIsSettled(settled);
        w.setIsConfirmed(confirmed);
        w.setIsCancelled(cancelled);
        w.setBettingPlatform(platform);
        return w;
    }

    /**
     * Builds the expected epoch for 2024-01-02 03:mm:05 in the JVM default zone, so expected
     * values follow whatever zone the tests run in.
     */
    private static long local(int minute) {
        return LocalDateTime.of(2024, 1, 2, 3, minute, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void wagerWithItemBecomesRecordWithChild() throws Exception {
        IMSBWager w = wager("1", "1", "0", "web");
        // 10.1234567 is expected rounded to six places as 10.123457, and whole amounts such as 5
        // gain trailing zeros.
        w.setInputtedStakeAmount(new BigDecimal("10.1234567"));
        w.setMemberWinLossAmount(new BigDecimal("5"));
        w.setPayoutAmount(new BigDecimal("15"));
        w.setWagerCreationDateTime("2024-01-02 03:04:05");
        w.setLastUpdatedDate("2024-01-02 03:09:05");
        w.setOddsType("HK");
        w.setComboType("single");
        IMSBWagerItem item = new IMSBWagerItem();
        item.setMarket("HDP");
        item.setSelection("home");
        item.setOdds(1.95);
        w.setWagerItems(Collections.singletonList(item));

        BetRecord br = convert(w);
        CommonProp cp = br.getCommonProp();
        assertEquals("imsb", cp.getDataSource());
        assertEquals("w1", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        assertEquals(1, cp.getBetStatus());
        assertEquals(1, cp.getDeviceType());
        assertEquals(new BigDecimal("10.123457"), cp.getBetAmount());
        // No valid amount is set, yet it comes back as zero at scale 6 rather than null; match
        // start time likewise defaults to 0.
        assertEquals(new BigDecimal("0.000000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("5.000000"), cp.getNetAmount());
        assertEquals(new BigDecimal("15.000000"), cp.getPayAmount());
        assertEquals(local(4) + HALF_DAY, cp.getCreateAt());
        assertEquals(local(9) + HALF_DAY, cp.getNetAt());
        assertEquals(0L, cp.getMatchStartTime());
        IMSBProp p = br.getImsbProp();
        assertNull(p.getMemberExposure());
        assertEquals("HK", p.getOddsType());
        assertEquals("single", p.getSeriesValue());
        BetRecord child = br.getBetRecordList().get(0);
        assertEquals("home", child.getCommonProp().getPlayOptionName());
        // Odds held as the double 1.95 are expected on the child record as the string "1.95".
        assertEquals("1.95", child.getCommonProp().getOddsValue());
        assertEquals("HDP", child.getImsbProp().getMarket());
    }

    @Test
    void noWagersGiveNoRecords() throws Exception {
        // A null wager list and a null request give an empty list.
        assertTrue(IMSBStandardDataRevert.dataRevert(null, null).isEmpty());
    }

    @ParameterizedTest
    @CsvSource({"0,1,0,0", "1,1,0,1", "1,1,1,2", "0,0,0,13", "1,2,1,14", "1,0,0,-1"})
    void flagsMapToBetStatus(String settled, String confirmed, String cancelled, int status) throws Exception {
        assertEquals(status, convert(wager(settled, confirmed, cancelled, null)).getCommonProp().getBetStatus());
    }

    @ParameterizedTest
    @CsvSource({"web,1", "mobile,2", "app,6", "tv,-1"})
    void platformMapsToDeviceType(String platform, int deviceType) throws Exception {
        assertEquals(deviceType, convert(wager("1", "1", "0", platform)).getCommonProp().getDeviceType());
    }
}
