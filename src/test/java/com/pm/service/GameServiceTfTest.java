/*
 * Checks TF's freeze, deposit, logout, member summary and outstanding, limit and bet-record calls
 * through GameService against a VendorStub built for each test with OPERATOR as merchant and TOKEN
 * as its md5 key. Setup creates alice with bet limit 500 and bob with 300. Every request passes
 * through common, which sets a host ending in "/", the token as md5 key and the game type as the
 * plain string "tf". Most helpers also set the token field, and several set the operator id. Tests
 * check both GameService's answers and the members in stub.state directly.
 */
package com.pm.service;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.req.BaseCommonReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.FreezeReq;
import com.pm.req.LogoutReq;
import com.pm.req.MemberOutstandingReq;
import com.pm.req.MemberSummaryReq;
import com.pm.req.MembersLimitReq;
import com.pm.req.QueryBetRecordReq;
import com.pm.req.UpdateMembersLimitReq;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.FreezeResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** tf's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceTfTest {
    /** tf's operator id is the merchant code, a number; its partner token is the md5 key. */
    private static final String OPERATOR = "7001", TOKEN = "tf-token";
    /** 2025-03-01 12:00 UTC, the start of stub-data.json's tf rows. */
    private static final long T0 = 1740830400000L, HOUR = 3600_000L;
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;

    @BeforeEach
    void start() throws IOException {
        // The fourth argument fills the server's aes key. common sends no aes key for tf requests.
        stub = new VendorStub(0, OPERATOR, TOKEN, "1234567890abcdef");
        stub.start();
        assertEquals(SUCCESS.getCode(), gs.create(create("alice", "500")).getCode());
        assertEquals(SUCCESS.getCode(), gs.create(create("bob", "300")).getCode());
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * A refusal is checked on both the mapped code and the vendor's origin code string.
     */
    private static void assertRefused(CodeMsgEnum code, String originCode, BaseCommonResp resp) {
        assertEquals(code.getCode(), resp.getCode());
        assertEquals(originCode, resp.getOriginCode());
    }

    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(stub.baseUrl() + "/tf/");
        req.setMd5Key(TOKEN);
        req.setGameTypeEnum("tf");
        return req;
    }

    /**
     * The limit is given as text and becomes the member's bet limit. Bob's 300 is what
     * membersLimit reads back later.
     */
    private CreateReq create(String name, String limit) {
        CreateReq r = common(new CreateReq());
        r.setMerchantCode(OPERATOR);
        r.setLoginName(name);
        r.setPassword("pw");
        r.setNickName("nick");
        r.setLoginIp("127.0.0.1");
        r.setDeviceType(DeviceTypeEnum.PC);
        r.setBetLimit(limit);
        r.setToken(TOKEN);
        return r;
    }

    private DepositReq deposit(String name, String transferNo, String amount) {
        DepositReq r = common(new DepositReq());
        r.setMerchantCode(OPERATOR);
        r.setOperatorId(OPERATOR);
        r.setLoginName(name);
        r.setNickName("nick");
        r.setPassword("pw");
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(T0);
        r.setTransferNo(transferNo);
        r.setAmount(new BigDecimal(amount));
        r.setToken(TOKEN);
        return r;
    }

    private FreezeReq freeze(String name, boolean freeze) {
        FreezeReq r = common(new FreezeReq());
        r.setLoginName(name);
        r.setOperatorId(OPERATOR);
        r.setTimestamp(T0);
        r.setFreeze(freeze);
        r.setToken(TOKEN);
        return r;
    }

    private LogoutReq logout(String name) {
        LogoutReq r = common(new LogoutReq());
        r.setLoginName(name);
        r.setOperatorId(OPERATOR);
        r.setTimestamp(T0);
        r.setToken(TOKEN);
        return r;
    }

    private MembersLimitReq limit(String name) {
        MembersLimitReq r = common(new MembersLimitReq());
        r.setLoginName(name);
        r.setToken(TOKEN);
        return r;
    }

    private UpdateMembersLimitReq updateLimit(String name, String limit) {
        UpdateMembersLimitReq r = common(new UpdateMembersLimitReq());
        r.setLoginName(name);
        r.setLimitAmountPreEvent(new BigDecimal(limit));
        r.setToken(TOKEN);
        return r;
    }

    private static String plain(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    @Test
    void freezeRefusesTheMemberUntilThawed() {
        // The answer echoes the member and the new freeze flag.
        FreezeResp resp = gs.freeze(freeze("alice", true));
        assertEquals(List.of(SUCCESS.getCode(), "alice", true), List.of(resp.getCode(), resp.getMember(), resp.getFreeze()));
        // An operator id other than the stub's gives OPERATOR_ID_ERROR with origin "6". bob stays
        // unfrozen, which is why his deposit D2 goes through.
        FreezeReq wrongOperator = freeze("bob", true);
        wrongOperator.setOperatorId("7002");
        assertRefused(OPERATOR_ID_ERROR, "6", gs.freeze(wrongOperator));
        // The deposit to frozen alice is refused, and her balance in the stub state stays 0.
        assertNotEquals(SUCCESS.getCode(), gs.deposit(deposit("alice", "D1", "100")).getCode());
        assertEquals(SUCCESS.getCode(), gs.deposit(deposit("bob", "D2", "40")).getCode());
        assertEquals(0, stub.state.member("alice").balance.signum());
        assertEquals(false, gs.freeze(freeze("alice", false)).getFreeze());
        // After thawing, a new transfer number D3 deposits 100. The balances end at 100 and 40, so
        // the refused D1 left nothing behind.
        assertEquals(SUCCESS.getCode(), gs.deposit(deposit("alice", "D3", "100")).getCode());
        assertEquals(List.of("100", "40"), List.of(plain(stub.state.member("alice").balance), plain(stub.state.member("bob").balance)));
    }

    @Test
    void logoutTakesTheMemberOffLine() {
        // Set straight in the stub state because this test makes no login call.
        stub.state.member("alice").online = true;
        stub.state.member("bob").online = true;
        assertEquals("alice", gs.logout(logout("alice")).getMember());
        assertFalse(stub.state.member("alice").online);
        assertTrue(stub.state.member("bob").online);
        // carol was never created, so logout is refused with MEMBER_NOT_FOUND and origin "3".
        assertRefused(MEMBER_NOT_FOUND, "3", gs.logout(logout("carol")));
    }

    @Test
    void summaryAndOutstandingOfTheMembersBets() {
        // The summary covers the one-hour settlement window. alice's earnings of 30 match her two
        // bet records below, 80 + (-50), and bob's 27 matches his one.
        MemberSummaryReq summary = common(new MemberSummaryReq());
        summary.setFromSettlementDateTime(T0);
        summary.setToSettlementDateTime(T0 + HOUR);
        summary.setToken(TOKEN);
        assertEquals(List.of("alice:150:30", "bob:30:27"), gs.memberSummary(summary).getResults().stream()
                .map(r -> r.getMemberCode() + ":" + plain(r.getAmount()) + ":" + plain(r.getEarnings())).toList());
        // Outstanding takes no window, only the token.
        MemberOutstandingReq outstanding = common(new MemberOutstandingReq());
        outstanding.setToken(TOKEN);
        assertEquals(List.of("alice:20", "bob:15"), gs.memberOutstanding(outstanding).getResults().stream()
                .map(r -> r.getMemberCode() + ":" + plain(r.getAmount())).toList());
    }

    @Test
    void limitChangeShowsInTheNextRead() {
        // The update answers with the new limit at once, and the following read returns 800 while
        // bob keeps 300.
        assertEquals("800", plain(gs.updateMembersLimit(updateLimit("alice", "800")).getLimitAmountPerEvent()));
        assertEquals(List.of("800", "300"), List.of(plain(gs.membersLimit(limit("alice")).getLimitAmountPerEvent()),
                plain(gs.membersLimit(limit("bob")).getLimitAmountPerEvent())));
        // 20000 is refused with OVER_MEMBERS_LIMIT and origin "7".
        assertRefused(OVER_MEMBERS_LIMIT, "7", gs.updateMembersLimit(updateLimit("bob", "20000")));
        // An unknown member's limit gives CONTENT_NOT_FOUND_FOR_PLAYER_ERROR and origin "1".
        assertRefused(CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, "1", gs.membersLimit(limit("carol")));
    }

    @Test
    void betRecordsOfTheWindowAsked() {
        QueryBetRecordReq req = common(new QueryBetRecordReq());
        req.setMerchantCode(OPERATOR);
        req.setTimestamp(T0);
        req.setFromDatetime(T0);
        req.setToDatetime(T0 + HOUR);
        req.setToken(TOKEN);
        QueryBetRecordListResp resp = gs.tfQueryBetRecordList(req);
        // The total matches the three records listed next.
        assertEquals(3, resp.getTotalRecord());
        assertEquals(List.of("TF1001:alice:80", "TF1002:alice:-50", "TF1003:bob:27"), resp.getRecord().stream()
                .map(r -> r.getTfProp().getId() + ":" + r.getTfProp().getMemberCode() + ":" + plain(r.getTfProp().getEarnings())).toList());
        // dateCreated comes back as a Date. The first record is 10 * 60_000 = 600000 ms after T0;
        // the product fits in an int before it is added to the long.
        assertEquals(T0 + 10 * 60_000, resp.getRecord().get(0).getTfProp().getDateCreated().getTime());
        // The same request is reused with only the token changed, so INVALID_TOKEN with origin "9"
        // can come only from the token.
        req.setToken("another");
        assertRefused(INVALID_TOKEN, "9", gs.tfQueryBetRecordList(req));
    }
}
