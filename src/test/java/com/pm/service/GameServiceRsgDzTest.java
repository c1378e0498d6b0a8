/*
 * Checks RSGDZ_LHJ's per-minute game report through GameService against a VendorStub built for
 * each test. report sends a window of epoch-millisecond bounds along with the DES and client
 * settings and returns GameService's answer. at formats an instant as yyyy-MM-dd HH:mm in the
 * JVM's default zone, so the expected minute labels match wherever the test runs. One test reads a
 * five-minute window and then sends a reversed one.
 */
package com.pm.service;

import com.pm.constant.GameTypeConstant;
import com.pm.req.GameMinReportReq;
import com.pm.resp.GameMinReportResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.constant.CodeMsgEnum.TIME_RANGE_ERROR;
import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MD5;
import static com.pm.service.ZrFixture.MERCHANT;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** rsgdz-lhj's jobs through GameService against the stand-in vendor server. */
class GameServiceRsgDzTest {
    /**
     * One minute in milliseconds, used to place the window and the expected rows.
     */
    private static final long MINUTE = 60_000L;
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

    /** The stand-in's aes key is rsgdz's DES key and IV alike; the client id is the merchant code. */
    private GameMinReportResp report(long from, long to) {
        GameMinReportReq r = new GameMinReportReq();
        r.setHost(stub.baseUrl() + "/rsgdz-lhj");
        r.setMd5Key(MD5);
        r.setAesKey(AES);
        r.setDesKey(AES);
        r.setClientId(MERCHANT);
        r.setMerchantCode(MERCHANT);
        r.setTimestamp(T0);
        r.setStartTime(from);
        r.setEndTime(to);
        r.setGameTypeEnum(GameTypeConstant.RSGDZ_LHJ);
        return gs.gameMinReport(r);
    }

    /** The minute as the caller's zone writes it (the handler sends and the stand-in answers in it). */
    private static String at(long time) {
        // A new SimpleDateFormat is made per call. DateFormat.format(Object) accepts the boxed
        // long as milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
    }

    @Test
    void gameMinReportSumsEachMinuteOfTheWindow() {
        // The five-minute window holds rows at T0+1 and T0+2 minutes. Net is win plus jackpot
        // minus bet: bob's 2.5 + 1 - 8 = -4.5, and alice's two 101 records sum to 50 - 30 = 20,
        // with count 2 and first record 9001.
        GameMinReportResp resp = report(T0, T0 + 5 * MINUTE);
        assertEquals(SUCCESS.getCode(), resp.getCode());
        assertEquals(List.of(
                at(T0 + MINUTE) + " alice 101 bet 30.0000 win 50.0000 jackpot 0.0000 net 20.0000 first 9001 count 2",
                at(T0 + MINUTE) + " alice 102 bet 5.0000 win 0.0000 jackpot 0.0000 net -5.0000 first 9003 count 1",
                at(T0 + 2 * MINUTE) + " bob 101 bet 8.0000 win 2.5000 jackpot 1.0000 net -4.5000 first 9004 count 1"),
                resp.getReportList().stream().map(g -> g.getTimeMinute() + " " + g.getLoginName() + " " + g.getGameId()
                        + " bet " + g.getBetSum() + " win " + g.getWinSum() + " jackpot " + g.getJackpotWinSum()
                        + " net " + g.getNetWinSum() + " first " + g.getFirstRecordNo() + " count " + g.getRecordCount()).toList());
        // A start later than the end is refused with TIME_RANGE_ERROR and vendor code "3015".
        GameMinReportResp refused = report(T0 + MINUTE, T0);
        assertEquals(List.of(TIME_RANGE_ERROR.getCode(), "3015"), List.of(refused.getCode(), refused.getOriginCode()));
    }
}
