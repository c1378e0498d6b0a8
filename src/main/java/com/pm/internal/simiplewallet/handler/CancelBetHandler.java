/*
 * Returns a canned SWCancelBetResp for the ebet, ty, zr and pp game types, and null for any other
 * or null gameTypeEnum. Each matched branch sets code 200 and the same message, then attaches a
 * list of SWCancelBetInfo entries. Amounts here use two decimal places, not the four used by the
 * other wallet handlers.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWCancelBetReq;
import com.pm.resp.simplewallet.SWCancelBetInfo;
import com.pm.resp.simplewallet.SWCancelBetResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CancelBetHandler implements SimpleWalletHandler<SWCancelBetReq, SWCancelBetResp> {
    private static final Logger log = LoggerFactory.getLogger(CancelBetHandler.class);

    @Override
    public SWCancelBetResp handle(SWCancelBetReq req, String gameTypeEnum) {
        SWCancelBetResp cancelBetResp = null;
        // ebet is the only branch with two entries, and their order in the list is the order of
        // add: trans007 first, trans006 second.
        if ("ebet".equalsIgnoreCase(gameTypeEnum)){
            cancelBetResp = new SWCancelBetResp();
            cancelBetResp.setCode(200);
            cancelBetResp.setMessage("成功");
            List<SWCancelBetInfo> cancelBetInfoList = new ArrayList<>();
            SWCancelBetInfo swCancelBetInfo =new SWCancelBetInfo();
            swCancelBetInfo.setOperatorTransactionId("trans007");
            swCancelBetInfo.setTransferNo("TLD20170606174802948mcQlR2h9");
            // new BigDecimal(1020.0) is exact, so setScale(2, HALF_UP) simply gives 1020.00.
            swCancelBetInfo.setBalance(new BigDecimal(1020.0).setScale(2, RoundingMode.HALF_UP));
            cancelBetInfoList.add(swCancelBetInfo);
            SWCancelBetInfo swCancelBetInfo1 =new SWCancelBetInfo();
            swCancelBetInfo1.setOperatorTransactionId("trans006");
            swCancelBetInfo1.setTransferNo("TLD10170606174802948mcQlR2h9");
            // The second entry's balance is 2020.00, which differs from the first entry's 1020.00.
            swCancelBetInfo1.setBalance(new BigDecimal(2020.0).setScale(2, RoundingMode.HALF_UP));
            cancelBetInfoList.add(swCancelBetInfo1);
            cancelBetResp.setCancelBetInfoList(cancelBetInfoList);
        }

        // ty carries only a balance in its single entry.
        if ("ty".equalsIgnoreCase(gameTypeEnum)){
            cancelBetResp = new SWCancelBetResp();
            cancelBetResp.setCode(200);
            cancelBetResp.setMessage("成功");
            List<SWCancelBetInfo> cancelBetInfoList = new ArrayList<>();
            SWCancelBetInfo swCancelBetInfo =new SWCancelBetInfo();
            swCancelBetInfo.setBalance(new BigDecimal(1020.0).setScale(2, RoundingMode.HALF_UP));
            cancelBetInfoList.add(swCancelBetInfo);
            cancelBetResp.setCancelBetInfoList(cancelBetInfoList);
        }

        // zr is the only branch that sets a rollback amount and a login name.
        if ("zr".equalsIgnoreCase(gameTypeEnum)){
            cancelBetResp = new SWCancelBetResp();
            cancelBetResp.setCode(200);
            cancelBetResp.setMessage("成功");
            List<SWCancelBetInfo> cancelBetInfoList = new ArrayList<>();
            SWCancelBetInfo swCancelBetInfo =new SWCancelBetInfo();
            swCancelBetInfo.setBalance(new BigDecimal(1020.0).setScale(2,RoundingMode.HALF_UP));
            // new BigDecimal(10.2) holds the double's binary approximation of 10.2, so rounding
            // HALF_UP to two places is what yields exactly 10.20.
            swCancelBetInfo.setRollbackAmount(new BigDecimal(10.2).setScale(2,RoundingMode.HALF_UP));
            swCancelBetInfo.setLoginName("test001");
            cancelBetInfoList.add(swCancelBetInfo);
            cancelBetResp.setCancelBetInfoList(cancelBetInfoList);
        }

        // pp adds a transfer number to the balance, but no login name or rollback amount.
        if ("pp".equalsIgnoreCase(gameTypeEnum)){
            cancelBetResp = new SWCancelBetResp();
            cancelBetResp.setCode(200);
            cancelBetResp.setMessage("成功");
            List<SWCancelBetInfo> cancelBetInfoList = new ArrayList<>();
            SWCancelBetInfo swCancelBetInfo =new SWCancelBetInfo();
            swCancelBetInfo.setTransferNo("ESFASDF45677");
            swCancelBetInfo.setBalance(new BigDecimal(1020.0).setScale(2, RoundingMode.HALF_UP));
            cancelBetInfoList.add(swCancelBetInfo);
            cancelBetResp.setCancelBetInfoList(cancelBetInfoList);
        }
        return cancelBetResp;
    }
}
