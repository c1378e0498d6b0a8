/*
 * Runs GameService's ZR calls against a VendorStub that is built anew for each test, using
 * ZrFixture to build requests aimed at the stub's /zr path with the fixture's merchant, MD5 and
 * AES keys. The fixture's public fields (merchantCode, backurl, aesKey, md5Key) can be changed
 * mid-test and affect only requests built afterwards. Each test starts with member alice created,
 * stored by the stub under the merchant code followed by the name. Refusals are checked on both
 * the mapped code and the raw vendor code. The last test switches GameService's static pool
 * setting on and restores it afterwards.
 */
package com.pm.service;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.http.ConnPoolProp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.pm.constant.CodeMsgEnum.*;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** zr's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceZrTest {
    /**
     * Milliseconds in an hour; the record queries cover T0 to T0+HOUR.
     */
    private static final long HOUR = 3600_000L;
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;
    /**
     * Rebuilt in start() because it has to point at the fresh stub's baseUrl.
     */
    private ZrFixture f;

    @BeforeEach
    void start() throws IOException {
        stub = new VendorStub(0, ZrFixture.MERCHANT, ZrFixture.MD5, ZrFixture.AES);
        stub.start();
        f = new ZrFixture(stub.baseUrl() + "/zr");
        assertEquals(SUCCESS.getCode(), gs.create(f.create("alice", "pw1")).getCode());
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    private static void assertRefused(CodeMsgEnum code, String originCode, BaseCommonResp resp) {
        assertEquals(code.getCode(), resp.getCode());
        assertEquals(originCode, resp.getOriginCode());
    }

    /**
     * Reads the balance straight from stub state, bypassing GameService; it needs the stored,
     * prefixed name such as M001alice.
     */
    private BigDecimal balanceOf(String name) {
        return stub.state.member(name).balance;
    }

    @Test
    void createRegistersAMemberOnce() {
        // The member is stored under the prefixed name M001alice.
        assertEquals("pw1", stub.state.member("M001alice").password);
        // Creating M001alice collides with the existing M001alice, so a name that already starts
        // with the merchant code is not prefixed again, and the stub refuses it with 20000.
        assertRefused(ACCOUNT_EXIST, "20000", gs.create(f.create("M001alice", "pw2")));
    }

    @Test
    void aNameHoldingTheMerchantCodeIsStillPrefixed() {
        // jobs() maps each job name to a call that returns its code; the job name is used as the
        // assertion message, so a failure names the failing job.
        f.jobs("carolM001").forEach((job, call) -> assertEquals(SUCCESS.getCode(), call.getAsInt(), job));
        // The name contains the merchant code but does not start with it, so it was still
        // prefixed.
        assertEquals("pw2", stub.state.member("M001carolM001").password);
    }

    @Test
    void loginGivesTheMembersGameUrl() {
        LoginResp resp = gs.login(f.login("alice", "pw1"));
        assertEquals(SUCCESS.getCode(), resp.getCode());
        // The URL starts with the stub's game path for the prefixed member; the URL itself is the
        // failure message.
        assertTrue(resp.getUrl().startsWith(stub.baseUrl() + "/zr/game?loginName=M001alice"), resp.getUrl());
        assertTrue(stub.state.member("M001alice").online);
        // bob was never created in this test, so the stub answers 20001.
        assertRefused(ACCOUNT_NOT_EXIST, "20001", gs.login(f.login("bob", "pw1")));
    }

    @Test
    void balanceAfterTwoDepositsAndAWithdrawal() {
        gs.deposit(f.deposit("alice", "D1", "100"));
        gs.deposit(f.deposit("alice", "D2", "50.5"));
        gs.withdraw(f.withdraw("alice", "W1", "30"));
        // 100 + 50.5 - 30 = 120.5, returned at scale six.
        assertEquals(new BigDecimal("120.500000"), gs.balance(f.balance("alice")).getBalance());
        assertRefused(ACCOUNT_NOT_EXIST, "20001", gs.balance(f.balance("bob")));
    }

    @Test
    void depositRefusesARepeatedOrderNumber() {
        assertEquals(SUCCESS.getCode(), gs.deposit(f.deposit("alice", "D1", "100")).getCode());
        // A repeated D1 is refused with 30006 and does not credit again; compareTo ignores scale,
        // so 100 equals the stored balance.
        assertRefused(TRADE_NO_REPEATED, "30006", gs.deposit(f.deposit("alice", "D1", "100")));
        assertEquals(0, new BigDecimal("100").compareTo(balanceOf("M001alice")));
    }

    @Test
    void withdrawRefusesMoreThanTheBalance() {
        gs.deposit(f.deposit("alice", "D1", "100"));
        // 100.01 exceeds the 100 held and is refused with 30001, while exactly 100 succeeds and
        // leaves zero.
        assertRefused(PLAYER_INSUFFICIENT_BALANCE, "30001", gs.withdraw(f.withdraw("alice", "W1", "100.01")));
        assertEquals(SUCCESS.getCode(), gs.withdraw(f.withdraw("alice", "W2", "100")).getCode());
        assertEquals(0, balanceOf("M001alice").signum());
    }

    @Test
    void queryTransferAnswersTheOneAsked() {
        gs.deposit(f.deposit("alice", "D1", "100"));
        gs.withdraw(f.withdraw("alice", "W1", "40"));
        QueryTransferResp resp = gs.queryTransfer(f.queryTransfer("alice", "W1"));
        // The query returns W1 itself (amount 40 at scale six, status 0), not the earlier deposit.
        assertEquals(List.of("W1", new BigDecimal("40.000000"), 0),
                List.of(resp.getTransferNo(), resp.getAmount(), resp.getTransferStatus()));
        // An unknown transfer number is refused with 30007.
        assertRefused(TRADE_NO_NOT_EXIST, "30007", gs.queryTransfer(f.queryTransfer("alice", "X9")));
    }

    @Test
    void modifyPasswordChangesTheLoginPassword() {
        assertEquals(SUCCESS.getCode(), gs.modifyPassword(f.modifyPassword("alice", "pw1", "pw2")).getCode());
        assertEquals(SUCCESS.getCode(), gs.login(f.login("alice", "pw2")).getCode());
        // After the change, the old password is refused with 20009.
        assertRefused(ACCOUNT_PASSWORD_ERROR, "20009", gs.login(f.login("alice", "pw1")));
    }

    @Test
    void betRecordsOfTheKnownMemberInTheWindow() {
        // The records come from the stub's own data; only alice exists, and both records in the
        // window are hers.
        QueryBetRecordListResp resp = gs.queryBetRecordList(f.records(T0, T0 + HOUR));
        assertEquals(SUCCESS.getCode(), resp.getCode());
        assertEquals(2, resp.getTotalRecord());
        assertEquals(List.of("101:M001alice:95.0000", "102:M001alice:-50.0000"), resp.getRecord().stream()
                .map(r -> r.getCommonProp().getId() + ":" + r.getCommonProp().getPlayerName() + ":" + r.getCommonProp().getNetAmount())
                .toList());
    }

    @Test
    void rewardRecordsOfTheKnownMemberInTheWindow() {
        // bob is created first, and the expected list includes his reward record alongside
        // alice's.
        gs.create(f.create("bob", "pw1"));
        QueryBetRecordListResp resp = gs.queryRewardRecordList(f.records(T0, T0 + HOUR));
        assertEquals(List.of("201:M001alice:8.8", "202:M001bob:18.8"), resp.getRecord().stream()
                .map(r -> r.getCommonProp().getId() + ":" + r.getCommonProp().getPlayerName() + ":" + r.getZrProp().getRewardAmount())
                .toList());
    }

    @Test
    void checkMaintenanceAnswersItsOwnMerchant() {
        assertEquals(SUCCESS.getCode(), gs.checkMaintenance(f.checkMaintenance()).getCode());
        // The stub only answers for its own merchant, so M002 is refused with 93334.
        f.merchantCode = "M002";
        assertRefused(AGENT_SECRET_UNAVAILABLE, "93334", gs.checkMaintenance(f.checkMaintenance()));
    }

    @Test
    void modifyBetLimitSetsTheMembersOddType() {
        assertEquals(SUCCESS.getCode(), gs.modifyBetLimit(f.modifyBetLimit("alice", 2)).getCode());
        // The bet limit is stored as the string "2".
        assertEquals("2", stub.state.member("M001alice").betLimit);
        assertRefused(ACCOUNT_NOT_EXIST, "20001", gs.modifyBetLimit(f.modifyBetLimit("bob", 2)));
    }

    @Test
    void zrRefusals() {
        // memberType 1 is refused with TEST_ACCOUNT_NOT_ALLOWED, no origin code is checked, and
        // the stub ends up holding no such member.
        var trial = f.create("carol", "pw1");
        trial.setMemberType(1);
        assertEquals(TEST_ACCOUNT_NOT_ALLOWED.getCode(), gs.create(trial).getCode());
        assertNull(stub.state.member("M001carol"));
        // Login requires a back URL, so a null backurl is refused with BACK_URL_NOT_NULL.
        f.backurl = null;
        assertEquals(BACK_URL_NOT_NULL.getCode(), gs.login(f.login("alice", "pw1")).getCode());
        // The AES key is required, and the call is refused with AES_NOT_NULL when it is null.
        f.aesKey = null;
        assertEquals(AES_NOT_NULL.getCode(), gs.balance(f.balance("alice")).getCode());
        // A different AES key leaves the stub unable to decrypt, which gives 97777.
        f.aesKey = "fedcba0987654321";
        assertRefused(DECRYPT_ERROR, "97777", gs.balance(f.balance("alice")));
        // The AES key is restored first so that only the wrong MD5 key fails, which gives 97778.
        f.aesKey = ZrFixture.AES;
        f.md5Key = "another";
        assertRefused(SIGN_VERIFIED_FAILED, "97778", gs.balance(f.balance("alice")));
    }

    @Test
    void pooledConnections() {
        ConnPoolProp prop = new ConnPoolProp();
        // Allows at most 4 connections in total and 2 per route.
        prop.setMaxTotal(4);
        prop.setDefaultMaxPerRoute(2);
        GameService.setUsePool(true);
        GameService.setConnectionPoolProp(prop);
        try {
            assertEquals(SUCCESS.getCode(), gs.deposit(f.deposit("alice", "D1", "7")).getCode());
            // Closing idle connections with a zero wait must not break the next call, which still
            // reads the 7 deposited.
            GameService.clearUnusedConnection(0, TimeUnit.MILLISECONDS);
            assertEquals(new BigDecimal("7.000000"), gs.balance(f.balance("alice")).getBalance());
        } finally {
            // The pool flag is static, so it is reset even on failure to keep other tests
            // unpooled.
            GameService.setUsePool(false);
        }
    }
}
