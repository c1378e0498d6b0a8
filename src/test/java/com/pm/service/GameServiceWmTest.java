/*
 * Runs GameService's WM calls (create, deposit, withdraw, agent balance, transfer list and going
 * offline) against a VendorStub server that is built anew before each test and stopped after it.
 * Every request goes through common(), which points it at the stub's /wm path, signs it with the
 * current key field and tags it as WM. Before each test two members are created, so every test
 * starts from those two members and an agent balance of 10000. Refusals are checked on both the
 * mapped CodeMsgEnum code and the vendor's raw origin code.
 */
package com.pm.service;

import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.GameTypeConstant;
import com.pm.req.BalanceReq;
import com.pm.req.BaseCommonReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.QueryTransferListResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.*;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** wm's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceWmTest {
    private static final String MERCHANT = "M001", KEY = "wm-secret";
    /**
     * Milliseconds in a minute, used to place transfer timestamps relative to T0 and to build
     * query windows.
     */
    private static final long MINUTE = 60_000L;
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;
    /**
     * Per-test key that common() copies into each request as it is built, so reassigning it only
     * affects requests built afterwards; JUnit's default per-method instances reset it to KEY for
     * every test.
     */
    private String key = KEY;

    @BeforeEach
    void start() throws IOException {
        // The stub gets the same MERCHANT and KEY that the requests use, so signatures made with
        // the default key match.
        stub = new VendorStub(0, MERCHANT, KEY, "1234567890abcdef");
        stub.start();
        // Both creates must succeed here, so a failing setup stops the test before any later
        // assertion can mislead.
        assertEquals(SUCCESS.getCode(), gs.create(create("alice")).getCode());
        assertEquals(SUCCESS.getCode(), gs.create(create("bob")).getCode());
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * Generic so each builder keeps its concrete request type while getting the shared host,
     * signing key and game type.
     */
    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(stub.baseUrl() + "/wm");
        req.setMd5Key(key);
        req.setGameTypeEnum(GameTypeConstant.WM);
        return req;
    }

    private CreateReq create(String name) {
        CreateReq r = common(new CreateReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setPassword("pw1");
        r.setNickName("nick");
        r.setLoginIp("127.0.0.1");
        r.setDeviceType(DeviceTypeEnum.PC);
        r.setTimestamp(T0);
        return r;
    }

    /**
     * The timestamp `at` is what the transfer list later reports as the transfer's createTime.
     */
    private BaseCommonResp deposit(String name, String transferNo, String amount, long at) {
        DepositReq r = common(new DepositReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setNickName("nick");
        r.setPassword("pw1");
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(at);
        r.setTransferNo(transferNo);
        r.setAmount(new BigDecimal(amount));
        return gs.deposit(r);
    }

    private BaseCommonResp withdraw(String name, String transferNo, String amount, long at) {
        WithDrawReq r = common(new WithDrawReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setNickName("nick");
        r.setPassword("pw1");
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(at);
        r.setTransferNo(transferNo);
        r.setAmount(new BigDecimal(amount));
        return gs.withdraw(r);
    }

    /**
     * Carries no login name, so the balance asked for is the merchant's agent balance rather than
     * a member's.
     */
    private BalanceReq agentBalance() {
        BalanceReq r = common(new BalanceReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(T0);
        return r;
    }

    private QueryTransferListReq transfers(String name, long from, long to) {
        QueryTransferListReq r = common(new QueryTransferListReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setTimestamp(T0);
        r.setStartTime(from);
        r.setEndTime(to);
        return r;
    }

    private OffLineReq offLine(String name) {
        OffLineReq r = common(new OffLineReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setTimestamp(T0);
        return r;
    }

    /**
     * Compares the mapped code and the raw code as one list, so a failure shows both values
     * together.
     */
    private static void assertRefused(int code, String originCode, BaseCommonResp resp) {
        assertEquals(List.of(code, originCode), List.of(resp.getCode(), resp.getOriginCode()));
    }

    @Test
    void agentBalanceMovesWithTheMembersTransfers() {
        assertEquals(new BigDecimal("10000.0000"), gs.agentBalance(agentBalance()).getBalance());
        deposit("alice", "D1", "100", T0);
        deposit("bob", "D2", "250.5", T0);
        withdraw("alice", "W1", "30", T0);
        // 10000 - 100 - 250.5 + 30 = 9679.5: member deposits are drawn from the agent balance and
        // withdrawals are returned to it.
        assertEquals(new BigDecimal("9679.5000"), gs.agentBalance(agentBalance()).getBalance());
        // 9679.51 is 0.01 more than the agent holds, so the deposit is refused with 10806.
        assertRefused(WM_10806.getCode(), "10806", deposit("bob", "D3", "9679.51", T0));
        // Alice holds 100 - 30 = 70, so withdrawing 70.01 is refused with 10805.
        assertRefused(WM_10805.getCode(), "10805", withdraw("alice", "W2", "70.01", T0));
    }

    @Test
    void transferListHasTheMembersTransfersInTheWindow() {
        deposit("alice", "D1", "100", T0);
        deposit("bob", "D2", "40", T0 + MINUTE);
        withdraw("alice", "W1", "30", T0 + 10 * MINUTE);
        deposit("alice", "D3", "5", T0 + 120 * MINUTE);
        // The window T0 to T0+60 min includes D1 at T0 and W1 at T0+10 min but not D3 at T0+120
        // min; bob's D2 never appears in alice's list.
        QueryTransferListResp resp = gs.queryTransferList(transfers("alice", T0, T0 + 60 * MINUTE));
        assertEquals(SUCCESS.getCode(), resp.getCode());
        // Each entry reads login:transfer:amount:after:time; a withdrawal shows as a negative
        // amount, and afterTransfer is the running balance, 100 then 70.
        assertEquals(List.of("alice:D1:100.0000:100.0000:" + T0, "alice:W1:-30.0000:70.0000:" + (T0 + 10 * MINUTE)),
                resp.getList().stream().map(t -> t.getLoginName() + ":" + t.getTransferNo() + ":" + t.getAmount() + ":"
                        + t.getAfterTransfer() + ":" + t.getCreateTime()).toList());
        assertEquals(List.of("D2"), gs.queryTransferList(transfers("bob", T0, T0 + 60 * MINUTE)).getList().stream()
                .map(t -> t.getTransferNo()).toList());
        // A window starting at T0+2 min misses bob's only transfer at T0+1 min; the empty result
        // is refused with 107 rather than returned as an empty list.
        assertRefused(WM_107.getCode(), "107", gs.queryTransferList(transfers("bob", T0 + 2 * MINUTE, T0 + 60 * MINUTE)));
    }

    @Test
    void offLineTakesOnlyThatMemberOff() {
        // Online flags are set directly in the stub state, so only offLine itself can clear them.
        stub.state.member("alice").online = true;
        stub.state.member("bob").online = true;
        assertEquals(SUCCESS.getCode(), gs.offLine(offLine("alice")).getCode());
        assertEquals(List.of(false, true), List.of(stub.state.member("alice").online, stub.state.member("bob").online));
        // carol was never created, so the stub answers 10501.
        assertRefused(WM_10501.getCode(), "10501", gs.offLine(offLine("carol")));
        // A different key makes the signature wrong; the request is refused with 101, and bob
        // stays online.
        key = "another";
        assertRefused(WM_101.getCode(), "101", gs.offLine(offLine("bob")));
        assertEquals(true, stub.state.member("bob").online);
    }
}
