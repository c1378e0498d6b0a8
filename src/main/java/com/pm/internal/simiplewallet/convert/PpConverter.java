/*
 * Translates one game provider's wallet calls between its JSON wire format and the platform's
 * common simple-wallet request and response objects. For balance, settle, bet, cancel-bet and
 * activity-payout, a to* method parses the incoming JSON with GsonUtil into a provider-specific
 * request. It then copies and renames fields into the common request, which the caller processes,
 * and the matching from* method turns the common response back into provider JSON. Money sent
 * inward is rounded to 2 decimals and balances sent back to 4, both HALF_UP. The class keeps no
 * state between calls, so a to* call and its from* call share nothing but what the caller passes.
 */
package com.pm.internal.simiplewallet.convert;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.req.pp.SWPpActivityPayoutReq;
import com.pm.internal.simiplewallet.req.pp.SWPpBetReq;
import com.pm.internal.simiplewallet.req.pp.SWPpCancelBetReq;
import com.pm.internal.simiplewallet.req.pp.SWPpQueryBalanceReq;
import com.pm.internal.simiplewallet.req.pp.SWPpSettleReq;
import com.pm.internal.simiplewallet.resp.pp.SWPpActivityPayoutResp;
import com.pm.internal.simiplewallet.resp.pp.SWPpBetResp;
import com.pm.internal.simiplewallet.resp.pp.SWPpCancelBetResp;
import com.pm.internal.simiplewallet.resp.pp.SWPpQueryBalanceResp;
import com.pm.internal.simiplewallet.resp.pp.SWPpSettleResp;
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

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so each method's result depends only on its argument and one instance can serve
 * any number of calls.
 */
public class PpConverter implements Converter {
    @Override
    public SWQueryTransferReq toQueryTransferReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferResp(SWQueryTransferResp resp) {
        return null;
    }

