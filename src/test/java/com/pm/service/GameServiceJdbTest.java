/*
 * Checks GameService's day-bill and game-list calls for JDB_LHJ against a VendorStub that is built
 * before each test and stopped after it. Every request goes through common, which points the host
 * at the stub's "/jdb-lhj" path and fills in the keys and game type. The dayBill or games helper
 * then adds merchant, timestamp and parent, and calls GameService. The parent and iv fields are
 * read each time a request is built, so a test can change one midway and turn its later calls into
 * refused ones.
 */
package com.pm.service;

import com.pm.constant.GameTypeConstant;
import com.pm.constant.LanguageEnum;
import com.pm.req.BaseCommonReq;
import com.pm.req.GameListReq;
import com.pm.req.QueryReconciliationReq;
import com.pm.resp.GameListResp;
import com.pm.resp.QueryReconciliationResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.PARENT_ID_NOT_FOUND;
import static com.pm.constant.CodeMsgEnum.SAML_EXTRACT_FAILED;
import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** jdb-lhj's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceJdbTest {
    /** jdb's AES key (the md5 key's role) and IV (the aes key's role): 16 bytes each. */
    private static final String MERCHANT = "M001", KEY = "jdbkey0123456789", IV = "jdbiv98765432100";
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;
    /**
     * Sent as the parent of every request. JUnit Jupiter makes a new test instance per method by
     * default, so a change made in one test is back to MERCHANT in the next.
     */
    private String parent = MERCHANT;
    /**
     * Goes into the aes-key slot. A different 16-character value no longer matches the stub's IV,
     * so the game-list call is refused with SAML_EXTRACT_FAILED and origin "9006".
     */
    private String iv = IV;

    @BeforeEach
    void start() throws IOException {
        // The server holds the same merchant, key and IV that common sends, so requests pass its
        // checks until a test changes parent or iv.
        stub = new VendorStub(0, MERCHANT, KEY, IV);
        stub.start();
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * Generic, so it hands back the request subtype it was given and callers can go on with
     * type-specific setters without a cast.
     */
    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(stub.baseUrl() + "/jdb-lhj");
        req.setMd5Key(KEY);
        req.setAesKey(iv);
        req.setGameTypeEnum(GameTypeConstant.JDB_LHJ);
        return req;
    }

    /**
     * date is an epoch-millisecond instant, and the server places it in its own day. gType filters
     * the records by game type code: "0" and "7" give different rows below.
     */
    private QueryReconciliationResp dayBill(long date, String gType) {
        QueryReconciliationReq r = common(new QueryReconciliationReq());
        r.setMerchantCode(MERCHANT);
        r.setTimestamp(T0);
        r.setDate(date);
        r.setGameType(gType);
        r.setParent(parent);
        return gs.checkDayBill(r);
    }

    private GameListResp games(LanguageEnum lang) {
        GameListReq r = common(new GameListReq());
        r.setMerchantCode(MERCHANT);
        r.setTimestamp(T0);
        r.setParent(parent);
        r.setLang(lang);
        return gs.gameList(r);
    }

    @Test
    void dayBillTotalsTheKnownMembersRecordsOfThatDay() {
        // Members are created in the stub's state before the query, and the bill lists only these
        // known members.
        stub.state.create("alice", "pw", null);
        stub.state.create("bob", "pw", null);
        QueryReconciliationResp resp = dayBill(T0, "0");
        assertEquals(SUCCESS.getCode(), resp.getCode());
        // Each row is flattened to login:count:bet:win:net:bonus:contribute:valid:pumping, with
        // trailing zeros stripped so scale does not matter. For example, alice's 30 bet and 25 won
        // give net -5.
        assertEquals(List.of("alice:2:30:25:-5:5:0.3:30:0.5", "bob:2:10:12:2:0:0.1:10:0.2"), resp.getData().stream()
                .map(r -> String.join(":", r.getLoginName(), String.valueOf(r.getBetCount()),
                        r.getBetAmount().stripTrailingZeros().toPlainString(), r.getWinAmount().stripTrailingZeros().toPlainString(),
                        r.getNetAmount().stripTrailingZeros().toPlainString(), r.getBonusAmount().stripTrailingZeros().toPlainString(),
                        r.getBonusContribute().stripTrailingZeros().toPlainString(), r.getValidBetAmount().stripTrailingZeros().toPlainString(),
                        r.getPumpingAmount().stripTrailingZeros().toPlainString()))
                .toList());
        // 06:00 UTC is still 1 March in GMT-4
        assertEquals(resp.getData(), dayBill(T0 - 6 * 3600_000L, "0").getData());
        // Game type "7" narrows bob's two records to one and leaves alice out.
        assertEquals(List.of("bob:1"), dayBill(T0, "7").getData().stream()
                .map(r -> r.getLoginName() + ":" + r.getBetCount()).toList());
        // With an unknown parent the answer carries both the mapped code and the vendor's own code
        // "7001".
        parent = "M009";
        QueryReconciliationResp refused = dayBill(T0, "0");
        assertEquals(List.of(PARENT_ID_NOT_FOUND.getCode(), "7001"), List.of(refused.getCode(), refused.getOriginCode()));
    }

    @Test
    void gameListGivesTheDataFilesGamesInTheLanguageAsked() {
        GameListResp resp = games(LanguageEnum.EN_US);
        assertEquals(SUCCESS.getCode(), resp.getCode());
        assertEquals(List.of("0:8001:Lucky Seven:img/8001.png:false", "0:8002:Dragon Gold:img/8002.png:true",
                        "7:7001:Fishing King:img/7001.png:false"),
                resp.getData().stream().map(g -> g.getGType() + ":" + g.getMType() + ":" + g.getGameName() + ":"
                        + g.getIconUrl() + ":" + g.getIsNew()).toList());
        assertEquals(List.of("幸运七", "金龙", "捕鱼王"),
                games(LanguageEnum.ZH_CN).getData().stream().map(g -> g.getGameName()).toList());
        iv = "0000000000000000";
        GameListResp refused = games(LanguageEnum.EN_US);
        assertEquals(List.of(SAML_EXTRACT_FAILED.getCode(), "9006"), List.of(refused.getCode(), refused.getOriginCode()));
    }
}
