/*
 * Returns a fixed SWQueryTransferResp for the ty and aegaming game types, and null for any other
 * or null gameTypeEnum. The ty branch fills transfer status, type and mode codes, a merchant code
 * and a server time. The aegaming branch instead fills a currency, a login name and a bonus
 * balance.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWQueryTransferReq;
import com.pm.resp.simplewallet.SWQueryTransferResp;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class QueryTransferHandler implements SimpleWalletHandler<SWQueryTransferReq, SWQueryTransferResp> {
    @Override
    public SWQueryTransferResp handle(SWQueryTransferReq transferReq, String gameTypeEnum) {
        SWQueryTransferResp resp = null;

        if ("ty".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWQueryTransferResp();
            resp.setCode(200);
            resp.setMessage("成功");
            // new BigDecimal(100.9) rounds to 100.9000 at scale 4, and the same transfer number
            // and user id appear again in the ty entry of QueryTransferListHandler.
            resp.setAmount(new BigDecimal(100.9).setScale(4, RoundingMode.HALF_UP));
            resp.setUserId("162007383129137152");
            resp.setTransferNo("3412346662143123");
            resp.setEventTime(1587868845356L);
            resp.setBalance(new BigDecimal(234).setScale(4, RoundingMode.HALF_UP));
            resp.setTransferStatus(1);
            resp.setMerchantCode("test");
            resp.setTransferType(1);
            resp.setBeforeTransfer(new BigDecimal(123).setScale(4, RoundingMode.HALF_UP));
            resp.setTransferMode(2);
            resp.setServerTime(1587873488038L);
        }

        if ("aegaming".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWQueryTransferResp();
            resp.setCode(200);
            resp.setMessage("成功");

            resp.setCurrency("USD");
            // The double 0.1 is slightly above one tenth in binary, and rounding HALF_UP at four
            // places gives 0.1000.
            resp.setAmount(new BigDecimal(0.1).setScale(4, RoundingMode.HALF_UP));
            resp.setLoginName("SINGLE_AE001");
            resp.setTransferNo("SINGLEUSD_720_5009949305159149");
            resp.setEventTime(1569574253000L);
            resp.setBalance(new BigDecimal(91263.98).setScale(4, RoundingMode.HALF_UP));
            // BigDecimal 0 at scale 4 is 0.0000, so the bonus balance is zero.
            resp.setBonusBalance(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
        }

        return resp;
    }
}
