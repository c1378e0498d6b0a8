/*
 * Checks TY's single-order bet-record query through GameService against a VendorStub built for
 * each test. order builds a request for one order number with a chosen md5 key. record flattens an
 * answer to its code, the common bet fields and each detail's bet number and match name. The one
 * test reads two orders, then an absent order, then a good order signed with the wrong key.
 */
package com.pm.service;

import com.pm.constant.GameTypeConstant;
import com.pm.req.QueryBetRecordReq;
import com.pm.resp.BetRecord;
import com.pm.resp.QueryBetRecordResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.ORDER_ABSENT;
import static com.pm.constant.CodeMsgEnum.SIGN_VERIFIED_FAILED;
import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MD5;
import static com.pm.service.ZrFixture.MERCHANT;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** ty's jobs through GameService against the stand-in vendor server. */
class GameServiceTyTest {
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
     * Only the md5 key is set, no aes key. It is a parameter so the same order can be sent with a
     * wrong key.
     */
    private QueryBetRecordReq order(String orderNo, String md5Key) {
        QueryBetRecordReq r = new QueryBetRecordReq();
        r.setHost(stub.baseUrl() + "/ty");
        r.setMd5Key(md5Key);
        r.setGameTypeEnum(GameTypeConstant.TY);
        r.setMerchantCode(MERCHANT);
        r.setTimestamp(T0);
        r.setOrderNo(orderNo);
        return r;
    }

    /** id, member, bet, net, currency, status id, then each detail's bet number and match. */
    private static String record(QueryBetRecordResp resp) {
        // Used only on success answers, where the bet record is present.
        BetRecord r = resp.getBetRecord();
        var c = r.getCommonProp();
        // The reduce starts from "" and appends each detail, prefixed by a space, in list order.
        // With no details nothing is appended after the status.
        return resp.getCode() + " " + c.getId() + ":" + c.getPlayerName() + ":" + c.getBetAmount() + ":" + c.getNetAmount() + ":"
                + c.getCurrency() + ":" + c.getBetStatus() + r.getBetRecordList().stream()
                .map(d -> " " + d.getTyProp().getBetNo() + "/" + d.getTyProp().getMatchName()).reduce("", String::concat);
    }

    @Test
    void queryBetRecordAnswersTheOrderAsked() {
        // The player name comes back as the merchant code followed by the login. The amounts keep
        // four decimal places as returned.
        assertEquals(SUCCESS.getCode() + " TY1001:M001alice:100.0000:85.0000:CNY:1 TY1001-1/Lions v Tigers",
                record(gs.queryBetRecord(order("TY1001", MD5))));
        assertEquals(SUCCESS.getCode() + " TY1002:M001bob:20.0000:0.0000:USD:0 TY1002-1/Bears v Wolves TY1002-2/Hawks v Owls",
                record(gs.queryBetRecord(order("TY1002", MD5))));
        // TY1003 is answered with ORDER_ABSENT and vendor code "1002".
        QueryBetRecordResp foreign = gs.queryBetRecord(order("TY1003", MD5));
        assertEquals(List.of(ORDER_ABSENT.getCode(), "1002"), List.of(foreign.getCode(), foreign.getOriginCode()));
        // TY1001 was answered above with MD5, so this refusal with SIGN_VERIFIED_FAILED and "5001"
        // can come only from the key.
        QueryBetRecordResp badSign = gs.queryBetRecord(order("TY1001", "another"));
        assertEquals(List.of(SIGN_VERIFIED_FAILED.getCode(), "5001"), List.of(badSign.getCode(), badSign.getOriginCode()));
    }
}
