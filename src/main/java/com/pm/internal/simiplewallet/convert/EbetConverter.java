/*
 * Translates one game provider's JSON wallet messages to and from the shared simple-wallet request
 * and response objects for four operations: balance query, settlement, bet and bet cancellation.
 * Each to-method parses the provider JSON with the GsonUtil singleton and copies its fields into a
 * shared request, expanding a transaction array into one detail object per transaction in array
 * order. Each from-method copies a shared response into a provider response object and returns it
 * serialized as JSON. Money values are rounded to four decimals with HALF_UP, and date texts
 * become epoch milliseconds. The other overrides return null.
 */
package com.pm.internal.simiplewallet.convert;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.req.ebet.CancelBetTransaction;
import com.pm.internal.simiplewallet.req.ebet.SWEbetBetReq;
import com.pm.internal.simiplewallet.req.ebet.SWEbetBetReqParam;
import com.pm.internal.simiplewallet.req.ebet.SWEbetCancelBetReq;
import com.pm.internal.simiplewallet.req.ebet.SWEbetQueryBalanceReq;
import com.pm.internal.simiplewallet.req.ebet.SWEbetSettleReq;
import com.pm.internal.simiplewallet.req.ebet.Transaction;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetBetResp;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetBetRespParam;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetCancelBetParam;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetCancelBetResp;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetQueryBalanceResp;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetSettleResp;
import com.pm.internal.simiplewallet.resp.ebet.SWEbetSettleResult;
import com.pm.req.simplewallet.SWActivityPayoutReq;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls at once. Every method reads only
 * its argument.
 */
public class EbetConverter implements Converter {
    @Override
    public SWQueryTransferReq toQueryTransferReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferResp(SWQueryTransferResp res) {
        return null;
    }

