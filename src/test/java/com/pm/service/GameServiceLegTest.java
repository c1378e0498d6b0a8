/*
 * Checks LEG's online check, off-line and game-detail calls through GameService against a
 * VendorStub built for each test. Before each test, alice and bob log in with distinct transfer
 * numbers, so both start online. online reduces an answer to "name:online" on success or
 * "code/originCode" on failure, so one string comparison covers either case. Every request takes
 * md5Key when common builds it, so changing that field makes later calls fail the signature check.
 */
package com.pm.service;

import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.GameTypeConstant;
import com.pm.req.BaseCommonReq;
import com.pm.req.CheckUserOnLineReq;
import com.pm.req.GameDetailReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.CheckUserOnLineResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.SIGN_VERIFIED_FAILED;
import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.constant.CodeMsgEnum.TRADE_NO_NOT_EXIST;
import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MD5;
import static com.pm.service.ZrFixture.MERCHANT;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** leg's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceLegTest {
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;
    /**
     * Read at each request build. It resets to MD5 per test because each test runs on a fresh
     * instance.
     */
    private String md5Key = MD5;

    @BeforeEach
    void start() throws IOException {
        stub = new VendorStub(0, MERCHANT, MD5, AES);
        stub.start();
        // Asserting the logins here stops a test whose setup failed before its own checks run.
        // Each login uses its own transfer number ("L1", "L2") with amount zero.
        assertEquals(SUCCESS.getCode(), gs.login(login("alice", "L1")).getCode());
        assertEquals(SUCCESS.getCode(), gs.login(login("bob", "L2")).getCode());
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(stub.baseUrl() + "/leg");
        req.setMd5Key(md5Key);
        req.setAesKey(AES);
        req.setGameTypeEnum(GameTypeConstant.LEG);
        return req;
    }

    private LoginReq login(String name, String orderNo) {
        LoginReq r = common(new LoginReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setPassword("pw");
        r.setNickName("nick");
        r.setLoginIp("127.0.0.1");
        r.setDeviceType(DeviceTypeEnum.PC);
        r.setTimestamp(T0);
        r.setAmount(BigDecimal.ZERO);
        r.setTransferNo(orderNo);
        r.setPlatform("site1");
        return r;
    }

    private String online(String name) {
        CheckUserOnLineReq r = common(new CheckUserOnLineReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setTimestamp(T0);
        CheckUserOnLineResp resp = gs.checkUserOnLine(r);
        // On success this gives e.g. "alice:true". On failure it gives the mapped code, a slash
        // and the vendor code; a wrong key yields SIGN_VERIFIED_FAILED's code followed by "/15".
        return resp.getCode() == SUCCESS.getCode() ? resp.getLoginName() + ":" + resp.getIsOnline() : resp.getCode() + "/" + resp.getOriginCode();
    }

    /**
     * kindId and recordId together pick the round. A record asked under the wrong kind is refused,
     * as the last detail call shows.
     */
    private BaseCommonResp detail(String name, String kindId, String recordId) {
        GameDetailReq r = common(new GameDetailReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setKindID(kindId);
        r.setRecordID(recordId);
        r.setTimestamp(T0);
        return gs.queryGameDetail(r);
    }

    @Test
    void checkUserOnLineFollowsLoginAndOffLine() {
        assertEquals(List.of("alice:true", "bob:true"), List.of(online("alice"), online("bob")));
        OffLineReq off = common(new OffLineReq());
        off.setMerchantCode(MERCHANT);
        off.setLoginName("alice");
        off.setTimestamp(T0);
        // Only alice goes off line; bob still reads true afterwards, so offLine touches just the
        // named member.
        assertEquals(SUCCESS.getCode(), gs.offLine(off).getCode());
        assertEquals(List.of("alice:false", "bob:true"), List.of(online("alice"), online("bob")));
        // No longer matches the stub's MD5, so the next online check is refused.
        md5Key = "another";
        assertEquals(SIGN_VERIFIED_FAILED.getCode() + "/15", online("bob"));
    }

    @Test
    void queryGameDetailAnswersTheRoundAsked() {
        assertEquals("830/L-1002: alice bet 20, lost 20", detail("alice", "830", "L-1002").getDetail());
        assertEquals("620/L-2001: bob bet 5, won 4.5", detail("bob", "620", "L-2001").getDetail());
        // "L-1002" is answered under kind "830" above, so asking for it under "620" gives
        // TRADE_NO_NOT_EXIST with origin "16".
        BaseCommonResp refused = detail("alice", "620", "L-1002");
        assertEquals(List.of(TRADE_NO_NOT_EXIST.getCode(), "16"), List.of(refused.getCode(), refused.getOriginCode()));
    }
}
