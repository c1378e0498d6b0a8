/*
 * Converts between one partner's JSON wallet messages and the shared simple-wallet request and
 * response objects, as the Converter implementation for that partner. Each to-method parses an
 * incoming JSON string with the shared Gson instance into a partner request type, then copies and
 * renames its fields into a new common request and returns it. Each from-method does the reverse:
 * it builds a partner response from a common response and returns it serialized as JSON. The class
 * has no fields, so the methods keep nothing between calls. Money is rescaled with HALF_UP: two
 * places on settle and bet amounts going in, and four places on responses going out except the
 * cancel balance, which uses two. Each method that builds a result prints its input and output
 * objects as JSON to standard output.
 */
package com.pm.internal.simiplewallet.convert;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.req.ty.SWTyBetReq;
import com.pm.internal.simiplewallet.req.ty.SWTyCancelBetReq;
import com.pm.internal.simiplewallet.req.ty.SWTyQueryBalanceReq;
import com.pm.internal.simiplewallet.req.ty.SWTyQueryTransferListReq;
import com.pm.internal.simiplewallet.req.ty.SWTyQueryTransferReq;
import com.pm.internal.simiplewallet.req.ty.SWTySettleReq;
import com.pm.internal.simiplewallet.req.ty.SWTySettleReqParam;
import com.pm.internal.simiplewallet.resp.ty.SWTyBetResp;
import com.pm.internal.simiplewallet.resp.ty.SWTyCancelBetParam;
import com.pm.internal.simiplewallet.resp.ty.SWTyCancelBetResp;
import com.pm.internal.simiplewallet.resp.ty.SWTyQueryBalanceResp;
import com.pm.internal.simiplewallet.resp.ty.SWTyQueryTransferListResp;
import com.pm.internal.simiplewallet.resp.ty.SWTyQueryTransferListRespData;
import com.pm.internal.simiplewallet.resp.ty.SWTyQueryTransferListRespParam;
import com.pm.internal.simiplewallet.resp.ty.SWTyQueryTransferResp;
import com.pm.internal.simiplewallet.resp.ty.SWTyQueryTransferRespParam;
import com.pm.internal.simiplewallet.resp.ty.SWTySettleResp;
import com.pm.internal.simiplewallet.resp.ty.SWTySettleRespParam;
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
import com.pm.resp.simplewallet.SWQueryTransferListRespParam;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;
import com.pm.resp.simplewallet.SWSettleRespParam;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless mapper. Each method works only on its argument and the objects it creates.
 */
