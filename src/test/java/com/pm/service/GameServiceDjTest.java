/*
 * Checks dj's agent insert and update through GameService against a VendorStub created before each
 * test. The stub's dj.agents store is read back to see what was stored, and each answer is
 * compared as code and detail together.
 */
package com.pm.service;

import com.google.gson.JsonObject;
import com.pm.constant.GameTypeConstant;
import com.pm.req.CreateReq;
import com.pm.resp.BaseCommonResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.ACCOUNT_EXIST;
import static com.pm.constant.CodeMsgEnum.RESOURCE_ERROR;
import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MD5;
import static com.pm.service.ZrFixture.MERCHANT;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** dj's jobs through GameService against the stand-in vendor server. dj keeps its own error text in detail. */
class GameServiceDjTest {
    private final GameService gs = GameService.getGameService();
    private VendorStub stub;

    @BeforeEach
    void start() throws IOException {
        stub = new VendorStub(0, MERCHANT, MD5, AES);
        stub.start();
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    /**
     * parentCid and status may be null. The update below passes a null parent, and the stored
     * parent stays A1.
     */
    private CreateReq agent(String account, String cid, String parentCid, Integer status) {
        CreateReq r = new CreateReq();
        r.setHost(stub.baseUrl() + "/dj");
        r.setMd5Key(MD5);
        r.setGameTypeEnum(GameTypeConstant.DJ);
        r.setMerchantCode(MERCHANT);
        r.setLoginName(account);
        r.setCid(cid);
        r.setParentCid(parentCid);
        r.setStatus(status);
        return r;
    }

    /** The agent the stand-in holds under `cid`: account, parent and status. */
    private String held(String cid) {
        JsonObject a = stub.state.store("dj.agents").get(cid);
        // An unknown cid gives null here, and the call then throws NullPointerException.
        return a.get("account").getAsString() + ":" + a.get("parent_cid").getAsString() + ":" + a.get("status").getAsString();
    }

    private static List<Object> answer(BaseCommonResp resp) {
        // String.valueOf turns a null detail into "null", since List.of rejects null elements.
        return List.of(resp.getCode(), String.valueOf(resp.getDetail()));
    }

    @Test
    void agentInsertThenAgentUpdate() {
        // The detail is 1 for the first insert and 2 for the second.
        assertEquals(List.of(SUCCESS.getCode(), "1"), answer(gs.agentInsert(agent("north", "A1", "0", null))));
        assertEquals(List.of(SUCCESS.getCode(), "2"), answer(gs.agentInsert(agent("north-1", "A2", "A1", null))));
        // Status was passed as null, yet both agents are held with status 1.
        assertEquals(List.of("north:0:1", "north-1:A1:1"), List.of(held("A1"), held("A2")));
        assertEquals(SUCCESS.getCode(), gs.agentUpdate(agent("north-one", "A2", null, 0)).getCode());
        // The update renames A2 and sets its status to 0 while keeping parent A1; A1 is untouched.
        assertEquals(List.of("north:0:1", "north-one:A1:0"), List.of(held("A1"), held("A2")));
        assertEquals(List.of(ACCOUNT_EXIST.getCode(), "the username is already registered"),
                answer(gs.agentInsert(agent("south", "A1", "0", null))));
        assertEquals(List.of(RESOURCE_ERROR.getCode(), "resource is none"), answer(gs.agentUpdate(agent("x", "A9", null, 1))));
    }
}
