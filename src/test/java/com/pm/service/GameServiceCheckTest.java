/*
 * Checks the request validation GameService performs before it dispatches to a vendor, using a
 * ZrFixture whose fields build every request and whose jobs map names each call. Each test breaks
 * one fixture field, runs the jobs and expects one error code from all of them, minus any jobs
 * named as exceptions.
 */
package com.pm.service;

import com.pm.req.BalanceReq;
import com.pm.req.UpdateBetLimitReq;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

import static com.pm.constant.CodeMsgEnum.ACCOUNT_NOT_NULL;
import static com.pm.constant.CodeMsgEnum.DES_KEY_LENGTH_ERROR;
import static com.pm.constant.CodeMsgEnum.GAME_TYPE_NOT_NULL;
import static com.pm.constant.CodeMsgEnum.HOST_NOT_NULL;
import static com.pm.constant.CodeMsgEnum.MD5_NOT_NULL;
import static com.pm.constant.CodeMsgEnum.METHOD_NOT_IMPLEMENTED;
import static com.pm.constant.CodeMsgEnum.OBJECT_NOT_NULL;
import static com.pm.constant.CodeMsgEnum.TIMESTAMP_FORMAT_ERROR;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** GameService's own checks: answered before any server is asked (the host below is never reached). */
class GameServiceCheckTest {
    private final GameService gs = GameService.getGameService();
    /**
     * JUnit creates a new instance for each test method, so every test starts from a fresh fixture
     * and field changes do not carry over.
     */
    private final ZrFixture f = new ZrFixture("http://127.0.0.1:9/zr");

    /**
     * Removes the skipped names from the map's key set, which changes the map itself. It then runs
     * each remaining job and uses the job's name as the failure message.
     */
    private static void expect(int code, Map<String, IntSupplier> jobs, String... skipped) {
        jobs.keySet().removeAll(List.of(skipped));
        jobs.forEach((job, call) -> assertEquals(code, call.getAsInt(), job));
    }

    @Test
    void nullRequests() {
        List<Integer> codes = List.of(gs.create(null).getCode(), gs.login(null).getCode(), gs.balance(null).getCode(),
                gs.deposit(null).getCode(), gs.withdraw(null).getCode(), gs.queryTransfer(null).getCode(),
                gs.modifyPassword(null).getCode(), gs.modifyBetLimit(null).getCode(), gs.queryBetRecordList(null).getCode(),
                gs.queryRewardRecordList(null).getCode(), gs.checkMaintenance(null).getCode());
        // Each of the eleven null requests must be answered with OBJECT_NOT_NULL.
        codes.forEach(code -> assertEquals(OBJECT_NOT_NULL.getCode(), code));
    }

    @Test
    void sharedFields() {
        f.host = "";
        expect(HOST_NOT_NULL.getCode(), f.jobs("alice"));
        // Each broken field is restored before the next one is broken, so every expect call sees
        // exactly one bad field.
        f.host = "http://127.0.0.1:9/zr";
        f.md5Key = null;
        expect(MD5_NOT_NULL.getCode(), f.jobs("alice"));
        f.md5Key = ZrFixture.MD5;
        f.timestamp = 174083040000L;
        expect(TIMESTAMP_FORMAT_ERROR.getCode(), f.jobs("alice"), "create");
        f.timestamp = ZrFixture.T0;
        expect(ACCOUNT_NOT_NULL.getCode(), f.jobs(null), "queryBetRecordList", "queryRewardRecordList", "checkMaintenance");
        f.gameType = null;
        expect(GAME_TYPE_NOT_NULL.getCode(), f.jobs("alice"));
    }

    @Test
    void callsNoHandlerHas() {
        f.gameType = "nosuch";
        expect(METHOD_NOT_IMPLEMENTED.getCode(), f.jobs("alice"));
        UpdateBetLimitReq update = new UpdateBetLimitReq();
        update.setHost(f.host);
        update.setMd5Key(f.md5Key);
        update.setMerchantCode(f.merchantCode);
        update.setLoginName("alice");
        update.setGameTypeEnum("zr");
        assertEquals(METHOD_NOT_IMPLEMENTED.getCode(), gs.updateBetLimit(update).getCode());
        f.gameType = "zr";
        // dcQueryBetRecordList is likewise refused for zr, with both times set to T0.
        assertEquals(METHOD_NOT_IMPLEMENTED.getCode(), gs.dcQueryBetRecordList(f.records(ZrFixture.T0, ZrFixture.T0)).getCode());
    }

    @Test
    void kxqpReachesItsHandler() {
        f.gameType = "kxqp";
        BalanceReq balance = f.balance("alice");
        balance.setDesKey("short");
        // This handler-specific code, rather than one of the shared errors above, shows that the
        // request got past GameService's checks and reached kxqp.
        assertEquals(DES_KEY_LENGTH_ERROR.getCode(), gs.balance(balance).getCode());
    }
}
