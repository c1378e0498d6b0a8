/*
 * Reads bet orders from CSV resources under /ty on the test classpath with
 * TyCsvDataConversion.getUserOrders, turns them into BetRecords with csvDataConvert, and checks
 * two rows: one fully filled and one of blanks that must fall back to defaults. A second test
 * expects a single row that fails to parse to make getUserOrders throw for the whole file.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.ty.resp.data.UserOrder;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.TyProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TyCsvDataConversionTest {

    /**
     * Turns a classpath resource into a filesystem path because getUserOrders takes a path string.
     * A missing resource makes getResource return null, so the test fails with an exception here
     * rather than in the converter.
     */
    private static String file(String name) throws Exception {
        return Paths.get(TyCsvDataConversionTest.class.getResource("/ty/" + name).toURI()).toString();
    }

    @Test
    void csvRowsBecomeBetRecords() throws Exception {
        List<UserOrder> orders = TyCsvDataConversion.getUserOrders(file("bet-records.csv"));
        List<BetRecord> records = TyCsvDataConversion.csvDataConvert(orders);
        assertEquals(2, records.size());

        CommonProp cp = records.get(0).getCommonProp();
        assertEquals("o1", cp.getId());
        assertEquals("u1", cp.getPlayerName());
        assertEquals("m1", cp.getAgentCode());
        assertEquals("USD", cp.getCurrency());
        assertEquals(1, cp.getBetStatus());
        // BigDecimal.equals also compares scale, so these assertions pin the four-place scale as
        // well: a plain 10 would not equal 10.0000.
        assertEquals(new BigDecimal("10.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("10.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("9.5000"), cp.getNetAmount());
        assertEquals(1700000000000L, cp.getCreateAt());
        assertEquals(1700000600000L, cp.getNetAt());
        BetRecord detail = records.get(0).getBetRecordList().get(0);
        assertEquals("1.95", detail.getCommonProp().getOddsValue());
        assertEquals("主胜", detail.getCommonProp().getPlayOptionName());
        TyProp tp = detail.getTyProp();
        assertEquals("m100", tp.getMatchId());
        assertEquals("足球", tp.getSportName());
        assertEquals(4, tp.getBetResult());
        assertEquals(2, tp.getMatchType());
        assertEquals(1699999000000L, tp.getBeginTime());

        // The second row holds blank values. Text fields become empty, currency falls back to CNY,
        // amounts become 0.0000 and times 0, while the detail's ids and codes become -1.
        CommonProp empty = records.get(1).getCommonProp();
        assertEquals("", empty.getId());
        assertEquals("CNY", empty.getCurrency());
        assertEquals(1, empty.getBetStatus());
        assertEquals(new BigDecimal("0.0000"), empty.getBetAmount());
        assertEquals(0L, empty.getCreateAt());
        TyProp emptyDetail = records.get(1).getBetRecordList().get(0).getTyProp();
        assertEquals("-1", emptyDetail.getMatchId());
        assertEquals("-1", emptyDetail.getMarketType());
        assertEquals(-1, emptyDetail.getBetResult());
        assertEquals(-1, emptyDetail.getMatchType());
    }

    @Test
    void rowThatDoesNotParseFailsTheFile() {
        assertThrows(Exception.class, () -> TyCsvDataConversion.getUserOrders(file("bet-records-bad.csv")));
    }
}