    @Override
    public SWQueryBalanceReq toQueryBalanceReq(String req) {
        // The anonymous TypeToken subclass only captures the target type for Gson. A null request
        // string makes Gson return null, so the first getter below would throw
        // NullPointerException.
        SWPpQueryBalanceReq swppQueryBalanceReq = GsonUtil.getInstance().fromJson(req , new TypeToken<SWPpQueryBalanceReq>(){}.getType());
        // Prints the parsed provider request to standard output before mapping, and the common
        // request after, so both forms of each call can be compared in the console.
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swppQueryBalanceReq));
        SWQueryBalanceReq swQueryBalanceReq = new SWQueryBalanceReq();
        // The provider's field names differ from the common ones: hash becomes signature and
        // userId becomes loginName, while token and providerId keep their names.
        swQueryBalanceReq.setSignature(swppQueryBalanceReq.getHash());
        swQueryBalanceReq.setLoginName(swppQueryBalanceReq.getUserId());
        swQueryBalanceReq.setToken(swppQueryBalanceReq.getToken());
        swQueryBalanceReq.setProviderId(swppQueryBalanceReq.getProviderId());
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swQueryBalanceReq));
        return swQueryBalanceReq;
    }

    @Override
    public String fromQueryBalanceResp(SWQueryBalanceResp resp) {
        // The common response is printed before mapping, and the provider response after,
        // mirroring the request-side logging.
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWPpQueryBalanceResp swppQueryBalanceResp = new SWPpQueryBalanceResp();
        swppQueryBalanceResp.setCurrency(resp.getCurrency());
        // The common code and message become the provider's error and description fields, so
        // whatever code the wallet side chose reaches the provider unchanged.
        swppQueryBalanceResp.setError(resp.getCode());
        swppQueryBalanceResp.setDescription(resp.getMessage());
        // The null check is needed because BigDecimal.setScale cannot be called on null; a missing
        // balance leaves cash unset. Scale 4 pads or rounds, for example 12.5 becomes 12.5000 and
        // 3.14159 becomes 3.1416.
        if(null != resp.getBalance())
            swppQueryBalanceResp.setCash(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        if(null != resp.getBonus())
            swppQueryBalanceResp.setBonus(resp.getBonus().setScale(4, RoundingMode.HALF_UP));
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swppQueryBalanceResp));
        return GsonUtil.getInstance().toJson(swppQueryBalanceResp);
    }

    @Override
    public SWGetBatchBalanceReq toGetBatchBalanceReq(String req) {
        return null;
    }

    @Override
    public String fromGetBatchBalanceResp(SWGetBatchBalanceResp resp) {
        return null;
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
        // A settle request carries a single result, which is copied into one SWOrderDetail.
        SWPpSettleReq swPpSettleReq = GsonUtil.getInstance().fromJson(req , new TypeToken<SWPpSettleReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swPpSettleReq));
        SWSettleReq swSettleReq = new SWSettleReq();
        // The common settle request takes a list of details, so the single provider request is
        // wrapped as a one-element list.
        List<SWOrderDetail> swOrderDetails = new ArrayList<>();
        SWOrderDetail swOrderDetail = new SWOrderDetail();
        // The timestamp is copied as is, with no unit or format conversion.
        swOrderDetail.setTimestamp(swPpSettleReq.getTimestamp());
        swOrderDetail.setLoginName(swPpSettleReq.getUserId());
        swOrderDetail.setTransferNo(swPpSettleReq.getReference());
        swOrderDetail.setGameTypeId(swPpSettleReq.getGameId());
        // Payout amounts are rounded to 2 decimals HALF_UP, so 10.125 becomes 10.13 and 10.124
        // becomes 10.12; a null amount leaves payoutAmount unset.
        if(null != swPpSettleReq.getAmount())
            swOrderDetail.setPayoutAmount(swPpSettleReq.getAmount().setScale(2, RoundingMode.HALF_UP));
        swOrderDetail.setSignature(swPpSettleReq.getHash());
        // String.valueOf converts the round id to its string form; the guard keeps a missing id
        // unset instead of it becoming the text "null".
        if(null != swPpSettleReq.getRoundId())
            swOrderDetail.setRoundId(String.valueOf(swPpSettleReq.getRoundId()));
        swOrderDetail.setDeviceType(swPpSettleReq.getPlatform());
        if(null != swPpSettleReq.getPromoWinAmount())
            swOrderDetail.setPromoWinAmount(swPpSettleReq.getPromoWinAmount().setScale(2, RoundingMode.HALF_UP));
        swOrderDetail.setPromoWinReference(swPpSettleReq.getPromoWinReference());
        // The promo campaign id gets the same treatment as the round id: string form when present,
        // unset when absent.
        if(null != swPpSettleReq.getPromoCampaignID())
            swOrderDetail.setPromoCampaignID(String.valueOf(swPpSettleReq.getPromoCampaignID()));
        swOrderDetail.setPromoCampaignType(swPpSettleReq.getPromoCampaignType());
        swOrderDetail.setProviderId(swPpSettleReq.getProviderId());
        swOrderDetail.setToken(swPpSettleReq.getToken());
        swOrderDetail.setBonusCode(swPpSettleReq.getBonusCode());
        swOrderDetail.setRoundDetails(swPpSettleReq.getRoundDetails());
        swOrderDetails.add(swOrderDetail);
        // Attaching the list after the detail is filled means callers only ever see a complete
        // single entry.
        swSettleReq.setDetails(swOrderDetails);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swSettleReq));
        return swSettleReq;
    }

    @Override
    public String fromSettleResp(SWSettleResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWPpSettleResp swPpSettleResp = new SWPpSettleResp();
        swPpSettleResp.setError(resp.getCode());
        swPpSettleResp.setDescription(resp.getMessage());
        // Reads only the first settle result, matching the one detail sent in toSettleReq. An
        // empty data list makes get(0) throw IndexOutOfBoundsException, and a null list throws
        // NullPointerException.
        SWSettleRespParam swSettleRespParam = resp.getData().get(0);
        if(null != swSettleRespParam.getBalance())
            swPpSettleResp.setCash(swSettleRespParam.getBalance().setScale(4, RoundingMode.HALF_UP));
        swPpSettleResp.setCurrency(swSettleRespParam.getCurrency());
        // The common transfer number is returned to the provider as its transactionId.
        swPpSettleResp.setTransactionId(swSettleRespParam.getTransferNo());
        if(null != swSettleRespParam.getBonus())
            swPpSettleResp.setBonus(swSettleRespParam.getBonus().setScale(4, RoundingMode.HALF_UP));
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swPpSettleResp));
        return GsonUtil.getInstance().toJson(swPpSettleResp);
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
        // Bets follow the same parse, wrap-in-one-element-list pattern as settle, building a
        // single SWBetDetail.
        SWPpBetReq swPpBetReq = GsonUtil.getInstance().fromJson(req , new TypeToken<SWPpBetReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swPpBetReq));
        SWBetReq swBetReq = new SWBetReq();
        List<SWBetDetail> swBetDetails = new ArrayList<>();
        SWBetDetail swBetDetail = new SWBetDetail();
        swBetDetail.setTransferNo(swPpBetReq.getReference());
        swBetDetail.setTimestamp(swPpBetReq.getTimeStamp());
        swBetDetail.setLoginName(swPpBetReq.getUserId());
        swBetDetail.setGameTypeId(swPpBetReq.getGameId());
        // Bet amount uses the same 2-decimal HALF_UP rounding as settle payouts; for example 0.005
        // becomes 0.01.
        if(null != swPpBetReq.getAmount())
            swBetDetail.setBetAmount(swPpBetReq.getAmount().setScale(2, RoundingMode.HALF_UP));
        swBetDetail.setToken(swPpBetReq.getToken());
        // Here providerId maps to provider, not providerId as in the settle and balance mappings.
        swBetDetail.setProvider(swPpBetReq.getProviderId());
        if(null != swPpBetReq.getJackpotId())
            swBetDetail.setJackpotId(String.valueOf(swPpBetReq.getJackpotId()));
        swBetDetail.setIpAddress(swPpBetReq.getIpAddress());
        swBetDetail.setRoundDetails(swPpBetReq.getRoundDetails());
        // Jackpot contribution is rounded to 2 decimals only when present; jackpotDetails below is
        // passed through untouched.
        if(null != swPpBetReq.getJackpotContribution())
            swBetDetail.setJackpotContribution(swPpBetReq.getJackpotContribution().setScale(2, RoundingMode.HALF_UP));
        swBetDetail.setBonusCode(swPpBetReq.getBonusCode());
        swBetDetail.setLanguage(swPpBetReq.getLanguage());
        swBetDetail.setDeviceType(swPpBetReq.getPlatform());
        swBetDetail.setJackpotDetails(swPpBetReq.getJackpotDetails());
        // Unlike balance and settle, the bet detail keeps the provider hash under the name hash
        // instead of signature.
        swBetDetail.setHash(swPpBetReq.getHash());
        swBetDetails.add(swBetDetail);
        // The single detail becomes the whole bet list the common side receives.
        swBetReq.setBetDetailList(swBetDetails);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swBetReq));
        return swBetReq;
    }

    @Override
    public String fromBetResp(SWBetResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWPpBetResp swPpBetResp = new SWPpBetResp();
        swPpBetResp.setError(resp.getCode());
        swPpBetResp.setDescription(resp.getMessage());
        // Expects at least one bet info, matching the single detail sent; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        SWBetInfo swBetInfo = resp.getBetInfoList().get(0);
        if(null != swBetInfo.getBalance())
            swPpBetResp.setCash(swBetInfo.getBalance().setScale(4, RoundingMode.HALF_UP));
        swPpBetResp.setCurrency(swBetInfo.getCurrency());
        swPpBetResp.setTransactionId(swBetInfo.getTransferNo());
        if(null != swBetInfo.getBonus())
            swPpBetResp.setBonus(swBetInfo.getBonus().setScale(4, RoundingMode.HALF_UP));
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swPpBetResp));
        return GsonUtil.getInstance().toJson(swPpBetResp);
    }

    @Override
    public SWCancelBetReq toCancelBetReq(String req) {
        // A cancel request is mapped into one SWCancelBet, wrapped in a one-element cancel list.
        SWPpCancelBetReq swPpCancelBetReq = GsonUtil.getInstance().fromJson(req , new TypeToken<SWPpCancelBetReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swPpCancelBetReq));
        SWCancelBetReq swCancelBetReq = new SWCancelBetReq();
        List<SWCancelBet> swCancelBets = new ArrayList<>();
        SWCancelBet swCancelBet = new SWCancelBet();
        // The provider reference becomes transferNo, the key the common side uses to identify the
        // bet being cancelled.
        swCancelBet.setTransferNo(swPpCancelBetReq.getReference());
        swCancelBet.setLoginName(swPpCancelBetReq.getUserId());
        if(null != swPpCancelBetReq.getAmount())
            swCancelBet.setAmount(swPpCancelBetReq.getAmount().setScale(2,RoundingMode.HALF_UP));
        swCancelBet.setGameTypeId(swPpCancelBetReq.getGameId());
        // In the cancel mapping the round id lands in roundNo, in string form, and stays unset
        // when absent.
        if(null != swPpCancelBetReq.getRoundId())
            swCancelBet.setRoundNo(String.valueOf(swPpCancelBetReq.getRoundId()));
        swCancelBet.setTimestamp(swPpCancelBetReq.getTimestamp());
        swCancelBet.setDeviceType(swPpCancelBetReq.getPlatform());
        swCancelBet.setToken(swPpCancelBetReq.getToken());
        swCancelBet.setBonusCode(swPpCancelBetReq.getBonusCode());
        swCancelBet.setRoundDetails(swPpCancelBetReq.getRoundDetails());
        swCancelBet.setProvider(swPpCancelBetReq.getProviderId());
        swCancelBet.setHash(swPpCancelBetReq.getHash());
        swCancelBets.add(swCancelBet);
        swCancelBetReq.setCancelBetList(swCancelBets);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swCancelBetReq));
        return swCancelBetReq;
    }

    @Override
    public String fromCancelBetResp(SWCancelBetResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWPpCancelBetResp swPpCancelBetResp = new SWPpCancelBetResp();
        swPpCancelBetResp.setError(resp.getCode());
        swPpCancelBetResp.setDescription(resp.getMessage());
        // Reads only the first cancel info; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        SWCancelBetInfo swCancelBetInfo = resp.getCancelBetInfoList().get(0);
        // Only the transfer number and balance are taken from the cancel info.
        swPpCancelBetResp.setTransactionId(swCancelBetInfo.getTransferNo());
        if(null != swCancelBetInfo.getBalance())
            swPpCancelBetResp.setCash(swCancelBetInfo.getBalance().setScale(4, RoundingMode.HALF_UP));
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swPpCancelBetResp));
        return GsonUtil.getInstance().toJson(swPpCancelBetResp);
    }

    @Override
    public SWActivityPayoutReq toActivityPayoutReq(String req) {
        // Activity payout is mapped to a flat top-level request plus one nested parameter object,
        // with no list wrapping.
        SWPpActivityPayoutReq swPpActivityPayoutReq = GsonUtil.getInstance().fromJson(req , new TypeToken<SWPpActivityPayoutReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swPpActivityPayoutReq));
        SWActivityPayoutReq swActivityPayoutReq = new SWActivityPayoutReq();
        // The provider id fills merchantCode on this request.
        swActivityPayoutReq.setMerchantCode(swPpActivityPayoutReq.getProviderId());
        swActivityPayoutReq.setLoginName(swPpActivityPayoutReq.getUserId());
        swActivityPayoutReq.setTransferNo(swPpActivityPayoutReq.getReference());
        swActivityPayoutReq.setCurrency(swPpActivityPayoutReq.getCurrency());
        // Timing, campaign, amount, game and round data go into the nested params object rather
        // than the top-level request.
        SWActivityPayoutReqParam swActivityPayoutReqParam = new SWActivityPayoutReqParam();
        swActivityPayoutReqParam.setPayoutTime(swPpActivityPayoutReq.getTimestamp());
        // The provider campaign type is carried as the common transferType; timestamp becomes
        // payoutTime.
        swActivityPayoutReqParam.setTransferType(swPpActivityPayoutReq.getCampaignType());
        if(null != swPpActivityPayoutReq.getAmount())
            swActivityPayoutReqParam.setAmount(swPpActivityPayoutReq.getAmount().setScale(2,RoundingMode.HALF_UP));
        if(null != swPpActivityPayoutReq.getCampaignId())
            swActivityPayoutReqParam.setCampaignId(String.valueOf(swPpActivityPayoutReq.getCampaignId()));
        swActivityPayoutReqParam.setToken(swPpActivityPayoutReq.getToken());
        swActivityPayoutReqParam.setGameId(swPpActivityPayoutReq.getGameId());
        if(null != swPpActivityPayoutReq.getRoundId())
            swActivityPayoutReqParam.setRoundId(String.valueOf(swPpActivityPayoutReq.getRoundId()));
        swActivityPayoutReqParam.setBonusCode(swPpActivityPayoutReq.getBonusCode());
        if(null != swPpActivityPayoutReq.getJackpotId())
            swActivityPayoutReqParam.setJackpotId(String.valueOf(swPpActivityPayoutReq.getJackpotId()));
        // The params object is attached only after all its fields are set.
        swActivityPayoutReq.setParams(swActivityPayoutReqParam);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swActivityPayoutReq));
        return swActivityPayoutReq;
    }

    @Override
    public String fromActivityPayoutResp(SWActivityPayoutResp resp) {
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        SWPpActivityPayoutResp swPpActivityPayoutResp = new SWPpActivityPayoutResp();
        swPpActivityPayoutResp.setError(resp.getCode());
        swPpActivityPayoutResp.setDescription(resp.getMessage());
        // The activity payout response is flat, so balance, transfer number, currency and bonus
        // are read directly with no list indexing. Balance and bonus are rounded to 4 decimals
        // when present.
        if(null != resp.getBalance())
            swPpActivityPayoutResp.setCash(resp.getBalance().setScale(4,RoundingMode.HALF_UP));
        // The common transfer number is returned as transactionId, the same mapping as the bet and
        // settle responses.
        swPpActivityPayoutResp.setTransactionId(resp.getTransferNo());
        swPpActivityPayoutResp.setCurrency(resp.getCurrency());
        if(null != resp.getBonus())
            swPpActivityPayoutResp.setBonus(resp.getBonus().setScale(4,RoundingMode.HALF_UP));
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swPpActivityPayoutResp));
        // The response object is serialized to JSON a second time, separately from the log line,
        // and this string is the method's result.
        return GsonUtil.getInstance().toJson(swPpActivityPayoutResp);
    }
}
