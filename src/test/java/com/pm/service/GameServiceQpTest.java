/*
 * Checks QP's game config, user info and user-info update through GameService against a VendorStub
 * built for each test, whose md5 key is the 16-byte MD5 constant. Setup creates alice and then
 * bob, each with its own password. user builds the UserInfoReq used for both reads and updates.
 * info flattens an answer to code:userId:avatarCode:balance sign, so one string holds the whole
 * check.
 */
package com.pm.service;

import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.GameTypeConstant;
import com.pm.req.BaseCommonReq;
import com.pm.req.CreateReq;
import com.pm.req.GameConfigReq;
import com.pm.req.UserInfoReq;
import com.pm.resp.GameConfigResp;
import com.pm.resp.UserInfoResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.ACCOUNT_PASSWORD_ERROR;
import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MERCHANT;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** qp's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceQpTest {
    /** qp encrypts with its md5 key as the AES key, so it is 16 bytes. */
    private static final String MD5 = "qpmd5key12345678";
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;

    @BeforeEach
    void start() throws IOException {
        stub = new VendorStub(0, MERCHANT, MD5, AES);
        stub.start();
        // The expected user ids follow this order, alice 1 and bob 2, as the userInfo asserts
        // show. Swapping the creations would swap the ids.
        assertEquals(SUCCESS.getCode(), gs.create(create("alice", "pw1")).getCode());
        assertEquals(SUCCESS.getCode(), gs.create(create("bob", "pw2")).getCode());
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(stub.baseUrl() + "/qp");
        req.setMd5Key(MD5);
        req.setAesKey(AES);
        req.setGameTypeEnum(GameTypeConstant.QP);
        return req;
    }

    private CreateReq create(String name, String password) {
        CreateReq r = common(new CreateReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setPassword(password);
        r.setNickName("nick");
        r.setLoginIp("127.0.0.1");
        r.setDeviceType(DeviceTypeEnum.PC);
        r.setTimestamp(T0);
        return r;
    }

    /**
     * Reads pass a null avatarCode. The update passes the new avatar number in the same field.
     */
    private UserInfoReq user(String name, String password, Integer avatarCode) {
        UserInfoReq r = common(new UserInfoReq());
        r.setMerchantCode(MERCHANT);
        r.setLoginName(name);
        r.setPassword(password);
        r.setLoginIp("127.0.0.1");
        r.setAvatarCode(avatarCode);
        r.setTimestamp(T0);
        return r;
    }

    /**
     * Called only on success answers, where a code of 200 is shown. signum gives 0 for these new
     * members' zero balance, so "200:1:1:0" reads as code 200, id 1, avatar 1, zero balance.
     */
    private static String info(UserInfoResp resp) {
        return resp.getCode() + ":" + resp.getUserId() + ":" + resp.getAvatarCode() + ":" + resp.getBalance().signum();
    }

    @Test
    void gameConfigAnswersTheDataFilesGamesAndTypes() {
        GameConfigReq req = common(new GameConfigReq());
        req.setMerchantCode(MERCHANT);
        req.setTimestamp(T0);
        GameConfigResp resp = gs.gameConfig(req);
        assertEquals(SUCCESS.getCode(), resp.getCode());
        // The games and the type list return the same names. Each game's typeNames matches the
        // name of one type id, e.g. 620 with Poker and type 1 with Poker.
        assertEquals(List.of("620:Poker", "830:Niu-niu", "930:Slots"),
                resp.getGames().stream().map(g -> g.getGameId() + ":" + g.getTypeNames()).toList());
        assertEquals(List.of("1:Poker", "2:Niu-niu", "3:Slots"),
                resp.getTypes().stream().map(t -> t.getTypeId() + ":" + t.getTypeName()).toList());
    }

    @Test
    void userInfoAnswersEachMemberAsCreated() {
        assertEquals("200:1:1:0", info(gs.userInfo(user("alice", "pw1", null))));
        assertEquals("200:2:1:0", info(gs.userInfo(user("bob", "pw2", null))));
        // bob sent with alice's password is refused with ACCOUNT_PASSWORD_ERROR and vendor code
        // "2006".
        UserInfoResp refused = gs.userInfo(user("bob", "pw1", null));
        assertEquals(List.of(ACCOUNT_PASSWORD_ERROR.getCode(), "2006"), List.of(refused.getCode(), refused.getOriginCode()));
    }

    @Test
    void updateUserInfoShowsInTheNextUserInfo() {
        // The update answers with avatar 7 at once, and the next userInfo reads the same value
        // back. alice still shows avatar 1, so only bob changed.
        assertEquals("200:2:7:0", info(gs.updateUserInfo(user("bob", "pw2", 7))));
        assertEquals("200:2:7:0", info(gs.userInfo(user("bob", "pw2", null))));
        assertEquals("200:1:1:0", info(gs.userInfo(user("alice", "pw1", null))));
    }
}
