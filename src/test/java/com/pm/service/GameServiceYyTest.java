/*
 * Runs GameService.oauthToken against a VendorStub that is built anew for each test with
 * ZrFixture's merchant and keys. token() builds a client-credentials request to the stub's /yy
 * path. held() reads the stub's "yy.tokens" store to show which client and scope an issued token
 * is bound to. The reply keeps yy's own code, so success is compared with YyCodeEnum rather than
 * CodeMsgEnum.
 */
package com.pm.service;

import com.google.gson.JsonObject;
import com.pm.constant.GameTypeConstant;
import com.pm.internal.yy.enums.YyCodeEnum;
import com.pm.internal.yy.req.YyOauthTokenReq;
import com.pm.internal.yy.resp.data.YyOauthTokenResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MD5;
import static com.pm.service.ZrFixture.MERCHANT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * yy's jobs through GameService against the stand-in vendor server. yy's token reply is passed
 * through as it is, so its code is yy's own (0 for success).
 */
class GameServiceYyTest {
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;

    @BeforeEach
    void start() throws IOException {
        // With these keys, sending MD5 as the client secret is accepted; any other secret is
        // refused.
        stub = new VendorStub(0, MERCHANT, MD5, AES);
        stub.start();
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * No md5Key or merchant code is set here; the client id and secret carry the credentials.
     */
    private YyOauthTokenReq token(String clientSecret, String scope) {
        YyOauthTokenReq r = new YyOauthTokenReq();
        r.setHost(stub.baseUrl() + "/yy");
        r.setGameTypeEnum(GameTypeConstant.YY);
        r.setClient_id(MERCHANT);
        r.setClient_secret(clientSecret);
        r.setGrant_type("client_credentials");
        r.setScope(scope);
        return r;
    }

    /** The client and scope the stand-in holds for `token` (null when it did not issue it). */
    private String held(String token) {
        JsonObject held = stub.state.store("yy.tokens").get(token);
        // Formats the stored token as client_id:scope, for example M001:game.
        return held == null ? null : held.get("client_id").getAsString() + ":" + held.get("scope").getAsString();
    }

    @Test
    void oauthTokenIssuesATokenTheStandInHolds() {
        YyOauthTokenResp game = gs.oauthToken(token(MD5, "game"));
        YyOauthTokenResp report = gs.oauthToken(token(MD5, "report"));
        // expires_in is compared as 7200L because List.equals needs the boxed Long that
        // getExpires_in returns, not an Integer.
        assertEquals(List.of(YyCodeEnum.SUCCESS.get(), "Bearer", 7200L, "game"),
                List.of(game.getCode(), game.getToken_type(), game.getExpires_in(), game.getScope()));
        assertEquals("M001:game", held(game.getAccess_token()));
        assertEquals("M001:report", held(report.getAccess_token()));
        // Each request gets its own token, even for the same client.
        assertNotEquals(game.getAccess_token(), report.getAccess_token());
        YyOauthTokenResp refused = gs.oauthToken(token("another", "game"));
        assertEquals(YyCodeEnum.INVALID_BEARER_TOKEN.get(), refused.getCode());
        assertNull(refused.getAccess_token());
        // The refused request stored nothing, so only the two issued tokens remain.
        assertEquals(2, stub.state.store("yy.tokens").size());
    }
}
