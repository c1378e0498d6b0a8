/*
 * Runs cp's sub-merchant and long-dragon calls through GameService against a VendorStub created
 * before each test and stopped after it. Requests are assembled by common, addSub and longDragon.
 * Refusals are checked on both the mapped code and the vendor's origin code, and the stub's state
 * store is read back to see what was recorded.
 */
package com.pm.service;

import com.pm.constant.GameTypeConstant;
import com.pm.internal.cp.req.TicketParam;
import com.pm.req.AddSubMerchantReq;
import com.pm.req.BaseCommonReq;
import com.pm.req.LongDragonReq;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LongDragonResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.pm.constant.CodeMsgEnum.*;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** cp's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceCpTest {
    private static final String MERCHANT = "M001", KEY = "cp-md5-key";
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;
    /**
     * This is the key common() signs with. A test may change it to make later requests fail
     * signing, and the fresh test instance restores it.
     */
    private String key = KEY;

    @BeforeEach
    void start() throws IOException {
        // The server's address is always read back through baseUrl rather than fixed in the test.
        stub = new VendorStub(0, MERCHANT, KEY, "1234567890abcdef");
        stub.start();
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * Fills the fields every cp request needs. It reads key at call time, so a change to key
     * affects only requests built afterwards.
     */
    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(stub.baseUrl() + "/cp");
        req.setMd5Key(key);
        req.setGameTypeEnum(GameTypeConstant.CP);
        return req;
    }

    private BaseCommonResp addSub(String parent, String account, String name) {
        AddSubMerchantReq r = common(new AddSubMerchantReq());
        r.setMerchantCode(parent);
        r.setMerchantAccount(account);
        r.setMerchantName(name);
        r.setTimestamp(T0);
        return gs.addSubMerchant(r);
    }

    /**
     * Takes ticket ids and open-times counts as pairs, so (1, 5, 3, 5) gives ticket 1 with 5 and
     * ticket 3 with 5. An odd number of values throws ArrayIndexOutOfBoundsException.
     */
    private LongDragonResp longDragon(String merchant, int... idAndLeast) {
        LongDragonReq r = common(new LongDragonReq());
        r.setMerchantCode(merchant);
        r.setTimestamp(T0);
        List<TicketParam> tickets = new ArrayList<>();
        for (int i = 0; i < idAndLeast.length; i += 2) {
            TicketParam t = new TicketParam();
            t.setTicketId(idAndLeast[i]);
            t.setOpenTimes(idAndLeast[i + 1]);
            tickets.add(t);
        }
        r.setTicketParams(tickets);
        return gs.longDragon(r);
    }

    private static void assertRefused(int code, String originCode, BaseCommonResp resp) {
        // Comparing both codes as one list reports the whole pair on failure.
        assertEquals(List.of(code, originCode), List.of(resp.getCode(), resp.getOriginCode()));
    }

    @Test
    void addSubMerchantAddsOnesTheStandInThenKnows() {
        assertEquals(SUCCESS.getCode(), addSub(MERCHANT, "sub01", "Sub One").getCode());
        assertEquals(SUCCESS.getCode(), addSub("sub01", "sub02", "Sub Two").getCode());
        // Each account yields its name and then its parent, so the expected list reads sub01 under
        // M001 and sub02 under sub01.
        assertEquals(List.of("Sub One", "M001", "Sub Two", "sub01"), List.of("sub01", "sub02").stream()
                .flatMap(a -> List.of(stub.state.store("cp.merchants").get(a).get("merchantName").getAsString(),
                        stub.state.store("cp.merchants").get(a).get("parentMerchantAccount").getAsString()).stream())
                .toList());
        // Refusals: repeating sub01 gives 719, the unknown parent sub09 gives 720, and a wrong md5
        // key gives 707.
        assertRefused(AGENT_REPEATED.getCode(), "719", addSub(MERCHANT, "sub01", "Again"));
        assertRefused(MERCHANT_NOT_EXIST.getCode(), "720", addSub("sub09", "sub03", "Orphan"));
        key = "another";
        assertRefused(SIGN_VERIFIED_FAILED.getCode(), "707", addSub(MERCHANT, "sub04", "Bad sign"));
    }

    @Test
    void longDragonGivesTheAskedLotteriesStreaks() {
        LongDragonResp resp = longDragon(MERCHANT, 1, 5, 3, 5);
        assertEquals(SUCCESS.getCode(), resp.getCode());
        assertEquals(List.of("1:Lucky Five:20250301-040:[101/Big/6]", "3:Lucky Airship:20250301-088:[302/Dragon/8]"),
                resp.getDragonList().stream().map(d -> d.getTicketId() + ":" + d.getTicketName() + ":" + d.getTicketPlanNo() + ":"
                        + d.getLongDragonList().stream().map(p -> p.getPlayId() + "/" + p.getPlayItemName() + "/" + p.getOpenTimes())
                        .collect(Collectors.joining(",", "[", "]"))).toList());
        // Lowering ticket 1's count from 5 to 3 adds play 102 to the streak list.
        assertEquals(List.of(101, 102), longDragon(MERCHANT, 1, 3).getDragonList().get(0).getLongDragonList().stream()
                .map(p -> p.getPlayId()).toList());
        // sub01 is unknown until addSub creates it; after that, the same call returns ticket 2.
        assertRefused(MERCHANT_NOT_EXIST.getCode(), "720", longDragon("sub01", 2, 1));
        addSub(MERCHANT, "sub01", "Sub One");
        assertEquals(List.of(2), longDragon("sub01", 2, 1).getDragonList().stream().map(d -> d.getTicketId()).toList());
    }
}
