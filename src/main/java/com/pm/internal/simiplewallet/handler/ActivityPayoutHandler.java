/*
 * Builds a canned SWActivityPayoutResp for an activity payout call, chosen only by the
 * gameTypeEnum string. The zr and pp types each get a filled response with code 200, and pp also
 * adds a transfer number, currency and bonus. Any other type, including null, yields null.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.resp.simplewallet.SWActivityPayoutResp;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityPayoutHandler implements SimpleWalletHandler<SWActivityPayoutReq, SWActivityPayoutResp> {
    private static final Logger log = LoggerFactory.getLogger(ActivityPayoutHandler.class);

    @Override
    public SWActivityPayoutResp handle(SWActivityPayoutReq req, String gameTypeEnum) {
        SWActivityPayoutResp swActivityPayoutResp =null;
        // Calling equalsIgnoreCase on the literal means a null gameTypeEnum simply fails to match,
        // and ZR or Zr match as well as zr.
        if ("zr".equalsIgnoreCase(gameTypeEnum)){
            swActivityPayoutResp = new SWActivityPayoutResp();
            swActivityPayoutResp.setCode(200);
            swActivityPayoutResp.setMessage("成功");

            swActivityPayoutResp.setLoginName("test001");
            // new BigDecimal(999.0) is rescaled to 999.0000, so the balance carries four decimal
            // places.
            swActivityPayoutResp.setBalance(new BigDecimal(999.0).setScale(4, RoundingMode.HALF_UP));
        }

        if ("pp".equalsIgnoreCase(gameTypeEnum)){
            swActivityPayoutResp = new SWActivityPayoutResp();
            swActivityPayoutResp.setCode(200);
            swActivityPayoutResp.setMessage("成功");

            swActivityPayoutResp.setLoginName("test001");
            swActivityPayoutResp.setBalance(new BigDecimal(999.0).setScale(4, RoundingMode.HALF_UP));
            swActivityPayoutResp.setTransferNo("ASDFASDF342323");
            swActivityPayoutResp.setCurrency("CNY");
            // new BigDecimal(22.44) holds the double's binary approximation, which is slightly off
            // 22.44, so rounding HALF_UP to four places is what gives exactly 22.4400.
            swActivityPayoutResp.setBonus(new BigDecimal(22.44).setScale(4, RoundingMode.HALF_UP));
        }

        return swActivityPayoutResp;
    }
}
