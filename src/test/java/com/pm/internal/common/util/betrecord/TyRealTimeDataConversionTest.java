/*
 * Feeds a JSON array of orders to TyRealTimeDataConversion.getJsonObject and checks the BetRecords
 * it builds. A full order maps its amounts at four decimal places, settleAmount to the pay amount,
 * profitAmount to the net amount and currency code 3 to HKD, while an order holding only orderNo
 * takes defaults. Malformed JSON must surface as Gson's JsonSyntaxException.
 */
package com.pm.internal.common.util.betrecord;

import com.google.gson.JsonSyntaxException;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TyRealTimeDataConversionTest {

    @Test
    void jsonOrdersBecomeBetRecords() {
        String json = "[{\"orderNo\":\"o1\",\"userName\":\"u1\",\"merchantCode\":\"m1\",\"orderStatus\":1,"
                + "\"orderAmount\":10,\"settleAmount\":19.5,\"profitAmount\":9.5,\"currency\":\"3\","
                + "\"createTime\":1700000000000,\"settleTime\":1700000600000,"
                + "\"detailList\":[{\"betNo\":\"n1\",\"matchId\":\"m100\",\"betAmount\":10,\"oddsValue\":\"1.95\"}]},"
                + "{\"orderNo\":\"o2\"}]";
        List<BetRecord> records = TyRealTimeDataConversion.getJsonObject(json);
        assertEquals(2, records.size());

        CommonProp cp = records.get(0).getCommonProp();
        assertEquals("o1", cp.getId());
        assertEquals("HKD", cp.getCurrency());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("10.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("19.5000"), cp.getPayAmount());
        assertEquals(new BigDecimal("9.5000"), cp.getNetAmount());
        assertEquals(1700000000000L, cp.getCreateAt());
        assertEquals(1700000600000L, cp.getNetAt());
        assertEquals("m100", records.get(0).getBetRecordList().get(0).getTyProp().getMatchId());

        // The second order has no status, amounts, times or currency, yet it still comes back with
        // status 1, currency CNY, 0.0000 amounts, time 0 and an empty (not null) detail list.
        CommonProp bare = records.get(1).getCommonProp();
        assertEquals("o2", bare.getId());
        assertEquals("CNY", bare.getCurrency());
        assertEquals(1, bare.getBetStatus());
        assertEquals(new BigDecimal("0.0000"), bare.getBetAmount());
        assertEquals(0L, bare.getCreateAt());
        assertTrue(records.get(1).getBetRecordList().isEmpty());
    }

    @Test
    void jsonThatDoesNotParseThrows() {
        // The array is cut off right after a key, so parsing fails; the exception is expected to
        // propagate rather than produce an empty list.
        assertThrows(JsonSyntaxException.class, () -> TyRealTimeDataConversion.getJsonObject("[{\"orderNo\":"));
    }
}
