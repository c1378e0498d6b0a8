/*
 * Checks how Evolution game pages become standard bet records. Each NetData row holds a list of
 * games, and every game becomes one record tagged with the merchant code passed in. Player, round,
 * table code and device come from the first participant, game type from the table, and amounts
 * from wager and payout. The tests build games with and without participants, tables and
 * timestamps to see which fields stay null.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.net.resp.data.NetData;
import com.pm.internal.net.resp.data.NetGameResp;
import com.pm.internal.net.resp.data.NetParticipants;
import com.pm.internal.net.resp.data.NetTable;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class EvolutionStandardDataRevertTest {

    /**
     * Builds a game with a fixed wager of 20 and payout of 38. A null channel leaves the
     * participants unset, which the tests use to check records without player data.
     */
    private static NetGameResp game(String id, String status, String channel) {
        NetGameResp g = new NetGameResp();
        g.setId(id);
        g.setStatus(status);
        g.setCurrency("CNY");
        g.setWager(new BigDecimal("20"));
        g.setPayout(new BigDecimal("38"));
        if (channel != null) {
            NetParticipants p = new NetParticipants();
            p.setPlayerGameId("pg1");
            p.setCasinoId("c1");
            p.setPlayerId("u1");
            p.setChannel(channel);
            g.setParticipants(Collections.singletonList(p));
        }
        return g;
    }

    private static NetData row(NetGameResp... games) {
        NetData d = new NetData();
        // Copies into an ArrayList so the row gets its own modifiable game list; row() with no
        // arguments gives an empty one.
        d.setGames(new ArrayList<>(Arrays.asList(games)));
        return d;
    }

    @Test
    void resolvedDesktopGameBecomesSettledRecord() throws Exception {
        NetGameResp g = game("g1", "Resolved", "desktop");
        NetTable table = new NetTable();
        table.setId("t1");
        table.setName("Baccarat");
        g.setTable(table);
        g.setStartedAt("2024-01-02T03:04:05Z");
        g.setSettledAt("2024-01-02T03:05:05Z");

        CommonProp cp = EvolutionStandardDataRevert.dataRevertEvolution(Collections.singletonList(row(g)), "m1").get(0).getCommonProp();
        assertEquals("evolution", cp.getDataSource());
        assertEquals("g1", cp.getId());
        assertEquals("t1", cp.getGameTypeId());
        assertEquals("Baccarat", cp.getGameTypeName());
        assertEquals("m1", cp.getAgentCode());
        assertEquals("pg1", cp.getRoundId());
        assertEquals("c1", cp.getTableCode());
        assertEquals("u1", cp.getPlayerName());
        assertEquals(1, cp.getDeviceType());
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("20"), cp.getBetAmount());
        assertEquals(new BigDecimal("20"), cp.getValidBetAmount());
        // Net amount is payout minus wager, 38 - 20 = 18, and the valid bet equals the wager of
        // 20.
        assertEquals(new BigDecimal("18"), cp.getNetAmount());
        // ISO instants with a Z suffix are expected as their exact epoch milliseconds, with no
        // zone shift.
        assertEquals(Instant.parse("2024-01-02T03:04:05Z").toEpochMilli(), cp.getCreateAt());
        assertEquals(Instant.parse("2024-01-02T03:05:05Z").toEpochMilli(), cp.getNetAt());
    }

    @Test
    void otherStatusesCancelAndChannelsMapDevice() throws Exception {
        List<BetRecord> list = EvolutionStandardDataRevert.dataRevertEvolution(Collections.singletonList(
                row(game("g1", "Pending", "mobile"), game("g2", null, "tv"), game("g3", "Resolved", null))), "m1");
        CommonProp mobile = list.get(0).getCommonProp();
        assertEquals(2, mobile.getBetStatus());
        // Channel mapping seen across the tests: "desktop" gives 1, "mobile" 7 and "tv" 5.
        assertEquals(7, mobile.getDeviceType());
        // No table and no start time were set, so game type and create time stay null instead of
        // taking a default.
        assertNull(mobile.getGameTypeId());
        assertNull(mobile.getCreateAt());
        assertEquals(2, list.get(1).getCommonProp().getBetStatus());
        assertEquals(5, list.get(1).getCommonProp().getDeviceType());
        // Without a participant, device type and round id are both null.
        assertNull(list.get(2).getCommonProp().getDeviceType());
        assertNull(list.get(2).getCommonProp().getRoundId());
    }

    @Test
    void rowWithoutGamesIsSkipped() throws Exception {
        List<BetRecord> list = EvolutionStandardDataRevert.dataRevertEvolution(
                Arrays.asList(row(game("g1", "Resolved", "desktop")), row(), row(game("g3", "Resolved", "desktop"))), "m1");
        // The empty middle row adds nothing, so the third game lands at index 1.
        assertEquals(2, list.size());
        assertEquals("g3", list.get(1).getCommonProp().getId());
        // The returned list accepts additions; adding it to itself doubles it to four entries.
        list.addAll(list);
        assertEquals(4, list.size());
    }
}
