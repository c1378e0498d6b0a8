/*
 * Gives a canned SWQueryBalanceResp for the zr, pp, ebet, imsb, ty and aegaming game types, and
 * null for anything else, null included. Each branch creates its own response and fills a
 * different subset of fields, so a caller must not expect, for example, a login name or a currency
 * for every type. The if blocks test distinct literals, so at most one of them assigns
 * balanceResp.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWQueryBalanceReq;
import com.pm.resp.simplewallet.SWQueryBalanceResp;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryBalanceHandler implements SimpleWalletHandler<SWQueryBalanceReq, SWQueryBalanceResp> {
    private static final Logger log = LoggerFactory.getLogger(QueryBalanceHandler.class);

    @Override
    public SWQueryBalanceResp handle(SWQueryBalanceReq balanceReq, String gameTypeEnum) {
        SWQueryBalanceResp balanceResp = null;
        if ("zr".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWQueryBalanceResp();
            balanceResp.setCode(200);
            balanceResp.setMessage("成功");
            // The signature is a fixed string and is not computed from the other fields.
            balanceResp.setSignature("4C64BA84AEC262EDA5696842C9DC2F1A");

            balanceResp.setLoginName("t93a5joy000102");
            balanceResp.setBalance(new BigDecimal(1000).setScale(4, RoundingMode.HALF_UP));
        }

        // pp reports its amounts in USD, whereas aegaming uses CNY.
        if ("pp".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWQueryBalanceResp();
            balanceResp.setCode(200);
            balanceResp.setMessage("成功");
            balanceResp.setCurrency("USD");
            // The double 99999.99 is not exact in binary, and rounding HALF_UP to four places
            // yields 99999.9900.
            balanceResp.setBalance(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
            balanceResp.setBonus(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
        }

        if ("ebet".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWQueryBalanceResp();
            // ebet is the only branch that returns code 0 rather than 200, while keeping the same
            // message.
            balanceResp.setCode(0);
            balanceResp.setMessage("成功");
            balanceResp.setLoginName("421");
            balanceResp.setCurrency("USD");
            balanceResp.setBalance(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
        }

        if ("imsb".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWQueryBalanceResp();
            balanceResp.setCode(200);
            balanceResp.setMessage("成功");
            balanceResp.setDateReceived(1620994205000L);
            balanceResp.setDateSent(1620994205000L);
            // imsb sets a package id of 0 and gives received and sent the same value.
            balanceResp.setPackageId(0);
            balanceResp.setBalance(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
        }

        if ("ty".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWQueryBalanceResp();
            balanceResp.setCode(200);
            balanceResp.setMessage("成功");
            balanceResp.setBalance(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
            balanceResp.setDateReceived(1606730307842L);
            // ty is the only branch that sets the status flag, and it sets it to true.
            balanceResp.setStatus(true);
        }

        if ("aegaming".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWQueryBalanceResp();
            balanceResp.setCode(200);
            balanceResp.setMessage("成功");

            balanceResp.setBalance(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
            balanceResp.setCurrency("CNY");
            // aegaming reports a bonus equal to its balance, both 99999.9900.
            balanceResp.setBonus(new BigDecimal(99999.99).setScale(4, RoundingMode.HALF_UP));
        }
        return balanceResp;
    }
}
