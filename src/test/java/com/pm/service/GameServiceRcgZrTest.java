/*
 * Checks RCG_ZR's desk list and bet limits through GameService against a VendorStub built for each
 * test. Both requests are built field by field rather than through a shared helper. Each sets the
 * "/rcg-zr" host, md5, aes and DES keys, client id, merchant, timestamp and game type. limits
 * takes the md5 key as a parameter so a test can sign with a key the server does not hold.
 */
package com.pm.service;

import com.pm.constant.GameTypeConstant;
import com.pm.req.BetLimitReq;
import com.pm.req.GameDeskReq;
import com.pm.resp.BetLimitResp;
import com.pm.resp.GameDeskResp;
import com.pm.stub.VendorStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static com.pm.constant.CodeMsgEnum.SIGNATURE_ERROR;
import static com.pm.constant.CodeMsgEnum.SUCCESS;
import static com.pm.service.ZrFixture.AES;
import static com.pm.service.ZrFixture.MD5;
import static com.pm.service.ZrFixture.MERCHANT;
import static com.pm.service.ZrFixture.T0;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** rcg-zr's jobs through GameService against the stand-in vendor server (a fresh one per test). */
class GameServiceRcgZrTest {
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

    /** The stand-in's aes key is rcg-zr's DES key and IV alike; the client id is the merchant code. */
    private GameDeskReq desks() {
        GameDeskReq r = new GameDeskReq();
        r.setHost(stub.baseUrl() + "/rcg-zr");
        r.setMd5Key(MD5);
        r.setAesKey(AES);
        r.setDesKey(AES);
        r.setClientId(MERCHANT);
        r.setMerchantCode(MERCHANT);
        r.setTimestamp(T0);
        r.setGameTypeEnum(GameTypeConstant.RCG_ZR);
        return r;
    }

    /**
     * With MD5 the call passes the stub's check; with any other value it is refused.
     */
    private BetLimitReq limits(String md5Key) {
        BetLimitReq r = new BetLimitReq();
        r.setHost(stub.baseUrl() + "/rcg-zr");
        r.setMd5Key(md5Key);
        r.setAesKey(AES);
        r.setDesKey(AES);
        r.setClientId(MERCHANT);
        r.setMerchantCode(MERCHANT);
        r.setTimestamp(T0);
        r.setGameTypeEnum(GameTypeConstant.RCG_ZR);
        return r;
    }

    @Test
    void gameDeskAnswersTheDataFilesDesks() {
        GameDeskResp resp = gs.gameDesk(desks());
        assertEquals(SUCCESS.getCode(), resp.getCode());
        // Each desk is flattened to gameDeskId:lobbyId:gameId:deskNo and compared in the order the
        // server lists them.
        assertEquals(List.of("11:1:1:B01", "12:1:1:B02", "21:2:2:D01"), resp.getGameDeskList().stream()
                .map(d -> d.getGameDeskId() + ":" + d.getLobbyId() + ":" + d.getGameId() + ":" + d.getDeskNo()).toList());
    }

    @Test
    void getBetLimitAnswersTheDataFilesLimits() {
        BetLimitResp resp = gs.getBetLimit(limits(MD5));
        assertEquals(SUCCESS.getCode(), resp.getCode());
        assertEquals(List.of("1:10-1000", "2:50-5000", "3:100-20000"), resp.getBetLimitList().stream()
                .map(l -> l.getItemNo() + ":" + l.getMin() + "-" + l.getMax()).toList());
        // The wrong key is mapped to SIGNATURE_ERROR, and the vendor's negative code is kept as
        // the text "-15".
        BetLimitResp refused = gs.getBetLimit(limits("another"));
        assertEquals(List.of(SIGNATURE_ERROR.getCode(), "-15"), List.of(refused.getCode(), refused.getOriginCode()));
    }
}