    /**
     * The request is flat rather than a transaction list. The provider's playerId becomes the
     * shared loginName, and productWallet and currency are copied unchanged.
     */
    @Override
    public SWQueryBalanceReq toQueryBalanceReq(String req) {
        SWEbetQueryBalanceReq ebetQueryBalanceReq = GsonUtil.getInstance().fromJson(req,new TypeToken<SWEbetQueryBalanceReq>(){}.getType());
        // The JSON is logged to stdout before and after mapping, so both shapes of the same call
        // can be compared in the output.
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(ebetQueryBalanceReq));
        SWQueryBalanceReq queryBalanceReq = new SWQueryBalanceReq();
        queryBalanceReq.setProductWallet(ebetQueryBalanceReq.getProductWallet());
        queryBalanceReq.setLoginName(ebetQueryBalanceReq.getPlayerId());
        queryBalanceReq.setCurrency(ebetQueryBalanceReq.getCurrency());
        System.out.println("公共请求参数："+GsonUtil.getInstance().toJson(queryBalanceReq));
        return queryBalanceReq;
    }

    /**
     * Reverses the balance-query mapping: loginName goes back out as playerID, and code and
     * message pass through unchanged.
     */
    @Override
    public String fromQueryBalanceResp(SWQueryBalanceResp res) {
        System.out.println("公共响应参数："+GsonUtil.getInstance().toJson(res));
        SWEbetQueryBalanceResp ebetQueryBalanceResp = new SWEbetQueryBalanceResp();
        ebetQueryBalanceResp.setCode(res.getCode());
        ebetQueryBalanceResp.setMessage(res.getMessage());
        ebetQueryBalanceResp.setPlayerID(res.getLoginName());
        ebetQueryBalanceResp.setCurrency(res.getCurrency());
        // When the balance is null the balance field is never set, and only the other fields are
        // filled.
        if(null != res.getBalance()){
            // The balance is sent as text with exactly four decimals. For example, 100.5 becomes
            // "100.5000" and 1.23456 rounds half-up to "1.2346".
            ebetQueryBalanceResp.setBalance(String.valueOf(res.getBalance().setScale(4, RoundingMode.HALF_UP)));
        }
        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(ebetQueryBalanceResp));
        return GsonUtil.getInstance().toJson(ebetQueryBalanceResp);
    }

    @Override
    public SWGetBatchBalanceReq toGetBatchBalanceReq(String req) {
        return null;
    }

    @Override
    public String fromGetBatchBalanceResp(SWGetBatchBalanceResp res) {
        return null;
    }

    @Override
    public SWQueryTransferListReq toQueryTransferListReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferListResp(SWQueryTransferListResp res) {
        return null;
    }

    /**
     * Builds one SWOrderDetail per provider transaction and keeps their order. The parsed
     * request's transaction list must be non-null, because the loop dereferences it directly.
     */
    @Override
    public SWSettleReq toSettleReq(String req) {
        SWEbetSettleReq ebetSettleReq = GsonUtil.getInstance().fromJson(req,new TypeToken<SWEbetSettleReq>(){}.getType());
        System.out.println("私有请求参数："+GsonUtil.getInstance().toJson(ebetSettleReq));
        SWSettleReq settleReq = new SWSettleReq();
        List<SWOrderDetail> details = new ArrayList<>();
        for (Transaction transaction : ebetSettleReq.getTransactions()){
            SWOrderDetail orderDetail = new SWOrderDetail();
            orderDetail.setRefTransactionId(transaction.getRefTransactionId());
            orderDetail.setLoginName(transaction.getPlayerId());
            orderDetail.setTransferNo(transaction.getTransactionId());
            orderDetail.setCurrency(transaction.getCurrency());
            orderDetail.setGameTypeId(transaction.getGameId());
            // A new SimpleDateFormat is created for each transaction, so no parser instance is
            // shared between calls or threads. SimpleDateFormat keeps mutable state and is not
            // thread-safe.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Texts must match year-month-day hour:minute:second and are read in the JVM default
            // time zone. Both parses share one try block. If the timestamp cannot be parsed, the
            // settlement date is not tried, and both fields stay unset. The transaction is still
            // mapped and added.
            try {
                if(null != transaction.getTimeStamp()){
                    Date timestamp = format.parse(transaction.getTimeStamp());
                    orderDetail.setTimestamp(timestamp.getTime());
                }
                if(null != transaction.getSettlementDate()){
                    Date payoutTime = format.parse(transaction.getSettlementDate());
                    orderDetail.setPayoutTime(payoutTime.getTime());
                }
            } catch (ParseException e) {
            }
            // The payout is rounded to four decimals. For example, 10.00005 becomes 10.0001 and 7
            // becomes 7.0000. A null amount leaves the payout unset.
            if(null != transaction.getAmount()){
                orderDetail.setPayoutAmount(transaction.getAmount().setScale(4, RoundingMode.HALF_UP));
            }
            orderDetail.setActionId(transaction.getActionId());
            // productWallet exists only at the top level of the provider request, so the same
            // value is copied onto every detail.
            orderDetail.setProductWallet(ebetSettleReq.getProductWallet());
            // Several fields are renamed here. provider becomes providerId, type becomes bizType,
            // and betId becomes orderNo.
            orderDetail.setProviderId(transaction.getProvider());
            orderDetail.setBizType(transaction.getType());
            orderDetail.setBetType(transaction.getBetType());
            orderDetail.setDetail(transaction.getDetail());
            orderDetail.setGameName(transaction.getGameName());
            orderDetail.setRoundId(transaction.getRoundId());
            orderDetail.setOrderNo(transaction.getBetId());
            details.add(orderDetail);
        }
        settleReq.setDetails(details);
        System.out.println("公共请求参数："+GsonUtil.getInstance().toJson(settleReq));
        return settleReq;
    }

    /**
     * Builds one SWEbetSettleResult per data entry and keeps their order, so results line up with
     * the transactions from toSettleReq. getData must return a non-null list.
     */
    @Override
    public String fromSettleResp(SWSettleResp res) {
        System.out.println("公共响应参数："+GsonUtil.getInstance().toJson(res));
        SWEbetSettleResp settleResp = new SWEbetSettleResp();
        List<SWEbetSettleResult> results = new ArrayList<>();
        for (SWSettleRespParam swBetRespParam : res.getData()){
            SWEbetSettleResult result = new SWEbetSettleResult();
            result.setCode(swBetRespParam.getCode());
            result.setMessage(swBetRespParam.getMessage());
            result.setOperatorTransactionId(swBetRespParam.getOperatorTransactionId());
            // The shared transferNo was filled from the provider's transactionId in toSettleReq.
            // It is returned under that name so the provider can match each result to its
            // transaction.
            result.setTransactionId(swBetRespParam.getTransferNo());
            // A null balance is left unset on the result. Any other balance is rounded to four
            // decimals, for example 99.99995 becomes 100.0000.
            if(null != swBetRespParam.getBalance()){
                result.setBalance(swBetRespParam.getBalance().setScale(4, RoundingMode.HALF_UP));
            }
            results.add(result);
        }
        settleResp.setResults(results);
        System.out.println("私有响应参数："+GsonUtil.getInstance().toJson(settleResp));
        return GsonUtil.getInstance().toJson(settleResp);
    }

    @Override
    public SWBetConfirmReq toBetConfirmReq(String req) {
        return null;
    }

    @Override
    public String fromBetConfirmResp(SWBetConfirmResp res) {
        return null;
    }

    /**
     * Expands the provider's transactions into SWBetDetail entries in order. The transactions list
     * must be non-null. Unlike the other to-methods, the shared request is returned without being
     * logged.
     */
    @Override
    public SWBetReq toBetReq(String req) {
        SWEbetBetReq ebetBetReq =  GsonUtil.getInstance().fromJson(req,new TypeToken<SWEbetBetReq>(){}.getType());
        System.out.println("私有请求参数："+GsonUtil.getInstance().toJson(ebetBetReq));
        SWBetReq betReq = new SWBetReq();
        List<SWEbetBetReqParam> swEbetBetReqParams =  ebetBetReq.getTransactions();
        List<SWBetDetail> betDetailList = new ArrayList<>();
        for(SWEbetBetReqParam swEbetBetReqParam : swEbetBetReqParams){
            SWBetDetail swBetDetail = new SWBetDetail();
            swBetDetail.setTransferNo(swEbetBetReqParam.getTransactionId());
            // This block catches every Exception, not only ParseException. A timestamp that cannot
            // be parsed also skips betDate, and both stay unset while the rest of the detail is
            // still filled.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if(null != swEbetBetReqParam.getTimeStamp()) {
                    Date timestamp = sdf.parse(swEbetBetReqParam.getTimeStamp());
                    swBetDetail.setTimestamp(timestamp.getTime());
                }
                if(null != swEbetBetReqParam.getBetDate()){
                    Date betTime = sdf.parse(swEbetBetReqParam.getBetDate());
                    swBetDetail.setBetTime(betTime.getTime());
                }
            }catch (Exception e){
            }
            swBetDetail.setLoginName(swEbetBetReqParam.getPlayerId());
            swBetDetail.setGameTypeId(swEbetBetReqParam.getGameId());
            // The provider's roundId is stored as roundNo, and betId is stored as orderNo a few
            // lines below.
            swBetDetail.setRoundNo(swEbetBetReqParam.getRoundId());
            // productWallet and sessionToken come from the top level of the request and are copied
            // onto every bet detail.
            swBetDetail.setProductWallet(ebetBetReq.getProductWallet());
            // The bet amount is rounded half-up to four decimals, for example 2.50004 becomes
            // 2.5000. A null amount leaves betAmount unset.
            if(null != swEbetBetReqParam.getAmount()) {
                swBetDetail.setBetAmount(swEbetBetReqParam.getAmount().setScale(4, RoundingMode.HALF_UP));
            }
            swBetDetail.setToken(ebetBetReq.getSessionToken());
            swBetDetail.setOrderNo(swEbetBetReqParam.getBetId());
            swBetDetail.setActionId(swEbetBetReqParam.getActionId());
            swBetDetail.setProvider(swEbetBetReqParam.getProvider());
            swBetDetail.setProviderPlayerId(swEbetBetReqParam.getProviderPlayerId());
            betDetailList.add(swBetDetail);
        }
        betReq.setBetDetailList(betDetailList);
        return betReq;
    }

    /**
     * Turns each SWBetInfo into one provider result entry, keeping the order of betInfoList. That
     * list must be non-null.
     */
    @Override
    public String fromBetResp(SWBetResp res) {
        System.out.println("公共响应参数："+GsonUtil.getInstance().toJson(res));
        SWEbetBetResp ebetBetResp = new SWEbetBetResp();
        List<SWEbetBetRespParam> results = new ArrayList<>();
        List<SWBetInfo> betInfoList = res.getBetInfoList();
        for(SWBetInfo swBetInfo : betInfoList){
            SWEbetBetRespParam swEbetBetRespParam = new SWEbetBetRespParam();
            swEbetBetRespParam.setCode(swBetInfo.getCode());
            swEbetBetRespParam.setMessage(swBetInfo.getMessage());
            swEbetBetRespParam.setOperatorTransactionId(swBetInfo.getOperatorTransactionId());
            // transferNo goes back out as transactionId, the same identifier the provider sent in
            // toBetReq.
            swEbetBetRespParam.setTransactionId(swBetInfo.getTransferNo());
            if(null != swBetInfo.getBalance()) {
                swEbetBetRespParam.setBalance(swBetInfo.getBalance().setScale(4, RoundingMode.HALF_UP));
            }
            results.add(swEbetBetRespParam);
        }
        ebetBetResp.setResults(results);
        System.out.println("私有响应参数："+GsonUtil.getInstance().toJson(ebetBetResp));
        return GsonUtil.getInstance().toJson(ebetBetResp);
    }

    /**
     * Maps each CancelBetTransaction to an SWCancelBet, keeping their order. Only the timestamp is
     * parsed here. The provider's transactionType becomes cancelType, and refTransactionId is
     * copied so the shared side can find the original bet.
     */
    @Override
    public SWCancelBetReq toCancelBetReq(String req) {
        SWEbetCancelBetReq ebetCancelBetReq = GsonUtil.getInstance().fromJson(req,new TypeToken<SWEbetCancelBetReq>(){}.getType());
        System.out.println("私有请求参数："+GsonUtil.getInstance().toJson(ebetCancelBetReq));
        SWCancelBetReq swCancelBetReq = new SWCancelBetReq();
        List<SWCancelBet> cancelBetList = new ArrayList<>();
        for(CancelBetTransaction ebetCancelBet : ebetCancelBetReq.getTransactions()){
            SWCancelBet cancelBet = new SWCancelBet();
            cancelBet.setTransferNo(ebetCancelBet.getTransactionId());
            // A timestamp that cannot be parsed leaves the timestamp unset, and the cancel entry
            // is still added with its other fields.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if(null != ebetCancelBet.getTimeStamp()) {
                    Date timestamp = sdf.parse(ebetCancelBet.getTimeStamp());
                    cancelBet.setTimestamp(timestamp.getTime());
                }
            }catch (Exception e){
            }
            cancelBet.setRefTransactionId(ebetCancelBet.getRefTransactionId());
            cancelBet.setCancelType(ebetCancelBet.getTransactionType());
            cancelBet.setProvider(ebetCancelBet.getProvider());
            cancelBetList.add(cancelBet);
        }
        swCancelBetReq.setCancelBetList(cancelBetList);
        System.out.println("公共请求参数："+GsonUtil.getInstance().toJson(swCancelBetReq));
        return swCancelBetReq;
    }

    /**
     * Produces one provider result per entry of cancelBetInfoList, which must be non-null. The
     * order of the list is kept.
     */
    @Override
    public String fromCancelBetResp(SWCancelBetResp res) {
        System.out.println("公共响应参数："+GsonUtil.getInstance().toJson(res));
        SWEbetCancelBetResp ebetCancelBetResp = new SWEbetCancelBetResp();
        List<SWEbetCancelBetParam> results = new ArrayList<>();
        for (SWCancelBetInfo swCancelBetInfo : res.getCancelBetInfoList()){
            SWEbetCancelBetParam result = new SWEbetCancelBetParam();
            result.setCode(res.getCode());
            result.setMessage(res.getMessage());
            result.setOperatorTransactionId(swCancelBetInfo.getOperatorTransactionId());
            // The transferNo of each entry is returned as transactionId, and a non-null balance is
            // rounded half-up to four decimals.
            result.setTransactionId(swCancelBetInfo.getTransferNo());
            if(null != swCancelBetInfo.getBalance()){
                result.setBalance(swCancelBetInfo.getBalance().setScale(4, RoundingMode.HALF_UP));
            }
            results.add(result);
        }
        ebetCancelBetResp.setResults(results);
        System.out.println("私有响应参数："+GsonUtil.getInstance().toJson(ebetCancelBetResp));
        return GsonUtil.getInstance().toJson(ebetCancelBetResp);
    }

    @Override
    public SWActivityPayoutReq toActivityPayoutReq(String req) {
        return null;
    }

    @Override
    public String fromActivityPayoutResp(SWActivityPayoutResp res) {
        return null;
    }
}
