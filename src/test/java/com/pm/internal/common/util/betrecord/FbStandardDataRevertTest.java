/*
 * Checks how FB sports orders become standard bet records. Each order becomes one parent record,
 * and each entry in its bet list becomes a child record under it. The builder takes the currency
 * id as its only variable. The tests cover a null currency, a numeric currency turned into a
 * currency name, and a null input list.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.fb.resp.FbBetOrderResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FbStandardDataRevertTest {

    private static FbBetOrderResp.BetOrderData order(Integer currency) {
        FbBetOrderResp.BetList leg = new FbBetOrderResp.BetList();
        leg.setId("b1");
        leg.setOrderId("o1");
        leg.setMarketId("123");
        leg.setOptionType(4);
        // Leg fields feed the child record: market id "123" becomes play id 123, odds stay the
        // string "1.8", and match time becomes matchStartTime.
        leg.setBetOdds("1.8");
        leg.setMatchTime(500L);
        FbBetOrderResp.BetOrderData od = new FbBetOrderResp.BetOrderData();
        od.setId("o1");
        // A null currency is expected as "CNY" and id 2 as "USD".
        od.setCurrency(currency);
        od.setExchangeRate("1");
        od.setSeriesValue(1);
        od.setStakeAmount(new BigDecimal("10"));
        od.setSettleAmount(new BigDecimal("18"));
        od.setValidSettleStakeAmount("10");
        od.setValidSettleAmount("18");
        od.setOrderStatus(5);
        od.setDevice("pc");
        od.setCreateTime(1000L);
        od.setSettleTime(2000L);
        od.setVersion(2);
        od.setBetList(Collections.singletonList(leg));
        return od;
    }

    @Test
    void orderBecomesRecordWithOneChildPerLeg() {
        BetRecord br = FbStandardDataRevert.dataRevert(Collections.singletonList(order(null))).get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("fb", cp.getDataSource());
        assertEquals("o1", cp.getId());
        assertEquals("CNY", cp.getCurrency());
        assertEquals(5, cp.getBetStatus());
        assertEquals(new BigDecimal("10"), cp.getBetAmount());
        // Net amount is settle minus stake, 18 - 10 = 8, while payAmount keeps the full 18.
        // Amounts keep their input scale.
        assertEquals(new BigDecimal("8"), cp.getNetAmount());
        assertEquals(new BigDecimal("18"), cp.getPayAmount());
        assertEquals(1000L, cp.getCreateAt());
        assertEquals(2000L, cp.getNetAt());
        // Device "pc" is expected to map to device type 1, and the order status 5 passes through
        // unchanged.
        assertEquals(1, cp.getDeviceType());
        // The FB-specific part keeps the valid settle amount as the original string, along with
        // the version number.
        assertEquals("18", br.getFbProp().getValidSettleAmount());
        assertEquals(2, br.getFbProp().getVersion());
        BetRecord leg = br.getBetRecordList().get(0);
        assertEquals(123L, leg.getCommonProp().getPlayId());
        assertEquals("1.8", leg.getCommonProp().getOddsValue());
        assertEquals(500L, leg.getCommonProp().getMatchStartTime());
        assertEquals("o1", leg.getFbProp().getOrderId());
    }

    @Test
    void currencyIdIsNamedAndNullListGivesEmpty() {
        List<BetRecord> records = FbStandardDataRevert.dataRevert(Collections.singletonList(order(2)));
        assertEquals("USD", records.get(0).getCommonProp().getCurrency());
        // A null list gives an empty result rather than an exception.
        assertTrue(FbStandardDataRevert.dataRevert(null).isEmpty());
    }
}
