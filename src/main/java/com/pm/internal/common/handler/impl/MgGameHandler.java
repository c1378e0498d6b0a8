/*
 * Adapts the program's generic wallet requests (player creation, login, deposit, withdraw,
 * balance, transfer lookup and bet-record paging) to MG calls, and maps the answers back into the
 * common response types. Each method copies the host and two keys from the common request and
 * builds an endpoint path from host, "/agents/", the merchant code and a resource suffix. It then
 * passes the request and the merchant code to a new MgProcessor. A non-null error on the MG
 * response becomes a common code through getErrorBaseCommonResp, except in transfer lookup and bet
 * records, which report HTTP_SEND_ERROR directly. On success the MG response is serialized to JSON
 * into detail, and no state is kept between calls.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.MgStandardDataRevert;
import com.pm.internal.mg.enums.MgCodeEnum;
import com.pm.internal.mg.processor.MgProcessor;
import com.pm.internal.mg.req.MgBalanceReq;
import com.pm.internal.mg.req.MgBetRecordReq;
import com.pm.internal.mg.req.MgCreateReq;
import com.pm.internal.mg.req.MgDepositReq;
import com.pm.internal.mg.req.MgLoginReq;
import com.pm.internal.mg.req.MgQueryTransferReq;
import com.pm.internal.mg.resp.MgBalanceResp;
import com.pm.internal.mg.resp.MgBaseResp;
import com.pm.internal.mg.resp.MgBetRecordResp;
import com.pm.internal.mg.resp.MgCreateResp;
import com.pm.internal.mg.resp.MgDepositResp;
import com.pm.internal.mg.resp.MgLoginResp;
import com.pm.internal.mg.resp.MgQueryTransferResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Each overriding method creates its own MgProcessor, so the handler holds no fields and calls do
 * not depend on each other's order.
 */
