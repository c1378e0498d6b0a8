/*
 * Declares the two-way translation between a game provider's raw request and response strings and
 * the shared simple-wallet model. Each wallet operation has a pair of methods. The to...Req method
 * turns the provider's incoming text into a shared request object. The from...Resp method renders
 * the shared response back into the provider's text. ConverterFactory chooses an implementation
 * per game type, and for one call its to...Req runs before the matching from...Resp.
 */
package com.pm.internal.simiplewallet;

import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.req.simplewallet.SWBetReq;
import com.pm.req.simplewallet.SWCancelBetReq;
import com.pm.req.simplewallet.SWGetBatchBalanceReq;
import com.pm.req.simplewallet.SWQueryBalanceReq;
import com.pm.req.simplewallet.SWQueryTransferListReq;
import com.pm.req.simplewallet.SWQueryTransferReq;
import com.pm.req.simplewallet.SWSettleReq;
import com.pm.resp.simplewallet.SWActivityPayoutResp;
import com.pm.resp.simplewallet.SWBetConfirmResp;
import com.pm.resp.simplewallet.SWBetResp;
import com.pm.resp.simplewallet.SWCancelBetResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;

public interface Converter {

    /**
     * The input is the provider's raw body, which the AE implementation reads as JSON through
     * Gson.
     */
    SWQueryTransferReq toQueryTransferReq(String req);

    String fromQueryTransferResp(SWQueryTransferResp resp);

    SWQueryBalanceReq toQueryBalanceReq(String req);

    String fromQueryBalanceResp(SWQueryBalanceResp resp);

    SWGetBatchBalanceReq toGetBatchBalanceReq(String req);

    String fromGetBatchBalanceResp(SWGetBatchBalanceResp resp);

    SWQueryTransferListReq toQueryTransferListReq(String req);

    String fromQueryTransferListResp(SWQueryTransferListResp resp);

    SWSettleReq toSettleReq(String req);

    String fromSettleResp(SWSettleResp resp);

    SWBetConfirmReq toBetConfirmReq(String req);

    String fromBetConfirmResp(SWBetConfirmResp resp);

    SWBetReq toBetReq(String req);

    String fromBetResp(SWBetResp resp);

    SWCancelBetReq toCancelBetReq(String req);

    String fromCancelBetResp(SWCancelBetResp resp);

    SWActivityPayoutReq toActivityPayoutReq(String req);

    String fromActivityPayoutResp(SWActivityPayoutResp resp);




}
