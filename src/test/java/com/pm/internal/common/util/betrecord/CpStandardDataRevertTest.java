/*
 * Tests CpStandardDataRevert.dataRevert, which maps CpOrderDetail orders to BetRecord entries with
 * a "cp" CommonProp and a CP prop. It covers the status, device and currency mappings, amounts
 * scaled to four places, and times read as local date-times. A cancelled order instead takes its
 * cancel status, its cancel time as settle time, and zero amounts.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.cp.resp.data.CpOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CpStandardDataRevertTest {

    /**
     * Builds an order with bet status 5 and device 4. When cancelled, it also sets cancel type 1
     * and a cancel time of 10:03.
     */
    private static CpOrderDetail order(boolean cancelled) {
        CpOrderDetail o = new CpOrderDetail();
        o.setOrderId("o1");
        o.setTicketId(3L);
        o.setTicketName("ssc");
        o.setMemberId("11");
        o.setMemberAccount("u1");
        o.setMerchantId(7L);
        o.setMerchantAccount("m1");
        o.setTicketPlanNo("20240102-1");
        o.setDevice(4);
        o.setBetStatus(5);
        o.setCancelStatus(cancelled);
        o.setCancelType(cancelled ? 1 : 0);
        o.setChaseOrder(false);
        o.setTester(false);
        o.setBetTime("2024-01-02T10:00:00");
        o.setUpdateAt("2024-01-02T10:05:00");
        o.setCancelAt(cancelled ? "2024-01-02T10:03:00" : null);
        return o;
    }

    /**
     * Epoch millis for 10:mm on the test day in the system zone, because the order times carry no
     * offset.
     */
    private static long local(int minute) {
        return LocalDateTime.of(2024, 1, 2, 10, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void settledOrderMapsStatusAmountsTimesAndDetail() throws Exception {
        CpOrderDetail o = order(false);
        o.setBetMoney(new BigDecimal("10"));
        o.setWinAmount(new BigDecimal("19.5"));
        o.setProfitAmount(new BigDecimal("9.5"));
        // Currency type 2 maps to USD.
        o.setCurrencyType("2");
        BetRecord br = CpStandardDataRevert.dataRevert(Collections.singletonList(o)).get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("cp", cp.getDataSource());
        assertEquals("o1", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        // The numeric merchant id 7 becomes the agent id string "7".
        assertEquals("7", cp.getAgentId());
        // Order bet status 5 maps to common status 1, and device 4 maps to device type 2.
        assertEquals(1, cp.getBetStatus());
        assertEquals(0, cp.getCancelStatus());
        assertEquals(2, cp.getDeviceType());
        assertEquals("USD", cp.getCurrency());
        // Amounts come back with scale 4, so 10 becomes 10.0000. BigDecimal.equals compares scale
        // too, so the expected values must carry it.
        assertEquals(new BigDecimal("10.0000"), cp.getBetAmount());
        // The valid bet copies the bet money.
        assertEquals(new BigDecimal("10.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("19.5000"), cp.getPayAmount());
        // The net amount comes from profitAmount (9.5), not from win minus bet.
        assertEquals(new BigDecimal("9.5000"), cp.getNetAmount());
        assertEquals(local(0), cp.getCreateAt());
        // netAt comes from updateAt, 10:05.
        assertEquals(local(5), cp.getNetAt());
        assertEquals("20240102-1", br.getCpProp().getTicketPlanNo());
    }

    @Test
    void cancelledOrderSettlesAtCancelTimeWithZeroAmounts() throws Exception {
        CpOrderDetail o = order(true);
        // The unmapped currency type 99 falls back to CNY.
        o.setCurrencyType("99");
        CommonProp cp = CpStandardDataRevert.dataRevert(Collections.singletonList(o)).get(0).getCommonProp();
        // A cancelled order gets status 15 and cancel status 1, even though its bet status is
        // still 5.
        assertEquals(15, cp.getBetStatus());
        assertEquals(1, cp.getCancelStatus());
        assertEquals(local(3), cp.getCancelAt());
        // netAt takes the cancel time 10:03 instead of the update time 10:05.
        assertEquals(local(3), cp.getNetAt());
        // With no amounts set on the cancelled order, bet, pay and net come out as 0.0000.
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getPayAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getNetAmount());
        assertEquals("CNY", cp.getCurrency());
    }
}
