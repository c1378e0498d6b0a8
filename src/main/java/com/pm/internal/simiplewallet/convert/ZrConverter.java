/*
 * Translates between one partner's JSON wallet messages (the SWZr types) and the common
 * simple-wallet request and response objects. Each implemented to...Req method parses the JSON
 * string with GsonUtil into an SWZr request and prints it to standard output. It then copies the
 * fields into a common request and prints that too. Each from...Resp method goes the other way: it
 * prints the common response, builds an SWZr response from it and returns that response as JSON.
 * Amounts sent to the common side are rounded half-up to two decimals, amounts returned to the
 * partner to four. Settle, bet and cancel requests are wrapped as one-item lists, and their
 * responses are read from the first list element.
 */
package com.pm.internal.simiplewallet.convert;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.req.zr.SWZrActivityPayoutReq;
import com.pm.internal.simiplewallet.req.zr.SWZrActivityPayoutReqParam;
import com.pm.internal.simiplewallet.req.zr.SWZrBetInfo;
import com.pm.internal.simiplewallet.req.zr.SWZrBetReq;
import com.pm.internal.simiplewallet.req.zr.SWZrCancelBetReq;
import com.pm.internal.simiplewallet.req.zr.SWZrGetBatchBalanceReq;
import com.pm.internal.simiplewallet.req.zr.SWZrQueryBalanceReq;
import com.pm.internal.simiplewallet.req.zr.SWZrSettleReq;
import com.pm.internal.simiplewallet.resp.zr.SWZrActivityPayoutResp;
import com.pm.internal.simiplewallet.resp.zr.SWZrActivityPayoutRespParam;
import com.pm.internal.simiplewallet.resp.zr.SWZrBetResp;
import com.pm.internal.simiplewallet.resp.zr.SWZrBetRespParam;
import com.pm.internal.simiplewallet.resp.zr.SWZrCancelBetParam;
import com.pm.internal.simiplewallet.resp.zr.SWZrCancelBetResp;
import com.pm.internal.simiplewallet.resp.zr.SWZrGetBatchBalanceResp;
import com.pm.internal.simiplewallet.resp.zr.SWZrQueryBalanceResp;
import com.pm.internal.simiplewallet.resp.zr.SWZrQueryBalanceRespParam;
import com.pm.internal.simiplewallet.resp.zr.SWZrSettleResp;
import com.pm.internal.simiplewallet.resp.zr.SWZrSettleRespParam;
import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.req.simplewallet.SWActivityPayoutReqParam;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.req.simplewallet.SWBetDetail;
import com.pm.req.simplewallet.SWBetReq;
import com.pm.req.simplewallet.SWCancelBet;
import com.pm.req.simplewallet.SWCancelBetReq;
import com.pm.req.simplewallet.SWGetBatchBalanceReq;
import com.pm.req.simplewallet.SWOrderDetail;
import com.pm.req.simplewallet.SWQueryBalanceReq;
import com.pm.req.simplewallet.SWQueryTransferListReq;
import com.pm.req.simplewallet.SWQueryTransferReq;
import com.pm.req.simplewallet.SWSettleReq;
import com.pm.resp.simplewallet.SWActivityPayoutResp;
import com.pm.resp.simplewallet.SWBetConfirmResp;
import com.pm.resp.simplewallet.SWBetInfo;
import com.pm.resp.simplewallet.SWBetResp;
import com.pm.resp.simplewallet.SWCancelBetInfo;
import com.pm.resp.simplewallet.SWCancelBetResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;
import com.pm.resp.simplewallet.SWSettleRespParam;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so every method depends only on its argument and the GsonUtil instance.
 */
public class ZrConverter implements Converter {
    /**
     * Returns null for any input, as do the transfer-list and bet-confirm conversions below, so a
     * caller must check for null before using the result.
     */
    @Override
    public SWQueryTransferReq toQueryTransferReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferResp(SWQueryTransferResp resp) {
        return null;
    }

