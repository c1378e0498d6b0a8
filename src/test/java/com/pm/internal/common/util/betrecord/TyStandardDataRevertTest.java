/*
 * Drives TyStandardDataRevert.dataRevert straight from UserOrder and UserOrderDetail objects, with
 * no parsing step. An order with one detail checks that order fields land in the parent record's
 * CommonProp and TyProp, while each detail becomes a child record in getBetRecordList. A bare
 * order checks the defaults, and a null list must give an empty result.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.ty.resp.data.UserOrder;
import com.pm.internal.ty.resp.data.UserOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.TyProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TyStandardDataRevertTest {

    @Test
    void settledOrderWithOneDetail() {
        UserOrderDetail d = new UserOrderDetail();
        d.setBetNo("n1");
        d.setMatchId("m100");
        d.setBetAmount(new BigDecimal("10"));
        d.setOddsValue("1.95");
        d.setSportId(1);
        d.setTournamentId(77L);
        d.setBetResult(4);
        d.setBeginTime(1699999000000L);
        UserOrder o = new UserOrder();
        o.setOrderNo("o1");
        o.setUserName("u1");
        o.setMerchantCode("m1");
        o.setOrderStatus(1);
        o.setOrderAmount(new BigDecimal("10"));
        o.setSettleAmount(new BigDecimal("19.5"));
        o.setProfitAmount(new BigDecimal("9.5"));
        o.setCreateTime(1700000000000L);
        o.setSettleTime(1700000600000L);
        // Currency arrives as a code, and the test expects 21 to come out as IDR1000.
        o.setCurrency("21");
        // The parent TyProp betResult comes from the order's outcome, not from the detail's
        // betResult: the parent gets 1 while the child keeps 4.
        o.setOutcome(1);
        o.setSeriesType(1);
        o.setDetailList(Collections.singletonList(d));

        BetRecord br = TyStandardDataRevert.dataRevert(Collections.singletonList(o)).get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("ty", cp.getDataSource());
        assertEquals("o1", cp.getId());
        assertEquals("u1", cp.getPlayerName());
        assertEquals("m1", cp.getAgentCode());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("10.0000"), cp.getBetAmount());
        // orderAmount feeds both the bet amount and the valid bet amount, and each is rescaled to
        // four places.
        assertEquals(new BigDecimal("10.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("19.5000"), cp.getPayAmount());
        assertEquals(new BigDecimal("9.5000"), cp.getNetAmount());
        assertEquals(1700000000000L, cp.getCreateAt());
        assertEquals(1700000600000L, cp.getNetAt());
        assertEquals("IDR1000", cp.getCurrency());
        assertEquals(1, br.getTyProp().getBetResult());
        assertEquals(1, br.getTyProp().getSeriesType());

        BetRecord child = br.getBetRecordList().get(0);
        assertEquals(new BigDecimal("10.0000"), child.getCommonProp().getBetAmount());
        assertEquals("1.95", child.getCommonProp().getOddsValue());
        TyProp tp = child.getTyProp();
        assertEquals("n1", tp.getBetNo());
        assertEquals("m100", tp.getMatchId());
        // Numeric ids are turned into text, so sportId 1 becomes "1" and tournamentId 77L becomes
        // "77".
        assertEquals("1", tp.getSportId());
        assertEquals("77", tp.getTournamentId());
        assertEquals(4, tp.getBetResult());
        assertEquals(1699999000000L, tp.getBeginTime());
    }

    @Test
    void bareCancelledOrderTakesDefaults() {
        UserOrder o = new UserOrder();
        o.setOrderStatus(2);
        // An empty currency string falls back to CNY, the same default the CSV and JSON paths
        // give.
        o.setCurrency("");
        BetRecord br = TyStandardDataRevert.dataRevert(Collections.singletonList(o)).get(0);
        CommonProp cp = br.getCommonProp();
        // Status 2 passes through unchanged. Missing amounts, including preBetAmount, become
        // 0.0000, the time becomes 0 and betCount becomes -1.
        assertEquals(2, cp.getBetStatus());
        assertEquals("CNY", cp.getCurrency());
        assertEquals(new BigDecimal("0.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getPayAmount());
        assertEquals(new BigDecimal("0.0000"), cp.getPreBetAmount());
        assertEquals(0L, cp.getCreateAt());
        assertEquals(-1, br.getTyProp().getBetCount());
        assertTrue(br.getBetRecordList().isEmpty());
    }

    @Test
    void noOrdersGiveNoRecords() {
        // A null order list gives an empty list, not null or an exception.
        assertTrue(TyStandardDataRevert.dataRevert(null).isEmpty());
    }
}