public class TyConverter implements Converter {
    @Override
    public SWQueryTransferReq toQueryTransferReq(String req) {
        // The anonymous TypeToken subclass supplies the target type to Gson. The parsed object is
        // dereferenced right away, so a JSON null or empty input that yields null fails on the
        // first getter below.
        SWTyQueryTransferReq swTyQueryTransferReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWTyQueryTransferReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swTyQueryTransferReq));

        SWQueryTransferReq balanceReq = new SWQueryTransferReq();
        balanceReq.setMerchantCode(swTyQueryTransferReq.getMerchantCode());
        // The partner's userName becomes the common loginName, and transferId becomes transferNo.
        // The same renaming is used by every request mapping in this class.
        balanceReq.setLoginName(swTyQueryTransferReq.getUserName());
        balanceReq.setTimestamp(swTyQueryTransferReq.getTimestamp());
        balanceReq.setTransferNo(swTyQueryTransferReq.getTransferId());
        balanceReq.setSignature(swTyQueryTransferReq.getSignature());

        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(balanceReq));
        return balanceReq;
    }

    @Override
    public String fromQueryTransferResp(SWQueryTransferResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        SWTyQueryTransferResp swTyQueryTransferResp = new SWTyQueryTransferResp();
        swTyQueryTransferResp.setMsg(resp.getMessage());
        swTyQueryTransferResp.setCode(resp.getCode());
        swTyQueryTransferResp.setServerTime(resp.getServerTime());
        SWTyQueryTransferRespParam data = new SWTyQueryTransferRespParam();
        data.setTransferId(resp.getTransferNo());
        data.setMerchantCode(resp.getMerchantCode());
        data.setUserId(resp.getUserId());
        data.setTransferType(resp.getTransferType());
        // Each money field is rounded only when present, so a missing amount stays unset in the
        // JSON rather than becoming zero. For example, 12.34565 becomes 12.3457 at four places
        // with HALF_UP.
        if (null != resp.getAmount()) {
            data.setAmount(resp.getAmount().setScale(4, RoundingMode.HALF_UP));
        }
        if (null != resp.getBeforeTransfer()) {
            data.setBeforeTransfer(resp.getBeforeTransfer().setScale(4, RoundingMode.HALF_UP));
        }
        if (null != resp.getBalance()) {
            // The common balance after the transfer is sent as the partner's afterTransfer. The
            // list mapping below does the same.
            data.setAfterTransfer(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        data.setStatus(resp.getTransferStatus());
        data.setTransferMode(resp.getTransferMode());
        // The common eventTime is reported as the partner's createTime, unchanged.
        data.setCreateTime(resp.getEventTime());
        swTyQueryTransferResp.setData(data);
        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swTyQueryTransferResp));
        return GsonUtil.getInstance().toJson(swTyQueryTransferResp);
    }

    @Override
    public SWQueryBalanceReq toQueryBalanceReq(String req) {
        SWTyQueryBalanceReq swtyQueryBalanceReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWTyQueryBalanceReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swtyQueryBalanceReq));
        SWQueryBalanceReq balanceReq = new SWQueryBalanceReq();
        balanceReq.setMerchantCode(swtyQueryBalanceReq.getMerchantCode());
        balanceReq.setLoginName(swtyQueryBalanceReq.getUserName());
        // The timestamp is converted with Long.valueOf only when present. A missing value leaves
        // the common timestamp unset instead of failing.
        if (null != swtyQueryBalanceReq.getTimestamp()) {
            balanceReq.setTimestamp(Long.valueOf(swtyQueryBalanceReq.getTimestamp()));
        }

        balanceReq.setSignature(swtyQueryBalanceReq.getSignature());

        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(balanceReq));
        return balanceReq;
    }

    @Override
    public String fromQueryBalanceResp(SWQueryBalanceResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));

        SWTyQueryBalanceResp swtyQueryBalanceResp = new SWTyQueryBalanceResp();
        swtyQueryBalanceResp.setMsg(resp.getMessage());
        // The numeric common code is sent as a string here, while the other responses copy the
        // code through as it is.
        if (null != resp.getCode()) {
            swtyQueryBalanceResp.setCode(String.valueOf(resp.getCode()));
        }
        if (null != resp.getBalance()) {
            // For balance queries, the data field carries the rounded balance itself rather than a
            // nested object.
            swtyQueryBalanceResp.setData(resp.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        // The received date is turned into its string form for serverTime and is left out when
        // null.
        if (null != resp.getDateReceived()) {
            swtyQueryBalanceResp.setServerTime(String.valueOf(resp.getDateReceived()));
        }

        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swtyQueryBalanceResp));
        return GsonUtil.getInstance().toJson(swtyQueryBalanceResp);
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
        SWTyQueryTransferListReq swTyQueryTransferListReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWTyQueryTransferListReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swTyQueryTransferListReq));
        SWQueryTransferListReq balanceReq = new SWQueryTransferListReq();
        balanceReq.setMerchantCode(swTyQueryTransferListReq.getMerchantCode());
        balanceReq.setTimestamp(swTyQueryTransferListReq.getTimestamp());
        balanceReq.setLoginName(swTyQueryTransferListReq.getUserName());
        // Both bounds are optional. A missing one leaves that side of the range unset.
        try {
            if (null != swTyQueryTransferListReq.getStartTime()) {
                // Parsing turns the text into epoch milliseconds in the JVM's default time zone. A
                // new SimpleDateFormat is made for each bound, so no formatter instance is shared
                // between calls.
                balanceReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(swTyQueryTransferListReq.getStartTime()).getTime());
            }
            if (null != swTyQueryTransferListReq.getEndTime()) {
                balanceReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(swTyQueryTransferListReq.getEndTime()).getTime());
            }
        } catch (ParseException e) {
            // A malformed bound is rethrown as an unchecked IllegalArgumentException with the
            // expected pattern, keeping the ParseException as the cause.
            throw new IllegalArgumentException("startTime/endTime must match yyyy-MM-dd HH:mm:ss", e);
        }
        // Paging values are copied unchanged. Their range and defaults are not checked here.
        balanceReq.setPageNum(swTyQueryTransferListReq.getPageNum());
        balanceReq.setPageSize(swTyQueryTransferListReq.getPageSize());
        balanceReq.setSignature(swTyQueryTransferListReq.getSignature());
        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(balanceReq));
        return balanceReq;
    }

    @Override
    public String fromQueryTransferListResp(SWQueryTransferListResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        SWTyQueryTransferListResp swTyQueryTransferListResp = new SWTyQueryTransferListResp();
        swTyQueryTransferListResp.setMsg(resp.getMessage());
        swTyQueryTransferListResp.setCode(resp.getCode());

        SWTyQueryTransferListRespData data = new SWTyQueryTransferListRespData();
        // The common pageIndex is reported as the partner's pageNum, and total becomes totalCount.
        data.setPageNum(resp.getPageIndex());
        data.setPageSize(resp.getPageSize());
        data.setTotalCount(resp.getTotal());

        List<SWTyQueryTransferListRespParam> list = new ArrayList<>();
        // Each common entry is mapped to exactly one partner entry in the same order. The response
        // must carry a non-null list, because the for-each would dereference it; an empty list
        // gives an empty page.
        for (SWQueryTransferListRespParam param : resp.getList()) {
            SWTyQueryTransferListRespParam tyParam = new SWTyQueryTransferListRespParam();
            if (null != param.getAmount()) {
                tyParam.setAmount(param.getAmount().setScale(4, RoundingMode.HALF_UP));
            }
            tyParam.setUserId(param.getUserId());
            tyParam.setTransferId(param.getTransferNo());
            tyParam.setCreateTime(param.getEventTime());
            if (null != param.getBalance()) {
                tyParam.setAfterTransfer(param.getBalance().setScale(4, RoundingMode.HALF_UP));
            }
            tyParam.setStatus(param.getTransferStatus());
            tyParam.setMerchantCode(param.getMerchantCode());
            tyParam.setTransferType(param.getTransferType());
            if (null != param.getBeforeTransfer()) {
                tyParam.setBeforeTransfer(param.getBeforeTransfer().setScale(4, RoundingMode.HALF_UP));
            }
            tyParam.setTransferMode(param.getTransferMode());
            // The order string is copied as it is, with no parsing or rescaling.
            tyParam.setOrderStr(param.getOrderStr());

            list.add(tyParam);
        }
        data.setList(list);
        swTyQueryTransferListResp.setData(data);
        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swTyQueryTransferListResp));
        return GsonUtil.getInstance().toJson(swTyQueryTransferListResp);

    }

    @Override
    public SWSettleReq toSettleReq(String req) {
        // A settle call can cover several orders in one partner request, which this method spreads
        // into one common detail per order.
        SWTySettleReq swtySettleReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWTySettleReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swtySettleReq));

        SWSettleReq swSettleReq = new SWSettleReq();
        swSettleReq.setMerchantCode(swtySettleReq.getMerchantCode());
        List<SWOrderDetail> details = new ArrayList<>();
        // The order list must be present, because iterating a null list throws. An empty list
        // yields a settle request with no details.
        List<SWTySettleReqParam> orderStr = swtySettleReq.getOrderStr();
        for (SWTySettleReqParam param : orderStr) {
            SWOrderDetail detail = new SWOrderDetail();
            detail.setOrderNo(param.getOrderNo());
            // Request-level fields such as timestamp, user, transferId, transfer type and
            // signature are repeated on every detail. Only the order number and amount differ
            // between details.
            detail.setTimestamp(swtySettleReq.getTimestamp());
            detail.setLoginName(swtySettleReq.getUserName());
            detail.setTransferNo(swtySettleReq.getTransferId());
            if (null != param.getAmount()) {
                // Payout amounts are cut to two places. For example, 10.125 becomes 10.13 and
                // 10.124 becomes 10.12.
                detail.setPayoutAmount(param.getAmount().setScale(2, RoundingMode.HALF_UP));
            }

            detail.setTransferType(swtySettleReq.getTransferType());
            detail.setSignature(swtySettleReq.getSiganature());
            details.add(detail);
        }

        swSettleReq.setDetails(details);
        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(swSettleReq));
        return swSettleReq;
    }

    @Override
    public String fromSettleResp(SWSettleResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        SWTySettleResp swtySettleResp = new SWTySettleResp();
        swtySettleResp.setMsg(resp.getMessage());
        swtySettleResp.setCode(resp.getCode());
        SWTySettleRespParam data = new SWTySettleRespParam();
        // Only the first result's balance is returned to the partner. The data list must hold at
        // least one entry, or get(0) throws before any output is built.
        if (null != resp.getData().get(0).getBalance()) {
            data.setBalance(resp.getData().get(0).getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        // The data object is attached even when the balance was null, so the partner still
        // receives an empty data object.
        swtySettleResp.setData(data);

        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swtySettleResp));
        return GsonUtil.getInstance().toJson(swtySettleResp);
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
        // Bet requests share the settle request's shape: one transferId and user, plus a list of
        // orders with amounts.
        SWTyBetReq swtyBetReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWTyBetReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swtyBetReq));

        SWBetReq swBetReq = new SWBetReq();
        swBetReq.setMerchantCode(swtyBetReq.getMerchantCode());
        List<SWBetDetail> betDetailList = new ArrayList<>();
        // Orders are read as SWTySettleReqParam, the same entry type the settle mapping uses. The
        // list must be non-null, and an empty list produces a bet request with no details.
        List<SWTySettleReqParam> orderStr = swtyBetReq.getOrderStr();
        for (SWTySettleReqParam param : orderStr) {
            SWBetDetail detail = new SWBetDetail();
            // As in settlement, one transferId is stamped on every detail built from this request.
            detail.setTransferNo(swtyBetReq.getTransferId());
            detail.setTimestamp(swtyBetReq.getTimestamp());
            detail.setLoginName(swtyBetReq.getUserName());
            // Each detail takes its own order's amount, as settlement does.
            if (null != param.getAmount()) {
                detail.setBetAmount(param.getAmount().setScale(2, RoundingMode.HALF_UP));
            }
            detail.setOrderNo(param.getOrderNo());
            detail.setTransferType(swtyBetReq.getTransferType());
            detail.setSignature(swtyBetReq.getSiganature());
            betDetailList.add(detail);
        }
        swBetReq.setBetDetailList(betDetailList);

        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(swBetReq));
        return swBetReq;
    }

    @Override
    public String fromBetResp(SWBetResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        SWTyBetResp swtyBetResp = new SWTyBetResp();
        swtyBetResp.setMsg(resp.getMessage());
        swtyBetResp.setCode(resp.getCode());

        // Only the first bet result's balance is reported, at four places. An empty result list
        // makes get(0) throw.
        if (null != resp.getBetInfoList().get(0).getBalance()) {
            // Unlike settle and cancel, the balance is set directly on the response rather than
            // inside a data object.
            swtyBetResp.setBalance(resp.getBetInfoList().get(0).getBalance().setScale(4, RoundingMode.HALF_UP));
        }

        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swtyBetResp));
        return GsonUtil.getInstance().toJson(swtyBetResp);
    }

    @Override
    public SWCancelBetReq toCancelBetReq(String req) {
        SWTyCancelBetReq swTyCancelBetReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWTyCancelBetReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swTyCancelBetReq));

        SWCancelBetReq swCancelBetReq = new SWCancelBetReq();
        swCancelBetReq.setMerchantCode(swTyCancelBetReq.getMerchantCode());
        List<SWCancelBet> cancelBetList = new ArrayList<>();
        // A cancel request always becomes exactly one cancel entry holding the whole request's
        // transferId. No per-order list or amount is carried over.
        SWCancelBet swCancelBet = new SWCancelBet();
        swCancelBet.setTransferNo(swTyCancelBetReq.getTransferId());
        swCancelBet.setLoginName(swTyCancelBetReq.getUserName());
        swCancelBet.setTimestamp(swTyCancelBetReq.getTimestamp());
        swCancelBet.setTransferType(swTyCancelBetReq.getTransferType());
        swCancelBet.setSignature(swTyCancelBetReq.getSiganature());
        // bizType is copied only on cancel, since the other request mappings have no such field.
        swCancelBet.setBizType(swTyCancelBetReq.getBizType());
        cancelBetList.add(swCancelBet);
        swCancelBetReq.setCancelBetList(cancelBetList);

        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(swCancelBetReq));
        return swCancelBetReq;
    }

    @Override
    public String fromCancelBetResp(SWCancelBetResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        SWTyCancelBetResp swTyCancelBetResp = new SWTyCancelBetResp();
        swTyCancelBetResp.setCode(resp.getCode());
        swTyCancelBetResp.setMsg(resp.getMessage());

        SWTyCancelBetParam data = new  SWTyCancelBetParam();
        if (null != resp.getCancelBetInfoList().get(0).getBalance()) {
            // The cancel balance is rounded to two places, so 7.455 becomes 7.46. It is taken from
            // the first cancel result only, and the list must be non-empty for get(0) to succeed.
            data.setBalance(resp.getCancelBetInfoList().get(0).getBalance().setScale(2, RoundingMode.HALF_UP));
        }
        swTyCancelBetResp.setData(data);

        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swTyCancelBetResp));
        return GsonUtil.getInstance().toJson(swTyCancelBetResp);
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