    /**
     * 查询余额
     */
    @Override
    public SWQueryBalanceReq toQueryBalanceReq(String req) {
        // 对接请求参数
        SWZrQueryBalanceReq swzrQueryBalanceReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWZrQueryBalanceReq>() {
        }.getType());
        // The label means "private request parameters" and marks the partner-side form; the
        // matching "public" lines below print the common form.
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swzrQueryBalanceReq));
        // 实际请求参数
        SWQueryBalanceReq balanceReq = new SWQueryBalanceReq();
        balanceReq.setMerchantCode(swzrQueryBalanceReq.getMerchantCode());
        balanceReq.setTransferNo(swzrQueryBalanceReq.getTransferNo());
        // The nested params object must be present here; a request JSON without it makes
        // getParams() return null and this call throw.
        balanceReq.setLoginName(swzrQueryBalanceReq.getParams().getLoginName());
        balanceReq.setCurrency(swzrQueryBalanceReq.getParams().getCurrency());
        balanceReq.setTimestamp(swzrQueryBalanceReq.getTimestamp());
        balanceReq.setSignature(swzrQueryBalanceReq.getSignature());
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(balanceReq));
        return balanceReq;
    }

    @Override
    public String fromQueryBalanceResp(SWQueryBalanceResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWZrQueryBalanceResp swzrQueryBalanceResp = new SWZrQueryBalanceResp();
        swzrQueryBalanceResp.setCode(resp.getCode());
        swzrQueryBalanceResp.setMessage(resp.getMessage());
        swzrQueryBalanceResp.setSignature(resp.getSignature());
        SWZrQueryBalanceRespParam respParam = new SWZrQueryBalanceRespParam();
        respParam.setLoginName(resp.getLoginName());
        // A missing balance is left unset rather than defaulted to zero.
        if (null != resp.getBalance()) {
            // Rounds half-up to four places, e.g. 12.34565 becomes 12.3457.
            respParam.setBalance(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        swzrQueryBalanceResp.setData(respParam);
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swzrQueryBalanceResp));
        return GsonUtil.getInstance().toJson(swzrQueryBalanceResp);
    }

    @Override
    public SWGetBatchBalanceReq toGetBatchBalanceReq(String req) {
        // 对接请求参数
        SWZrGetBatchBalanceReq swzrGetBatchBalanceReq = GsonUtil.getInstance().fromJson(req,  new TypeToken<SWZrGetBatchBalanceReq>() {
        }.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swzrGetBatchBalanceReq));
        // 实际请求参数
        SWGetBatchBalanceReq balanceReq = new SWGetBatchBalanceReq();
        balanceReq.setMerchantCode(swzrGetBatchBalanceReq.getMerchantCode());
        balanceReq.setCurrency(swzrGetBatchBalanceReq.getCurrency());
        balanceReq.setSignature(swzrGetBatchBalanceReq.getSignature());
        balanceReq.setTransferNo(swzrGetBatchBalanceReq.getTransferNo());
        // The params list is passed through as is, with no per-item conversion, so its element
        // type must already suit the common request.
        balanceReq.setParams(swzrGetBatchBalanceReq.getParams());
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(balanceReq));
        return balanceReq;
    }

    @Override
    public String fromGetBatchBalanceResp(SWGetBatchBalanceResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWZrGetBatchBalanceResp swzrGetBatchBalanceResp = new SWZrGetBatchBalanceResp();
        swzrGetBatchBalanceResp.setCode(resp.getCode());
        swzrGetBatchBalanceResp.setMessage(resp.getMessage());
        // The data is passed back as is, with no rounding, unlike the single-balance response
        // above.
        swzrGetBatchBalanceResp.setData(resp.getData());
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swzrGetBatchBalanceResp));
        return GsonUtil.getInstance().toJson(swzrGetBatchBalanceResp);
    }

    @Override
    public SWQueryTransferListReq toQueryTransferListReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferListResp(SWQueryTransferListResp resp) {
        return null;
    }

    @Override
    public SWSettleReq toSettleReq(String req) {
        // One partner settle message becomes a common settle request holding exactly one order
        // detail.
        SWZrSettleReq swZrSettleReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWZrSettleReq>() {
        }.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swZrSettleReq));
        SWSettleReq swSettleReq = new SWSettleReq();
        swSettleReq.setMerchantCode(swZrSettleReq.getMerchantCode());
        List<SWOrderDetail> details = new ArrayList<>();
        SWOrderDetail detail = new SWOrderDetail();
        detail.setSignature(swZrSettleReq.getSignature());
        // Guarded because String.valueOf on a null object yields the text "null"; a missing
        // transfer number stays unset instead.
        if (null != swZrSettleReq.getTransferNo()) {
            detail.setTransferNo(String.valueOf(swZrSettleReq.getTransferNo()));
        }
        detail.setTimestamp(swZrSettleReq.getTimestamp());
        // Amounts are rounded half-up to two decimals before they reach the common side, e.g.
        // 10.005 becomes 10.01.
        if (null != swZrSettleReq.getParams() && null != swZrSettleReq.getParams().getPayoutAmount()) {
            detail.setPayoutAmount(swZrSettleReq.getParams().getPayoutAmount().setScale(2, RoundingMode.HALF_UP));
        }
        detail.setPayoutTime(swZrSettleReq.getParams().getPayoutTime());
        // Uses the same null guard as the transfer number, so an absent game type id never becomes
        // the text "null".
        if (null != swZrSettleReq.getParams().getGameTypeId()) {
            detail.setGameTypeId(String.valueOf(swZrSettleReq.getParams().getGameTypeId()));
        }
        detail.setLoginName(swZrSettleReq.getParams().getLoginName());
        detail.setCurrency(swZrSettleReq.getParams().getCurrency());
        // The partner's roundNo and transferType are carried as roundId and bizType in the common
        // detail.
        detail.setRoundId(swZrSettleReq.getParams().getRoundNo());
        detail.setBizType(swZrSettleReq.getParams().getTransferType());
        details.add(detail);
        swSettleReq.setDetails(details);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swSettleReq));
        return swSettleReq;
    }

    @Override
    public String fromSettleResp(SWSettleResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWZrSettleResp swZrSettleResp = new SWZrSettleResp();
        swZrSettleResp.setCode(resp.getCode());
        swZrSettleResp.setMessage(resp.getMessage());
        SWZrSettleRespParam data = new SWZrSettleRespParam();
        // Only the first result is used; the common response must hold at least one item, or
        // get(0) throws.
        SWSettleRespParam param = resp.getData().get(0);
        if (null != param.getBalance()) {
            // Each of balance, real amount and bad amount is rounded to four decimals on its own,
            // and any that is null stays absent.
            data.setBalance(param.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        if (null != param.getRealAmount()) {
            data.setRealAmount(param.getRealAmount().setScale(4, RoundingMode.HALF_UP));
        }
        if (null != param.getBadAmount()) {
            data.setBadAmount(param.getBadAmount().setScale(4, RoundingMode.HALF_UP));
        }
        data.setLoginName(param.getLoginName());
        swZrSettleResp.setData(data);
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swZrSettleResp));
        return GsonUtil.getInstance().toJson(swZrSettleResp);
    }

    @Override
    public SWBetConfirmReq toBetConfirmReq(String req) {
        return null;
    }

    @Override
    public String fromBetConfirmResp(SWBetConfirmResp resp) {
        return null;
    }

    @Override
    public SWBetReq toBetReq(String req) {
        // One partner bet message becomes a common bet request with a single bet detail.
        SWZrBetReq swZrBetReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWZrBetReq>() {
        }.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swZrBetReq));
        SWBetReq swBetReq = new SWBetReq();
        swBetReq.setMerchantCode(swZrBetReq.getMerchantCode());
        List<SWBetDetail> betDetailList = new ArrayList<>();
        SWBetDetail swBetDetail = new SWBetDetail();
        swBetDetail.setTransferNo(swZrBetReq.getTransferNo());
        swBetDetail.setTimestamp(swZrBetReq.getTimestamp());
        swBetDetail.setBetTime(swZrBetReq.getParams().getBetTime());
        swBetDetail.setLoginName(swZrBetReq.getParams().getLoginName());
        swBetDetail.setGameTypeId(swZrBetReq.getParams().getGameTypeId());
        swBetDetail.setRoundNo(swZrBetReq.getParams().getRoundNo());
        // The partner's total bet amount becomes the detail's bet amount, rounded half-up to two
        // decimals, e.g. 99.999 becomes 100.00.
        if (null != swZrBetReq.getParams().getBetTotalAmount()) {
            swBetDetail.setBetAmount(swZrBetReq.getParams().getBetTotalAmount().setScale(2, RoundingMode.HALF_UP));
        }
        swBetDetail.setCurrency(swZrBetReq.getParams().getCurrency());
        swBetDetail.setSignature(swZrBetReq.getSignature());
        betDetailList.add(swBetDetail);
        swBetReq.setBetDetailList(betDetailList);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swBetReq));
        return swBetReq;
    }

    @Override
    public String fromBetResp(SWBetResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        // Builds a bet response despite the variable name.
        SWZrBetResp swZrSettleResp = new SWZrBetResp();
        swZrSettleResp.setCode(resp.getCode());
        swZrSettleResp.setMessage(resp.getMessage());
        SWZrBetRespParam data = new SWZrBetRespParam();
        // Balance and login name come from the first bet entry only; the list must not be empty.
        SWBetInfo info = resp.getBetInfoList().get(0);
        if (null != info.getBalance()) {
            data.setBalance(info.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        data.setLoginName(info.getLoginName());
        // 每笔订单的投注金额
        List<SWZrBetInfo> realBetInfo = new ArrayList<>();
        // Every returned bet keeps its own amount, at four decimals, and its own id, in list
        // order. The real bet amount is their sum.
        BigDecimal realBetAmount = BigDecimal.ZERO.setScale(4);
        // For entries of 1.5 and 2.25 the sum is 1.5000 + 2.2500 = 3.7500; an entry with a null
        // amount adds nothing and keeps its own amount unset.
        for (SWBetInfo swBetInfo : resp.getBetInfoList()) {
            SWZrBetInfo swZrBetInfo = new SWZrBetInfo();
            if (null != swBetInfo.getBetAmount()) {
                swZrBetInfo.setBetAmount(swBetInfo.getBetAmount().setScale(4, RoundingMode.HALF_UP));
                realBetAmount = realBetAmount.add(swZrBetInfo.getBetAmount());
            }
            // The bet id must be a decimal integer string; a null id or one with other characters
            // makes the BigInteger constructor throw.
            swZrBetInfo.setBetId(new BigInteger(swBetInfo.getBetId()));
            realBetInfo.add(swZrBetInfo);
        }
        // With no amounts at all the total stays 0.0000, not null.
        data.setRealBetAmount(realBetAmount);
        data.setRealBetInfo(realBetInfo);
        swZrSettleResp.setData(data);
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swZrSettleResp));
        return GsonUtil.getInstance().toJson(swZrSettleResp);
    }

    @Override
    public SWCancelBetReq toCancelBetReq(String req) {
        // One partner cancel message becomes a common cancel request with a single cancel item;
        // only the merchant code sits on the outer request.
        SWZrCancelBetReq swZrCancelBetReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWZrCancelBetReq>() {
        }.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swZrCancelBetReq));
        SWCancelBetReq swCancelBetReq = new SWCancelBetReq();
        List<SWCancelBet> cancelBetList = new ArrayList<>();
        SWCancelBet swCancelBet = new SWCancelBet();
        swCancelBetReq.setMerchantCode(swZrCancelBetReq.getMerchantCode());
        swCancelBet.setTransferNo(swZrCancelBetReq.getTransferNo());
        swCancelBet.setLoginName(swZrCancelBetReq.getParams().getLoginName());
        swCancelBet.setCurrency(swZrCancelBetReq.getParams().getCurrency());
        if (null != swZrCancelBetReq.getParams().getGameTypeId()) {
            // Converted to text only when present, for the same "null" reason as in the settle
            // conversion.
            swCancelBet.setGameTypeId(String.valueOf(swZrCancelBetReq.getParams().getGameTypeId()));
        }
        swCancelBet.setRoundNo(swZrCancelBetReq.getParams().getRoundNo());
        swCancelBet.setCancelTime(swZrCancelBetReq.getParams().getCancelTime());
        // The timestamp is read from the nested params, not from the top level as in the balance,
        // settle and bet conversions.
        swCancelBet.setTimestamp(swZrCancelBetReq.getParams().getTimestamp());
        cancelBetList.add(swCancelBet);
        swCancelBetReq.setCancelBetList(cancelBetList);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swCancelBetReq));
        return swCancelBetReq;
    }

    @Override
    public String fromCancelBetResp(SWCancelBetResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWZrCancelBetResp swZrCancelBetResp = new SWZrCancelBetResp();
        swZrCancelBetResp.setCode(resp.getCode());
        swZrCancelBetResp.setMessage(resp.getMessage());
        SWZrCancelBetParam data = new SWZrCancelBetParam();
        // Only the first cancel result is read, so the common response must carry at least one.
        SWCancelBetInfo info = resp.getCancelBetInfoList().get(0);
        data.setLoginName(info.getLoginName());
        if (null != info.getBalance()) {
            data.setBalance(info.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        if (null != info.getRollbackAmount()) {
            // The rollback amount is rounded to four decimals like the balance; either may be null
            // and is then left out.
            data.setRollbackAmount(info.getRollbackAmount().setScale(4, RoundingMode.HALF_UP));
        }
        swZrCancelBetResp.setData(data);
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swZrCancelBetResp));
        return GsonUtil.getInstance().toJson(swZrCancelBetResp);
    }

    @Override
    public SWActivityPayoutReq toActivityPayoutReq(String req) {
        // Fields are split between the outer request and a nested params object, and the partner
        // params must be present for both.
        SWZrActivityPayoutReq swZrActivityPayoutReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWZrActivityPayoutReq>() {
        }.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swZrActivityPayoutReq));
        SWActivityPayoutReq swActivityPayoutReq = new SWActivityPayoutReq();
        swActivityPayoutReq.setMerchantCode(swZrActivityPayoutReq.getMerchantCode());
        swActivityPayoutReq.setLoginName(swZrActivityPayoutReq.getParams().getLoginName());
        swActivityPayoutReq.setTransferNo(swZrActivityPayoutReq.getTransferNo());
        // As in the cancel conversion, timestamp comes from the nested params.
        swActivityPayoutReq.setTimestamp(swZrActivityPayoutReq.getParams().getTimestamp());
        swActivityPayoutReq.setCurrency(swZrActivityPayoutReq.getParams().getCurrency());
        SWActivityPayoutReqParam params = new SWActivityPayoutReqParam();
        SWZrActivityPayoutReqParam param = swZrActivityPayoutReq.getParams();
        params.setPayoutTime(param.getPayoutTime());
        params.setPayoutType(param.getPayoutType());
        params.setTransferType(param.getTransferType());
        // The payout amount is copied without rounding, unlike the two-decimal rounding applied to
        // settle and bet amounts.
        params.setAmount(param.getPayoutAmount());
        swActivityPayoutReq.setParams(params);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swActivityPayoutReq));
        return swActivityPayoutReq;
    }

    @Override
    public String fromActivityPayoutResp(SWActivityPayoutResp resp) {
        // Reads balance and login name straight off the response rather than from a list.
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWZrActivityPayoutResp swZrActivityPayoutResp = new SWZrActivityPayoutResp();
        swZrActivityPayoutResp.setCode(resp.getCode());
        swZrActivityPayoutResp.setMessage(resp.getMessage());
        SWZrActivityPayoutRespParam data = new SWZrActivityPayoutRespParam();
        data.setLoginName(resp.getLoginName());
        if (null != resp.getBalance()) {
            // The balance is rounded half-up to four decimals when present and otherwise left out
            // of the JSON.
            data.setBalance(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        swZrActivityPayoutResp.setData(data);
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swZrActivityPayoutResp));
        return GsonUtil.getInstance().toJson(swZrActivityPayoutResp);
    }
}
