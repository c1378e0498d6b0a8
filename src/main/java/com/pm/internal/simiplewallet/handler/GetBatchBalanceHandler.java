/*
 * Answers a batch balance request with a fixed list of four login names and balances when
 * gameTypeEnum is zr, ignoring case. Any other value, null included, returns null. The list is
 * built in full before it is set on the response, which carries code 200.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWGetBatchBalanceReq;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceRespParam;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetBatchBalanceHandler implements SimpleWalletHandler<SWGetBatchBalanceReq, SWGetBatchBalanceResp> {
    private static final Logger log = LoggerFactory.getLogger(GetBatchBalanceHandler.class);

    @Override
    public SWGetBatchBalanceResp handle(SWGetBatchBalanceReq req, String gameTypeEnum) {
        SWGetBatchBalanceResp balanceResp = null;
        if ("zr".equalsIgnoreCase(gameTypeEnum)) {
            balanceResp = new SWGetBatchBalanceResp();
            balanceResp.setCode(200);
            balanceResp.setMessage("成功");

            // Entries are added in the order param, param1, param2, param3, so the list order
            // matches the order of the login names.
            List<SWGetBatchBalanceRespParam> data = new ArrayList<>();
            SWGetBatchBalanceRespParam param = new SWGetBatchBalanceRespParam();
            param.setLoginName("t93a5joy000100");
            // BigDecimals built from integers are exact, so scale 4 only pads them: 500 becomes
            // 500.0000 and 1 becomes 1.0000.
            param.setBalance(new BigDecimal(500).setScale(4, RoundingMode.HALF_UP));
            SWGetBatchBalanceRespParam param1 = new SWGetBatchBalanceRespParam();
            param1.setLoginName("t93a5joy000101");
            param1.setBalance(new BigDecimal(1).setScale(4, RoundingMode.HALF_UP));
            SWGetBatchBalanceRespParam param2 = new SWGetBatchBalanceRespParam();
            param2.setLoginName("t93a5joy000102");
            param2.setBalance(new BigDecimal(1000).setScale(4, RoundingMode.HALF_UP));
            SWGetBatchBalanceRespParam param3 = new SWGetBatchBalanceRespParam();
            param3.setLoginName("t93a5joy000103");
            param3.setBalance(new BigDecimal(12).setScale(4, RoundingMode.HALF_UP));

            data.add(param);
            data.add(param1);
            data.add(param2);
            data.add(param3);

            // setData receives the list with all four entries, and none of the entries is drawn
            // from the request.
            balanceResp.setData(data);

        }
        return balanceResp;
    }
}
