/*
 * Builds a fixed settlement response chosen only by the game type string, which is matched
 * case-insensitively against five keys; the request argument is never read. Each matching branch
 * creates a new response with fixed codes, messages and one or two fixed result items. The checks
 * are separate if statements, but the keys all differ, so at most one can match. Any other value,
 * including null, leaves the response null.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWSettleReq;
import com.pm.resp.simplewallet.SWSettleResp;
import com.pm.resp.simplewallet.SWSettleRespParam;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算处理器
 */
public class SettleHandler implements SimpleWalletHandler<SWSettleReq, SWSettleResp> {
    /**
     * Callers must handle a null result when the game type is unknown or null, since
     * equalsIgnoreCase returns false for null.
     */
    @Override
    public SWSettleResp handle(SWSettleReq req, String gameTypeEnum) {

        // Stays null unless one of the branches below assigns it.
        SWSettleResp resp = null;
        if ("imsb".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWSettleResp();
            resp.setCode(200);
            resp.setMessage("成功");
            List<SWSettleRespParam> data = new ArrayList<>();
            SWSettleRespParam param = new SWSettleRespParam();
            // Zero at scale four gives a balance of 0.0000.
            param.setBalance(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            param.setPackageId("478834");
            param.setDateReceived(1621241658000L);
            param.setDateSent(1621241658000L);
            data.add(param);
            resp.setData(data);

        }
        if ("ty".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWSettleResp();
            resp.setCode(200);
            resp.setMessage("成功");
            List<SWSettleRespParam> data = new ArrayList<>();
            SWSettleRespParam param = new SWSettleRespParam();
            // The double constructor takes the nearest binary value of 88.22, and setScale(4,
            // HALF_UP) rounds it to 88.2200.
            param.setBalance(new BigDecimal(88.22).setScale(4, RoundingMode.HALF_UP));
            data.add(param);
            resp.setData(data);

        }
        //ebet
        if ("ebet".equalsIgnoreCase(gameTypeEnum)) {
            // Unlike the other branches, code and message are not set on the response here but on
            // each item.
            resp = new SWSettleResp();
            List<SWSettleRespParam> data = new ArrayList<>();
            SWSettleRespParam param = new SWSettleRespParam();
            param.setCode(200);
            param.setMessage("成功");
            param.setOperatorTransactionId("trans007");
            param.setTransferNo("TLD20170606175836116oJacw9hS");
            param.setBalance(new BigDecimal(999).setScale(4, RoundingMode.HALF_UP));
            data.add(param);

            // The second item carries failure code 999 and no balance, so the list holds one
            // success entry and one failure entry.
            SWSettleRespParam param1 = new SWSettleRespParam();
            param1.setCode(999);
            param1.setMessage("System has failed to process your request.");
            param1.setTransferNo("TLD20170606175745328um8icmGl");
            data.add(param1);

            resp.setData(data);
        }
        //真人
        if ("zr".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWSettleResp();
            resp.setCode(200);
            resp.setMessage("成功");
            List<SWSettleRespParam> data = new ArrayList<>();
            SWSettleRespParam param = new SWSettleRespParam();
            param.setBalance(new BigDecimal(10).setScale(4, RoundingMode.HALF_UP));
            param.setLoginName("j7l6joy0000");
            param.setRealAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            param.setBadAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            data.add(param);

            resp.setData(data);
        }
        //pp
        if ("pp".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWSettleResp();
            resp.setCode(200);
            resp.setMessage("成功");
            List<SWSettleRespParam> data = new ArrayList<>();
            SWSettleRespParam param = new SWSettleRespParam();
            param.setTransferNo("1482429805253");
            param.setCurrency("USD");
            // As with 88.22, rounding at scale four gives 99809.9900 here and 99.9900 for the
            // bonus.
            param.setBalance(new BigDecimal(99809.99).setScale(4, RoundingMode.HALF_UP));
            param.setBonus(new BigDecimal(99.99).setScale(4, RoundingMode.HALF_UP));
            data.add(param);
            resp.setData(data);
        }

        return resp;

    }
}
