/*
 * Returns a fixed SWBetConfirmResp for the imsb game type, matched ignoring case, and null for
 * every other value of gameTypeEnum, null included.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.resp.simplewallet.SWBetConfirmResp;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetConfirmHandler implements SimpleWalletHandler<SWBetConfirmReq, SWBetConfirmResp> {
    private static final Logger log = LoggerFactory.getLogger(BetConfirmHandler.class);

    @Override
    public SWBetConfirmResp handle(SWBetConfirmReq req, String gameTypeEnum) {
        SWBetConfirmResp betConfirmResp =null;
        if ("imsb".equalsIgnoreCase(gameTypeEnum)){
            betConfirmResp = new SWBetConfirmResp();
            betConfirmResp.setCode(200);
            betConfirmResp.setMessage("成功");
            // The package id is passed as a number here, while SWBetInfo in BetHandler takes its
            // package id as a string.
            betConfirmResp.setPackageId(478832);
            betConfirmResp.setBalance(new BigDecimal(100.0).setScale(4, RoundingMode.HALF_UP));
            // Received and sent get the same value, so their difference is zero.
            betConfirmResp.setDateReceived(1584313497000L);
            betConfirmResp.setDateSent(1584313497000L);
        }
        return betConfirmResp;
    }
}
