/*
 * Tests DjStandardDataRevert. dataRevert maps DjGameBet bets, using a map of legs keyed by bet id
 * and a map of tournament names keyed by tournament id. dataRevertV2 maps TicketOrder orders into
 * records with ticket plan, bet count and content. The tests cover how status, order type and
 * currency codes map, string amounts scaled to four places, and which times are converted from
 * seconds to milliseconds.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.dj.resp.data.DjGameBet;
import com.pm.internal.dj.resp.data.DjGameDetail;
import com.pm.internal.dj.resp.data.TicketOrder;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.DjProp;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class DjStandardDataRevertTest {

    /**
     * Builds a bet with the given amounts and currency. The settle, update and match start times
     * are epoch seconds, and the bet time is a string of seconds.
     */
    private static DjGameBet bet(String betAmount, String winAmount, int currency) {
        DjGameBet b = new DjGameBet();
        b.setId(11L);
        b.setMember_id(5L);
        b.setMember_account("u1");
        b.setMerchant_account("m1");
        b.setOrder_type(2);
        b.setParley_type(1);
        b.setGame_id(3L);
        b.setTournament_id(8L);
        b.setMatch_id(9L);
        b.setBet_status(5);
        b.setBet_amount(betAmount);
        b.setWin_amount(winAmount);
        b.setCurrency_code(currency);
        b.setBet_time("1700000000");
        b.setSettle_time(1700000100L);
        b.setUpdate_time(1700000200L);
        b.setMatch_start_time(1700000300L);
        return b;
    }

    @Test
    void betWithParlayLegBecomesRecordWithChild() {
        DjGameDetail leg = new DjGameDetail();
        leg.setId(21L);
        leg.setStatus(3);
        leg.setBet_time(1700000000L);
        leg.setSettle_time(1L);
        leg.setUpdate_time(2L);
        leg.setMatch_start_time(3L);
        BetRecord br = DjStandardDataRevert.dataRevert(Collections.singletonList(bet("10", "15", 2)),
                Map.of("11", List.of(leg)), Map.of("8", "LPL")).get(0);
        CommonProp cp = br.getCommonProp();
        assertEquals("dj", cp.getDataSource());
        assertEquals("11", cp.getId());
        assertEquals("u1", cp.getPlayerName());
        // Order type 2 maps to 1, and bet status 5 maps to 3.
        assertEquals(1, cp.getOrderType());
        assertEquals(3, cp.getBetStatus());
        // The string amounts are parsed to scale 4. Valid bet copies the bet, pay takes the win,
        // and net is 15 - 10 = 5.
        assertEquals(new BigDecimal("10.0000"), cp.getBetAmount());
        assertEquals(new BigDecimal("10.0000"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("15.0000"), cp.getPayAmount());
        assertEquals(new BigDecimal("5.0000"), cp.getNetAmount());
        // Currency code 2 maps to USD.
        assertEquals("USD", cp.getCurrency());
        // createAt keeps the bet time string as seconds, 1700000000, with no conversion. The
        // settle, update and match start times are multiplied by 1000.
        assertEquals(1700000000L, cp.getCreateAt());
        assertEquals(1700000100000L, cp.getNetAt());
        assertEquals(1700000200000L, cp.getUpdatedAt());
        assertEquals(1700000300000L, cp.getMatchStartTime());
        DjProp p = br.getDjProp();
        // Parley type 1 becomes series type 1. Ids become strings, and the match info is the name
        // found under the tournament id.
        assertEquals(1, p.getSeriesType());
        assertEquals("8", p.getTournamentId());
        assertEquals("LPL", p.getMatchInfo());
        assertEquals("9", p.getMatchId());
        // Each leg becomes a child record with its own id and status; its order type is also 1.
        assertEquals(1, br.getBetRecordList().size());
        CommonProp child = br.getBetRecordList().get(0).getCommonProp();
        assertEquals("21", child.getId());
        assertEquals(3, child.getBetStatus());
        assertEquals(1, child.getOrderType());
        // The leg's settle time of 1 second becomes 1000 ms.
        assertEquals(1000L, child.getNetAt());
    }

    @Test
    void missingAmountsStayUnsetAndUnknownCurrencyIsCny() {
        // A null bet amount and an empty win amount, with empty legs and tournament maps.
        BetRecord br = DjStandardDataRevert.dataRevert(Collections.singletonList(bet(null, "", 1)),
                Map.of(), Map.of()).get(0);
        CommonProp cp = br.getCommonProp();
        // Null and empty amount strings both leave bet, valid bet, pay and net null rather than
        // zero.
        assertNull(cp.getBetAmount());
        assertNull(cp.getValidBetAmount());
        assertNull(cp.getPayAmount());
        assertNull(cp.getNetAmount());
        // Currency code 1 gives CNY.
        assertEquals("CNY", cp.getCurrency());
        // A bet with no entry in the legs map gets an empty child list, not null.
        assertEquals(0, br.getBetRecordList().size());
    }

    /**
     * Builds one ticket order with the given status. Its bet time is already in ms, while its
     * settle and update times are seconds.
     */
    private static BetRecord ticket(int orderStatus) {
        TicketOrder t = new TicketOrder();
        t.setOrder_id(31L);
        t.setMember_id("5");
        t.setMember_account("u1");
        t.setGame_id("g2");
        t.setBet_money(new BigDecimal("20"));
        t.setWin_amount(new BigDecimal("30"));
        t.setBet_time(1700000000000L);
        t.setSettle_time(1700000100L);
        t.setUpdate_at(1700000200L);
        t.setCurrency_code(1);
        t.setOrder_status(orderStatus);
        t.setTicket_plan_no("tp1");
        t.setBet_nums(2);
        t.setBet_content("1,2");
        return DjStandardDataRevert.dataRevertV2(Collections.singletonList(t)).get(0);
    }

    @Test
    void ticketOrderBecomesRecordWithTicketDetail() {
        BetRecord br = ticket(5);
        CommonProp cp = br.getCommonProp();
        assertEquals("31", cp.getId());
        assertEquals("g2", cp.getGameTypeId());
        assertEquals(new BigDecimal("20"), cp.getBetAmount());
        // Net is win minus bet, 30 - 20 = 10. Amounts keep their input scale here, unlike the four
        // places of the dataRevert path.
        assertEquals(new BigDecimal("10"), cp.getNetAmount());
        assertEquals("CNY", cp.getCurrency());
        // The bet time passes through as ms, while the settle and update seconds become ms.
        assertEquals(1700000000000L, cp.getCreateAt());
        assertEquals(1700000100000L, cp.getNetAt());
        assertEquals(1700000200000L, cp.getUpdatedAt());
        DjProp p = br.getDjProp();
        assertEquals("tp1", p.getTicketPlanNo());
        assertEquals(2, p.getBetNums());
        assertEquals("1,2", p.getBetContent());
    }

    @ParameterizedTest
    @CsvSource({"3,0", "5,3", "6,4", "7,15", "1,"})
    void ticketOrderStatusMapsToBetStatus(int orderStatus, Integer betStatus) {
        assertEquals(betStatus, ticket(orderStatus).getCommonProp().getBetStatus());
    }
}
