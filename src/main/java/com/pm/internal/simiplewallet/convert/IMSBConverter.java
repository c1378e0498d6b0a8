/*
 * Converts between one provider's JSON wallet messages and the platform's common simple-wallet
 * request and response objects, covering balance queries, bets, bet confirmations and settlements.
 * Each to* method parses the incoming JSON string with Gson into a provider-specific request and
 * copies its fields into a new common request. Each from* method copies a common response into a
 * provider-specific response and returns it as JSON. Amounts are rounded to four decimal places
 * and dates are rendered as text. Both the private and the common form of every message are
 * printed to standard output.
 */
package com.pm.internal.simiplewallet.convert;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.req.imsb.SWIMSBBetConfirmReq;
import com.pm.internal.simiplewallet.req.imsb.SWIMSBBetReq;
import com.pm.internal.simiplewallet.req.imsb.SWIMSBQueryBalanceReq;
import com.pm.internal.simiplewallet.req.imsb.SWIMSBSettleReq;
import com.pm.internal.simiplewallet.req.imsb.SWIMSBSettleReqParam;
import com.pm.internal.simiplewallet.resp.imsb.SWIMSBBetConfirmResp;
import com.pm.internal.simiplewallet.resp.imsb.SWIMSBBetInfo;
import com.pm.internal.simiplewallet.resp.imsb.SWIMSBBetResp;
import com.pm.internal.simiplewallet.resp.imsb.SWIMSBQueryBalanceResp;
import com.pm.internal.simiplewallet.resp.imsb.SWIMSBSettleResp;
import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.req.simplewallet.SWBetDetail;
import com.pm.req.simplewallet.SWBetReq;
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
import com.pm.resp.simplewallet.SWCancelBetResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;
import com.pm.resp.simplewallet.SWSettleRespParam;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so calls share no state. Each call builds its own objects and its own date
 * formatters, which means no formatter is ever shared between threads.
 */
public class IMSBConverter implements Converter {


    @Override
    public SWQueryTransferReq toQueryTransferReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferResp(SWQueryTransferResp resp) {
        return null;
    }

