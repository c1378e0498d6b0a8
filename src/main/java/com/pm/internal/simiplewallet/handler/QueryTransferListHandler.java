/*
 * Returns a one-page SWQueryTransferListResp holding a single fixed transfer record when
 * gameTypeEnum is ty, ignoring case, and null otherwise, including for null. The paging fields
 * describe that page: page 1, size 10 and total 1, matching the one record added to the list.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWQueryTransferListReq;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferListRespParam;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class QueryTransferListHandler implements SimpleWalletHandler<SWQueryTransferListReq, SWQueryTransferListResp> {
    @Override
    public SWQueryTransferListResp handle(SWQueryTransferListReq req, String gameTypeEnum) {
        SWQueryTransferListResp resp = null;

        if ("ty".equalsIgnoreCase(gameTypeEnum)) {
            resp = new SWQueryTransferListResp();
            resp.setCode(200);
            resp.setMessage("成功");
            resp.setPageIndex(1);
            resp.setPageSize(10);
            resp.setTotal(1);

            List<SWQueryTransferListRespParam> list = new ArrayList<>();
            SWQueryTransferListRespParam param = new SWQueryTransferListRespParam();
            // The transfer number, user id, amount, status, type, mode and event time match the ty
            // response of QueryTransferHandler.
            param.setTransferNo("3412346662143123");
            param.setMerchantCode("test");
            param.setUserId("162007383129137152");
            param.setLoginName("demouser01");
            param.setTransferType(1);
            param.setAmount(new BigDecimal(100.9).setScale(4, RoundingMode.HALF_UP));
            param.setBeforeTransfer(new BigDecimal(100).setScale(4, RoundingMode.HALF_UP));
            // The record is self-consistent: beforeTransfer 100.0000 plus amount 100.9000 equals
            // balance 200.9000.
            param.setBalance(new BigDecimal(200.9).setScale(4, RoundingMode.HALF_UP));
            param.setTransferStatus(1);
            param.setTransferMode(2);
            // The order string is a single fixed value made of two comma-separated parts.
            param.setOrderStr("11111112233,3444444455");
            param.setEventTime(1587868845356L);
            list.add(param);

            resp.setList(list);
        }
        return resp;
    }
}