public class MgGameHandler extends DefaultHandler {

    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        MgCreateReq mgCreateReq = new MgCreateReq();
        mgCreateReq.setHost(commonReq.getHost());
        mgCreateReq.setMd5Key(commonReq.getMd5Key());
        mgCreateReq.setAesKey(commonReq.getAesKey());
        // Example: host "h" and merchant "A1" give "h/agents/A1/players"; getHost() is
        // dereferenced here, so a null host throws NullPointerException before any request is
        // sent.
        mgCreateReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/players"));
        mgCreateReq.setPlayerId(commonReq.getLoginName());
        MgProcessor mgProcessor = new MgProcessor();
        MgCreateResp mgGameResp = mgProcessor.create(mgCreateReq, commonReq.getMerchantCode());
        // The success response is built before the call and is replaced as a whole on error, so
        // its success code and message never mix into an error result.
        BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (mgGameResp.getError() != null) {
            // The MG error code is passed twice: once to look up the mapped common code and once
            // to be kept verbatim as originCode.
            baseCommonResp = getErrorBaseCommonResp(mgGameResp.getError().getCode(), mgGameResp.getError().getMessage(), new BaseCommonResp(), mgGameResp.getError().getCode());
        } else {
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp));
        }
        return baseCommonResp;
    }

    @Override
    public LoginResp login(LoginReq commonReq) {
        LoginResp baseCommonResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        MgLoginReq mgLoginReq = new MgLoginReq();
        mgLoginReq.setHost(commonReq.getHost());
        mgLoginReq.setMd5Key(commonReq.getMd5Key());
        mgLoginReq.setAesKey(commonReq.getAesKey());
        // The session path embeds the login name; merchant A1 and player p9 give host +
        // "/agents/A1/players/p9/sessions", and player id and agent code are sent again as fields.
        mgLoginReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/players/").concat(commonReq.getLoginName()).concat("/sessions"));
        mgLoginReq.setPlayerId(commonReq.getLoginName());
        mgLoginReq.setAgentCode(commonReq.getMerchantCode());
        mgLoginReq.setContentCode(commonReq.getGameTypeId());
        // Only PC maps to "desktop", and every other device type is sent as "mobile"; equals is
        // called on the device type, so a null value throws.
        mgLoginReq.setPlatform(commonReq.getDeviceType().equals(DeviceTypeEnum.PC) ? "desktop" : "mobile");
        MgProcessor mgProcessor = new MgProcessor();
        // The common language value is converted by MgProcessor.langDeal before the login call,
        // which must come after the processor is created.
        mgLoginReq.setLangCode(mgProcessor.langDeal(commonReq.getLang()));
        MgLoginResp mgGameResp = mgProcessor.login(mgLoginReq, commonReq.getMerchantCode());
        if (mgGameResp.getError() != null) {
            baseCommonResp = getErrorBaseCommonResp(mgGameResp.getError().getCode(), mgGameResp.getError().getMessage(), new LoginResp(), mgGameResp.getError().getCode());
        } else {
            // The game url is copied only on success, so an error LoginResp carries no url.
            baseCommonResp.setUrl(mgGameResp.getUrl());
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp));
        }
        return baseCommonResp;
    }

    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        MgDepositReq mgDepositReq = new MgDepositReq();
        mgDepositReq.setAmount(commonReq.getAmount());
        mgDepositReq.setHost(commonReq.getHost());
        mgDepositReq.setMd5Key(commonReq.getMd5Key());
        mgDepositReq.setAesKey(commonReq.getAesKey());
        // Deposit and withdraw share MgDepositReq, this path and depositAndWithdraw; only the type
        // string set below tells them apart.
        mgDepositReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/WalletTransactions"));
        mgDepositReq.setPlayerId(commonReq.getLoginName());
        mgDepositReq.setType("Deposit");
        mgDepositReq.setExternalTransactionId(commonReq.getTransferNo());
        // The transfer number serves as both external id and idempotency key, so a retry with the
        // same transfer number carries the same key.
        mgDepositReq.setIdempotencyKey(commonReq.getTransferNo());
        MgProcessor mgProcessor = new MgProcessor();
        MgDepositResp mgGameResp = mgProcessor.depositAndWithdraw(mgDepositReq, commonReq.getMerchantCode());
        if (mgGameResp.getError() != null) {
            baseCommonResp = getErrorBaseCommonResp(mgGameResp.getError().getCode(), mgGameResp.getError().getMessage(), new BaseCommonResp(), mgGameResp.getError().getCode());
        } else {
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp));
        }
        return baseCommonResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        MgDepositReq mgDepositReq = new MgDepositReq();
        mgDepositReq.setAmount(commonReq.getAmount());
        mgDepositReq.setHost(commonReq.getHost());
        mgDepositReq.setMd5Key(commonReq.getMd5Key());
        mgDepositReq.setAesKey(commonReq.getAesKey());
        mgDepositReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/WalletTransactions"));
        mgDepositReq.setPlayerId(commonReq.getLoginName());
        // The same as deposit except for "Withdraw"; the amount is passed as given, with no change
        // of sign.
        mgDepositReq.setType("Withdraw");
        mgDepositReq.setExternalTransactionId(commonReq.getTransferNo());
        mgDepositReq.setIdempotencyKey(commonReq.getTransferNo());
        MgProcessor mgProcessor = new MgProcessor();
        MgDepositResp mgGameResp = mgProcessor.depositAndWithdraw(mgDepositReq, commonReq.getMerchantCode());
        if (mgGameResp.getError() != null) {
            baseCommonResp = getErrorBaseCommonResp(mgGameResp.getError().getCode(), mgGameResp.getError().getMessage(), new BaseCommonResp(), mgGameResp.getError().getCode());
        } else {
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp));
        }
        return baseCommonResp;
    }

    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        BalanceResp baseCommonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        MgBalanceReq mgBalanceReq = new MgBalanceReq();
        mgBalanceReq.setHost(commonReq.getHost());
        mgBalanceReq.setMd5Key(commonReq.getMd5Key());
        mgBalanceReq.setAesKey(commonReq.getAesKey());
        // The query string is appended straight onto the path, so the processor receives a path
        // that already holds "?properties=balance".
        mgBalanceReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/players/").concat(commonReq.getLoginName()).concat("?properties=balance"));
        mgBalanceReq.setPlayerId(commonReq.getLoginName());
        MgProcessor mgProcessor = new MgProcessor();
        MgBalanceResp mgGameResp = mgProcessor.balance(mgBalanceReq, commonReq.getMerchantCode());
        if (mgGameResp.getError() != null) {
            baseCommonResp = getErrorBaseCommonResp(mgGameResp.getError().getCode(), mgGameResp.getError().getMessage(), new BalanceResp(), mgGameResp.getError().getCode());
        } else {
            // The total is read from the nested balance object, and the code takes that object to
            // be present whenever error is null.
            baseCommonResp.setBalance(mgGameResp.getBalance().getTotal());
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp));
        }
        return baseCommonResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        QueryTransferResp baseCommonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        MgQueryTransferReq mgQueryTransferReq = new MgQueryTransferReq();
        mgQueryTransferReq.setHost(commonReq.getHost());
        mgQueryTransferReq.setMd5Key(commonReq.getMd5Key());
        mgQueryTransferReq.setAesKey(commonReq.getAesKey());
        // The transfer number is appended as the last path segment exactly as given, with no
        // encoding step.
        mgQueryTransferReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/WalletTransactions/").concat(commonReq.getTransferNo()));
        MgProcessor mgProcessor = new MgProcessor();
        MgQueryTransferResp mgGameResp = mgProcessor.queryTransfer(mgQueryTransferReq, commonReq.getMerchantCode());
        if (mgGameResp.getError() != null) {
            // Unlike create, login, deposit, withdraw and balance, the MG error code is not mapped
            // here: the result is always HTTP_SEND_ERROR with MG's message, and detail holds only
            // the error object.
            baseCommonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), mgGameResp.getError().getMessage());
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp.getError()));
        } else {
            baseCommonResp.setAmount(mgGameResp.getAmount());
            // Only the exact string "Succeeded" gives status 0, and any other status string gives
            // 1; a null status throws because equals is called on it.
            baseCommonResp.setTransferStatus(mgGameResp.getStatus().equals("Succeeded") ? 0 : 1);
            // "Withdraw" maps to action 2 and any other type, such as "Deposit", maps to 1.
            baseCommonResp.setAction(mgGameResp.getType().equals("Withdraw") ? 2 : 1);
            // The transfer number returned comes from MG's id field, not from the request.
            baseCommonResp.setTransferNo(mgGameResp.getId());
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp));
        }
        return baseCommonResp;
    }

    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        QueryBetRecordListResp baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        MgBetRecordReq mgBetRecordReq = new MgBetRecordReq();
        mgBetRecordReq.setHost(commonReq.getHost());
        mgBetRecordReq.setMd5Key(commonReq.getMd5Key());
        mgBetRecordReq.setAesKey(commonReq.getAesKey());
        mgBetRecordReq.setPath(commonReq.getHost().concat("/agents/").concat(commonReq.getMerchantCode()).concat("/bets"));
        // A null page size falls back to a limit of 2000; pageSize 50 gives a limit of 50.
        mgBetRecordReq.setLimit(commonReq.getPageSize() == null ? 2000 : commonReq.getPageSize().intValue());
        // The startingAfter cursor passes through unchanged, so callers page by handing back a
        // value from the previous result.
        mgBetRecordReq.setStartingAfter(commonReq.getStartingAfter());
        MgProcessor mgProcessor = new MgProcessor();
        // The processor returns the raw body rather than a typed response, because the body may be
        // either a JSON array of records or an error object.
        String result = mgProcessor.queryBetRecord(mgBetRecordReq, commonReq.getMerchantCode());
        // A null or empty body is treated as a failed send and returns HTTP_SEND_ERROR with its
        // default message, skipping parsing.
        if (StringUtil.isEmpty(result)) {
            return new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        try {
            // The anonymous TypeToken subclass keeps the generic List element type, so Gson builds
            // MgBetRecordResp elements instead of untyped maps.
            List<MgBetRecordResp> mgGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<List<MgBetRecordResp>>() {
            }.getType());
            // MgStandardDataRevert converts the MG records into common records, using the merchant
            // code.
            baseCommonResp.setRecord(MgStandardDataRevert.dataRevert(mgGameResp, commonReq.getMerchantCode()));
        } catch (JsonSyntaxException e) {
            // Not a record list: the body carries an error object instead
            MgBaseResp mgGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<MgBaseResp>() {
            }.getType());
            // As in queryTransfer, the error is reported as HTTP_SEND_ERROR carrying MG's message,
            // not through getErrorBaseCommonResp.
            baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), mgGameResp.getError().getMessage());
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(mgGameResp.getError()));
        }
        return baseCommonResp;
    }

    /**
     * The method is generic over the response subtype, so callers get back the same concrete type
     * they passed in, such as LoginResp or BalanceResp. The MG code goes through MgCodeEnum.get
     * and then ResponseCodeParser.parseCode to reach a common CodeMsgEnum.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(String code, String message, T entity, String originCode) {
        MgCodeEnum mgCodeEnum = MgCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(mgCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        // The common message text goes into message, while MG's own message is kept in detail.
        entity.setDetail(message);
        entity.setOriginCode(originCode);
        return entity;
    }
}
