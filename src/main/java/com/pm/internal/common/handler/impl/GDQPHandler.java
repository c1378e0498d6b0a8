/*
 * Adapts the platform's generic player operations (register, login, balance, transfers, transfer
 * lookup, bet records) to one game provider's API. Each operation first rejects an empty parent,
 * then copies host, keys, version and the service path from GDQPServiceEnum into a provider
 * request, sends it through a fresh GDQPProcessor and turns the reply into the platform's response
 * type. A reply code of "0" means success; any other code is translated by getResp, and any
 * exception becomes HTTP_SEND_ERROR with a warning log. Players are identified by parent +
 * merchantCode + loginName, and transfers by merchantCode + transferNo, so later calls can rebuild
 * both keys. The handler keeps no state besides its logger.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.GdStandardDataRevert;
import com.pm.internal.gdqp.enums.GDQPServiceEnum;
import com.pm.internal.gdqp.processor.GDQPProcessor;
import com.pm.internal.gdqp.req.GdBalanceReq;
import com.pm.internal.gdqp.req.GdBetListReq;
import com.pm.internal.gdqp.req.GdCheckReq;
import com.pm.internal.gdqp.req.GdCreateReq;
import com.pm.internal.gdqp.req.GdDepositReq;
import com.pm.internal.gdqp.req.GdLoginReq;
import com.pm.internal.gdqp.resp.GDQPGameResp;
import com.pm.internal.gdqp.resp.GdDataResp;
import com.pm.internal.gdqp.resp.GdDataResp2;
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


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 高登棋牌
 */
public class GDQPHandler extends DefaultHandler {
    /**
     * Shared by every method, but written to only inside the catch blocks, as a warning with the
     * login name and the exception message.
     */
    private static final Logger log = LoggerFactory.getLogger(GDQPHandler.class);