    /**
     * The incoming text must be a JSON object, because every field is then read from the parsed
     * result. The provider's memberCode becomes the common loginName, and actionId is copied as
     * is.
     */
    @Override
    public SWQueryBalanceReq toQueryBalanceReq(String req) {
        //查询会员余额
        final SWIMSBQueryBalanceReq swimsbQueryBalanceReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWIMSBQueryBalanceReq>(){}.getType());
        // Logged before mapping, so the parsed provider request is visible even if a later step
        // fails.
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swimsbQueryBalanceReq));
        SWQueryBalanceReq swQueryBalanceReq = new SWQueryBalanceReq();
        swQueryBalanceReq.setActionId(swimsbQueryBalanceReq.getActionId());
        swQueryBalanceReq.setLoginName(swimsbQueryBalanceReq.getMemberCode());
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swQueryBalanceReq));
        return swQueryBalanceReq;
    }

    /**
     * Copies code and message into statusCode and statusMessage. Balance and the two dates are
     * filled only when present. A null value leaves the matching provider field unset instead of
     * failing.
     */
    @Override
    public String fromQueryBalanceResp(SWQueryBalanceResp resp) {
        //查询会员余额
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        final SWIMSBQueryBalanceResp swimsbQueryBalanceResp = new SWIMSBQueryBalanceResp();
        swimsbQueryBalanceResp.setStatusCode(resp.getCode());
        swimsbQueryBalanceResp.setStatusMessage(resp.getMessage());
        if(null != resp.getBalance()) {
            // HALF_UP at scale 4 rounds 10.12345 to 10.1235 and 10.12344 to 10.1234. A value with
            // fewer decimals is padded, so 5 becomes 5.0000.
            swimsbQueryBalanceResp.setBalance(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        swimsbQueryBalanceResp.setPackageId(resp.getPackageId());
        if(null != resp.getDateReceived()) {
            // The pattern has no zone marker, so the text reflects the JVM default time zone, for
            // example 2000-01-02T03:04:05.
            swimsbQueryBalanceResp.setDateReceived(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(resp.getDateReceived()));
        }
        if(null != resp.getDateSent()) {
            swimsbQueryBalanceResp.setDateSent(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(resp.getDateSent()));
        }
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swimsbQueryBalanceResp));
        return GsonUtil.getInstance().toJson(swimsbQueryBalanceResp);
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
        return  null;
    }

    @Override
    public String fromQueryTransferListResp(SWQueryTransferListResp resp) {
        return null;
    }

    /**
     * wagerDetails must be non-null, because the loop dereferences it. An empty list yields a
     * request with an empty details list. Each wager becomes one order detail, in the same order.
     * actionId and eventId come from the envelope and are repeated on every detail.
     */
    @Override
    public SWSettleReq toSettleReq(String req) {
        //派彩落单
        final SWIMSBSettleReq swimsbSettleReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWIMSBSettleReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swimsbSettleReq));
        SWSettleReq swSettleReq = new SWSettleReq();
        List<SWOrderDetail> details = new ArrayList<>();
        for(SWIMSBSettleReqParam param : swimsbSettleReq.getWagerDetails()){
            SWOrderDetail swOrderDetail = new SWOrderDetail();
            swOrderDetail.setLoginName(param.getMemberCode());
            swOrderDetail.setTransferNo(param.getWagerNo());
            if(null != param.getTransactionAmount()) {
                // A missing transactionAmount leaves the payout amount unset rather than zero.
                swOrderDetail.setPayoutAmount(param.getTransactionAmount().setScale(4, RoundingMode.HALF_UP));
            }
            swOrderDetail.setActionId(swimsbSettleReq.getActionId());
            swOrderDetail.setEventId(swimsbSettleReq.getEventId());
            details.add(swOrderDetail);
        }
        swSettleReq.setDetails(details);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swSettleReq));
        return swSettleReq;
    }

    /**
     * Only the first element of data is read; any further elements are ignored. When data is null
     * or empty, the result carries just the status code and message.
     */
    @Override
    public String fromSettleResp(SWSettleResp resp) {
        //派彩落单
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        final SWIMSBSettleResp swimsbSettleResp = new SWIMSBSettleResp();
        swimsbSettleResp.setStatusCode(resp.getCode());
        swimsbSettleResp.setStatusMessage(resp.getMessage());
        if(null != resp.getData() && resp.getData().size()  > 0) {
            final SWSettleRespParam param = resp.getData().get(0);
            if (null != param.getBalance()) {
                swimsbSettleResp.setBalance(param.getBalance().setScale(4, RoundingMode.HALF_UP));
            }
            if(null != param.getPackageId()) {
                // packageId arrives as a string and is parsed to an Integer, so "42" becomes 42.
                // Text that is not a whole number throws NumberFormatException.
                swimsbSettleResp.setPackageId(Integer.valueOf(param.getPackageId()));
            }
            if (null != param.getDateReceived()) {
                // Same pattern as the other dates: local time in the JVM default zone, with no
                // offset.
                swimsbSettleResp.setDateReceived(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(param.getDateReceived()));
            }
            if (null != param.getDateSent()) {
                swimsbSettleResp.setDateSent(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(param.getDateSent()));
            }
        }
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swimsbSettleResp));
        return GsonUtil.getInstance().toJson(swimsbSettleResp);
    }

    /**
     * The provider's transactionAmount becomes the common betTotalAmount, rounded to four places.
     * memberCode becomes loginName. No wager number is carried into the common request.
     */
    @Override
    public SWBetConfirmReq toBetConfirmReq(String req) {
        //确认投注
        final SWIMSBBetConfirmReq swimsbBetConfirmReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWIMSBBetConfirmReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swimsbBetConfirmReq));
        SWBetConfirmReq swBetConfirmReq = new SWBetConfirmReq();
        swBetConfirmReq.setLoginName(swimsbBetConfirmReq.getMemberCode());
        // With no braces, this check guards only the next statement, so the actionId copy below
        // always runs.
        if(null != swimsbBetConfirmReq.getTransactionAmount())
        swBetConfirmReq.setBetTotalAmount(swimsbBetConfirmReq.getTransactionAmount().setScale(4, RoundingMode.HALF_UP));
        swBetConfirmReq.setActionId(swimsbBetConfirmReq.getActionId());
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swBetConfirmReq));
        return swBetConfirmReq;
    }

    @Override
    public String fromBetConfirmResp(SWBetConfirmResp resp) {
        //确认投注
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        final SWIMSBBetConfirmResp swimsbBetConfirmResp = new SWIMSBBetConfirmResp();
        swimsbBetConfirmResp.setStatusCode(resp.getCode());
        swimsbBetConfirmResp.setStatusMessage(resp.getMessage());
        swimsbBetConfirmResp.setPackageId(resp.getPackageId());
        if(null != resp.getBalance()) {
            swimsbBetConfirmResp.setBalance(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        if(null != resp.getDateReceived()) {
            swimsbBetConfirmResp.setDateReceived(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(resp.getDateReceived()));
        }
        if(null != resp.getDateSent()) {
            swimsbBetConfirmResp.setDateSent(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(resp.getDateSent()));
        }
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swimsbBetConfirmResp));
        return GsonUtil.getInstance().toJson(swimsbBetConfirmResp);
    }

    /**
     * The provider sends one wager per request, so this builds a bet list with exactly one detail.
     * memberCode maps to loginName, and wagerNo maps to transferNo.
     */
    @Override
    public SWBetReq toBetReq(String req) {
        //投注落单
        final SWIMSBBetReq swimsbBetReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWIMSBBetReq>(){}.getType());
        System.out.println("私有请求参数：" + GsonUtil.getInstance().toJson(swimsbBetReq));
        SWBetReq swBetReq = new SWBetReq();
        List<SWBetDetail> betDetailList = new ArrayList<>();
        SWBetDetail swBetDetail = new SWBetDetail();
        swBetDetail.setLoginName(swimsbBetReq.getMemberCode());
        swBetDetail.setTransferNo(swimsbBetReq.getWagerNo());
        if(null != swimsbBetReq.getTransactionAmount()) {
            swBetDetail.setBetAmount(swimsbBetReq.getTransactionAmount().setScale(4, RoundingMode.HALF_UP));
        }
        // String.valueOf turns an id of 7 into "7". The null check keeps a missing id unset, where
        // String.valueOf would otherwise store the text "null".
        if(null != swimsbBetReq.getActionId()) {
            swBetDetail.setActionId(String.valueOf(swimsbBetReq.getActionId()));
        }
        betDetailList.add(swBetDetail);
        swBetReq.setBetDetailList(betDetailList);
        System.out.println("公共请求参数：" + GsonUtil.getInstance().toJson(swBetReq));
        return swBetReq;
    }

    /**
     * betInfoList must be non-null, because the loop dereferences it. An empty list produces an
     * empty provider list. Status code and message come from the top level. Each bet info maps to
     * one provider entry, in the same order.
     */
    @Override
    public String fromBetResp(SWBetResp resp) {
        //投注落单
        System.out.println("公共响应参数：" + GsonUtil.getInstance().toJson(resp));
        final SWIMSBBetResp swimsbBetResp = new SWIMSBBetResp();
        swimsbBetResp.setStatusCode(resp.getCode());
        swimsbBetResp.setStatusMessage(resp.getMessage());
        List<SWIMSBBetInfo> betInfoList = new ArrayList<>();
        for(SWBetInfo swBetInfo : resp.getBetInfoList()){
            SWIMSBBetInfo swimsbBetInfo = new SWIMSBBetInfo();
            if(null != swBetInfo.getPackageId()) {
                // The common packageId string is parsed to an Integer, so "17" becomes 17.
                // Non-numeric text throws NumberFormatException and stops the whole conversion.
                swimsbBetInfo.setPackageId(Integer.valueOf(swBetInfo.getPackageId()));
            }
            if(null != swBetInfo.getBalance()) {
                // Same four-place HALF_UP rounding as the other amounts, so 3.14159 becomes
                // 3.1416.
                swimsbBetInfo.setBalance(swBetInfo.getBalance().setScale(4, RoundingMode.HALF_UP));
            }
            if(null != swBetInfo.getDateReceived()) {
                swimsbBetInfo.setDateReceived(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(swBetInfo.getDateReceived()));
            }
            if(null != swBetInfo.getDateSent()) {
                swimsbBetInfo.setDateSent(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(swBetInfo.getDateSent()));
            }
            betInfoList.add(swimsbBetInfo);
        }
        swimsbBetResp.setBetInfoList(betInfoList);
        // The JSON printed here is built from the same object as the returned JSON, so the log
        // shows exactly what is sent.
        System.out.println("私有响应参数：" + GsonUtil.getInstance().toJson(swimsbBetResp));
        return GsonUtil.getInstance().toJson(swimsbBetResp);
    }

    @Override
    public SWCancelBetReq toCancelBetReq(String req) {
        return null;
    }

    @Override
    public String fromCancelBetResp(SWCancelBetResp resp) {
        return null;
    }

    @Override
    public SWActivityPayoutReq toActivityPayoutReq(String req) {
        return null;
    }

    @Override
    public String fromActivityPayoutResp(SWActivityPayoutResp resp) {
        return null;
    }
}