    /**
     * 注册
     */
    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        // Member type 1 is refused with TEST_ACCOUNT_NOT_ALLOWED before any network call. Only
        // registration checks this; the other operations do not look at the member type.
        if (1 == commonReq.getMemberType()) {
            return new BaseCommonResp(CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getCode(), CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getMsg());
        }
        // The parent is the first part of the provider account name built below, so an empty one
        // is refused before anything is sent. Every method repeats this check.
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new BaseCommonResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        // The enum constant supplies the URL path for this call; the other methods pick LOGIN,
        // BALANCE, WITHDRAW, DEPOSIT, CHECK or ORDER the same way.
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.CREATE;
        GdCreateReq gdCreateReq = new GdCreateReq();
        gdCreateReq.setHost(commonReq.getHost());
        // md5Key is sent twice, as md5Key and as secret_key, while aesKey is sent as the access
        // token; the other methods copy the keys the same way.
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        // The provider account is the concatenation parent + merchantCode + loginName, e.g. "p" +
        // "m01" + "alice" gives "pm01alice". Login, balance, withdraw and deposit build it the
        // same way, so a change here must be made in all five methods or the provider will no
        // longer find the player.
        gdCreateReq.setAccount(commonReq.getParent() + commonReq.getMerchantCode() + commonReq.getLoginName());
        gdCreateReq.setPassword(commonReq.getPassword());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        // A new processor is made for each call, so nothing is carried over between requests.
        GDQPProcessor processor = new GDQPProcessor();
        BaseCommonResp commonResp = null;
        try {
            GDQPGameResp gameResponse = processor.create(gdCreateReq);
            // The code is compared as a string. A null code or a null reply throws here, inside
            // the try, and so ends up as HTTP_SEND_ERROR instead of reaching getResp.
            if (gameResponse.getCode().equals("0")) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // Registration returns the mapped BaseCommonResp as it is, while the other methods
                // copy its code and message into their own response type.
                return getResp(gameResponse.getCode());
            }
        } catch (Exception e) {
            // Any exception from building, sending or reading the request is reported as
            // HTTP_SEND_ERROR; the detail reaches only the log.
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("高登棋牌注册玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Builds a launch request for one game and, on success, returns the game URL from the provider
     * reply.
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new LoginResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.LOGIN;
        GdLoginReq gdCreateReq = new GdLoginReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        gdCreateReq.setAccount(commonReq.getParent() + commonReq.getMerchantCode() + commonReq.getLoginName());
        gdCreateReq.setPassword(commonReq.getPassword());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        // getGameId() and getLang() are dereferenced here and below, outside the try, so a null in
        // either propagates to the caller instead of becoming HTTP_SEND_ERROR.
        gdCreateReq.setGame_code(commonReq.getGameId().toString());
        // The language defaults to the enum's string form; the ZH_TW check below then overwrites
        // it.
        gdCreateReq.setLang(commonReq.getLang().toString());
        GDQPProcessor processor = new GDQPProcessor();
        // This must stay after the setLang call above; it replaces the value for ZH_TW with "tw".
        if (commonReq.getLang().equals(LanguageEnum.ZH_TW)) {
            gdCreateReq.setLang("tw");
        }
        LoginResp commonResp = null;
        try {
            GDQPGameResp<GdDataResp> gameResponse = processor.login(gdCreateReq);
            if (gameResponse.getCode().equals("0")) {
                commonResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // A success reply without a result throws here and is caught below, so the caller
                // gets HTTP_SEND_ERROR, not success without a URL.
                commonResp.setUrl(gameResponse.getResult().getUrl());
            } else {
                // getResp yields a BaseCommonResp, so its code and message are copied into a
                // LoginResp to match the return type.
                BaseCommonResp resp = getResp(gameResponse.getCode());
                commonResp = new LoginResp(resp.getCode(), resp.getMessage());
            }
        } catch (Exception e) {
            commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("高登棋牌玩家登录异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Asks the provider for the player's funds and reports a single total.
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new BalanceResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.BALANCE;
        GdBalanceReq gdCreateReq = new GdBalanceReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        gdCreateReq.setAccount(commonReq.getParent() + commonReq.getMerchantCode() + commonReq.getLoginName());
        gdCreateReq.setPassword(commonReq.getPassword());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        GDQPProcessor processor = new GDQPProcessor();
        BalanceResp commonResp = null;
        try {
            GDQPGameResp<GdDataResp> gameResponse = processor.balance(gdCreateReq);
            if (gameResponse.getCode().equals("0")) {
                commonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The reported balance is the sum of the game balance and the lobby balance, e.g.
                // 10.5 in game and 2 in the lobby gives 12.5. A null for either part throws and
                // becomes HTTP_SEND_ERROR.
                commonResp.setBalance(gameResponse.getResult().getGame_balance().add(gameResponse.getResult().getLobby_balance()));
            } else {
                BaseCommonResp resp = getResp(gameResponse.getCode());
                commonResp = new BalanceResp(resp.getCode(), resp.getMessage());
            }
        } catch (Exception e) {
            commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("高登棋牌玩家查询余额异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }


    /**
     * Moves funds out of the provider account. It uses the same request type and the same
     * processor.deposit call as deposit; only the service path and the action string differ.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new BaseCommonResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.WITHDRAW;
        GdDepositReq gdCreateReq = new GdDepositReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        gdCreateReq.setAccount(commonReq.getParent() + commonReq.getMerchantCode() + commonReq.getLoginName());
        gdCreateReq.setPassword(commonReq.getPassword());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        // The action string tells the provider which way the funds move; deposit sends "deposit"
        // here.
        gdCreateReq.setAction("withdraw");
        gdCreateReq.setAmount(commonReq.getAmount());

        // The trace id is merchantCode then transferNo, so a later transfer check can rebuild it
        // on any day.
        gdCreateReq.setTrace_id(commonReq.getMerchantCode() + commonReq.getTransferNo());
        GDQPProcessor processor = new GDQPProcessor();
        BaseCommonResp commonResp = null;
        try {
            // The reply carries a data result, but only its code is read: success or the getResp
            // translation.
            GDQPGameResp<GdDataResp> gameResponse = processor.deposit(gdCreateReq);
            if (gameResponse.getCode().equals("0")) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                BaseCommonResp resp = getResp(gameResponse.getCode());
                commonResp = new BaseCommonResp(resp.getCode(), resp.getMessage());
            }
        } catch (Exception e) {
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // The warning carries the login name, not the transfer number, so the trace id cannot
            // be taken from this log line.
            log.warn("高登棋牌玩家下分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Moves funds into the provider account, mirroring withdraw with action "deposit" and the
     * DEPOSIT path.
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new BaseCommonResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.DEPOSIT;
        GdDepositReq gdCreateReq = new GdDepositReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        gdCreateReq.setAccount(commonReq.getParent() + commonReq.getMerchantCode() + commonReq.getLoginName());
        gdCreateReq.setPassword(commonReq.getPassword());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        gdCreateReq.setAction("deposit");
        gdCreateReq.setAmount(commonReq.getAmount());

        // Built exactly like the withdraw trace id, e.g. merchantCode "m01" and transferNo "T123"
        // give "m01T123"; queryTransfer relies on this same form to find the transfer.
        gdCreateReq.setTrace_id(commonReq.getMerchantCode() + commonReq.getTransferNo());
        GDQPProcessor processor = new GDQPProcessor();
        BaseCommonResp commonResp = null;
        try {
            GDQPGameResp<GdDataResp> gameResponse = processor.deposit(gdCreateReq);
            if (gameResponse.getCode().equals("0")) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                BaseCommonResp resp = getResp(gameResponse.getCode());
                commonResp = new BaseCommonResp(resp.getCode(), resp.getMessage());
            }
        } catch (Exception e) {
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("高登棋牌玩家上分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Looks up an earlier deposit or withdraw by its trace id and reports whether the provider
     * knows it.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new QueryTransferResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        // No account, password or login name is sent; the trace id alone identifies the transfer.
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.CHECK;
        GdCheckReq gdCreateReq = new GdCheckReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        // This rebuilds the trace id the same way as deposit and withdraw.
        gdCreateReq.setTrace_id(commonReq.getMerchantCode() + commonReq.getTransferNo());

        // The same merchantCode and transferNo as the original transfer must be passed in, or the
        // lookup asks for a different trace id.
        GDQPProcessor processor = new GDQPProcessor();
        QueryTransferResp commonResp = null;
        try {
            GDQPGameResp gameResponse = processor.queryTransfer(gdCreateReq);
            if (gameResponse.getCode().equals("0")) {
                commonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // Status 0 is set only when the provider answers "0".
                commonResp.setTransferStatus(0);
            } else {
                BaseCommonResp resp = getResp(gameResponse.getCode());
                commonResp = new QueryTransferResp(resp.getCode(), resp.getMessage());
                // Every other provider code, including the one getResp maps to TRADE_NO_NOT_EXIST,
                // gives status 1 along with the translated code and message.
                commonResp.setTransferStatus(1);
            }
        } catch (Exception e) {
            // On an exception the transfer status is left unset, so callers cannot tell from it
            // whether the transfer happened.
            commonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("高登棋牌玩家查询交易记录异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Fetches a page of bet records after a cursor and converts them into the platform's record
     * format.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        if (StringUtil.isEmpty(commonReq.getParent())) {
            return new QueryBetRecordListResp(CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getCode(), CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.getMsg());
        }
        // Bet records are fetched for the merchant as a whole; unlike the transfer calls, no
        // player account is set.
        GDQPServiceEnum serviceEnum = GDQPServiceEnum.ORDER;
        GdBetListReq gdCreateReq = new GdBetListReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setPath(serviceEnum.getRealPath());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());
        gdCreateReq.setAccess_token(commonReq.getAesKey());
        gdCreateReq.setSecret_key(commonReq.getMd5Key());
        // A missing page size falls back to 500 records per request.
        if (commonReq.getPageSize() == null) {
            gdCreateReq.setLimit(500);
        } else {
            gdCreateReq.setLimit(commonReq.getPageSize());
        }
        // lastOrderId is passed as the provider's row_version cursor; with none, 0 is sent as the
        // starting point.
        if (commonReq.getLastOrderId() == null) {
            gdCreateReq.setRow_version(0L);
        } else {
            gdCreateReq.setRow_version(commonReq.getLastOrderId());
        }

        GDQPProcessor processor = new GDQPProcessor();
        QueryBetRecordListResp commonResp = null;
        try {
            GDQPGameResp<GdDataResp2> gameResponse = processor.queryBetRecords(gdCreateReq);
            if (gameResponse.getCode().equals("0")) {
                commonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // When the provider returns no data, the record field is left unset rather than
                // set to an empty list.
                if (gameResponse.getResult().getData() != null) {
                    // GdStandardDataRevert.dataRevert turns the provider's rows into the
                    // platform's standard records.
                    commonResp.setRecord(GdStandardDataRevert.dataRevert(gameResponse.getResult().getData()));
                }
            } else {
                BaseCommonResp resp = getResp(gameResponse.getCode());
                commonResp = new QueryBetRecordListResp(resp.getCode(), resp.getMessage());
            }
        } catch (Exception e) {
            // As in the other methods, a failed send, a bad reply or a conversion error all end up
            // as HTTP_SEND_ERROR.
            commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("高登棋牌玩家上分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Translates a provider error code into a platform code and message. Each case builds a new
     * response, so the empty one made first is always replaced; EX008 and EX009 share
     * ACCOUNT_PAUSED, and any code not listed, including an unknown one, becomes HTTP_SEND_ERROR.
     * Callers pass only codes other than "0".
     */
    public BaseCommonResp getResp(String code) {
        BaseCommonResp commonResp = new BaseCommonResp();
        // Switching on a null string throws, but every caller has already called equals on this
        // code, so a null never reaches here.
        switch (code) {
            case "E000":
                commonResp = new BaseCommonResp(CodeMsgEnum.INVALID_ARGUMENT.getCode(), CodeMsgEnum.INVALID_ARGUMENT.getMsg());
                break;
            case "E002":
                commonResp = new BaseCommonResp(CodeMsgEnum.PARAM_ERROR.getCode(), CodeMsgEnum.PARAM_ERROR.getMsg());
                break;
            case "E003":
                commonResp = new BaseCommonResp(CodeMsgEnum.SIGN_VERIFIED_FAILED.getCode(), CodeMsgEnum.SIGN_VERIFIED_FAILED.getMsg());
                break;
            case "E005":
                commonResp = new BaseCommonResp(CodeMsgEnum.ACCOUNT_PASSWORD_ERROR.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_ERROR.getMsg());
                break;
            case "E011":
                commonResp = new BaseCommonResp(CodeMsgEnum.WHITE_IP_ERROR.getCode(), CodeMsgEnum.WHITE_IP_ERROR.getMsg());
                break;
            case "E012":
                commonResp = new BaseCommonResp(CodeMsgEnum.ACCOUNT_ILLEGAL.getCode(), CodeMsgEnum.ACCOUNT_ILLEGAL.getMsg());
                break;
            case "E013":
                commonResp = new BaseCommonResp(CodeMsgEnum.TRADE_NO_LENGTH_ERROR.getCode(), CodeMsgEnum.TRADE_NO_LENGTH_ERROR.getMsg());
                break;
            case "E018":
                commonResp = new BaseCommonResp(CodeMsgEnum.INVALID_GAME_CODE.getCode(), CodeMsgEnum.INVALID_GAME_CODE.getMsg());
                break;
            case "EX001":
                commonResp = new BaseCommonResp(CodeMsgEnum.ACCOUNT_EXIST.getCode(), CodeMsgEnum.ACCOUNT_EXIST.getMsg());
                break;
            case "EX004":
                commonResp = new BaseCommonResp(CodeMsgEnum.TRADE_NO_REPEATED.getCode(), CodeMsgEnum.TRADE_NO_REPEATED.getMsg());
                break;
            case "EX007":
                commonResp = new BaseCommonResp(CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE.getCode(), CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE.getMsg());
                break;
            case "EX008":
            case "EX009":
                commonResp = new BaseCommonResp(CodeMsgEnum.ACCOUNT_PAUSED.getCode(), CodeMsgEnum.ACCOUNT_PAUSED.getMsg());
                break;
            case "EX013":
                commonResp = new BaseCommonResp(CodeMsgEnum.WITHDRAW_PLAYING_ERROR.getCode(), CodeMsgEnum.WITHDRAW_PLAYING_ERROR.getMsg());
                break;
            case "S004":
                commonResp = new BaseCommonResp(CodeMsgEnum.AE_104.getCode(), CodeMsgEnum.AE_104.getMsg());
                break;
            case "M001":
                commonResp = new BaseCommonResp(CodeMsgEnum.SYSTEM_MAINTENANCE.getCode(), CodeMsgEnum.SYSTEM_MAINTENANCE.getMsg());
                break;
            case "EX005":
                commonResp = new BaseCommonResp(CodeMsgEnum.TRADE_NO_NOT_EXIST.getCode(), CodeMsgEnum.TRADE_NO_NOT_EXIST.getMsg());
                break;
            // Unlisted codes share HTTP_SEND_ERROR with network failures, so callers cannot tell
            // the two apart from the code alone.
            default:
                commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
                break;
        }
        return commonResp;
    }

}
