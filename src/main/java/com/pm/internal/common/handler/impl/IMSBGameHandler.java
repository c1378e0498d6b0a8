/*
 * Adapts the platform's generic game-account operations to the IMSB provider API: creating and
 * entering a player session, reading and updating member data, reading balance, moving funds in
 * and out, checking a transfer, and fetching bet records. Each public method follows one path: it
 * validates the incoming request and returns an error response early, then copies host, keys,
 * version, a formatted timestamp and a service path into an IMSB request. It sends that through a
 * fresh IMSBProcessor and maps the provider status either to a success response or, through
 * getErrorBaseCommonResp, to a platform error. Any exception on that path becomes an
 * HTTP_SEND_ERROR response and a warning log, so callers always get a response object rather than
 * an exception.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.parser.CurrencyCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.IMSBStandardDataRevert;
import com.pm.internal.imsb.enums.IMSBCodeEnum;
import com.pm.internal.imsb.enums.IMSBCurrencyEnum;
import com.pm.internal.imsb.enums.IMSBServiceEnum;
import com.pm.internal.imsb.processor.IMSBProcessor;
import com.pm.internal.imsb.req.IMSBFundTransferInReq;
import com.pm.internal.imsb.req.IMSBFundTransferOutReq;
import com.pm.internal.imsb.req.IMSBGetBetDetailsReq;
import com.pm.internal.imsb.req.IMSBGetFundTransferStatusReq;
import com.pm.internal.imsb.req.IMSBGetMemberBalanceReq;
import com.pm.internal.imsb.req.IMSBGetMemberInfoReq;
import com.pm.internal.imsb.req.IMSBLoginReq;
import com.pm.internal.imsb.req.IMSBUpdateMemberReq;
import com.pm.internal.imsb.resp.IMSBGameResp;
import com.pm.internal.imsb.resp.data.IMSBFundTransferInResp;
import com.pm.internal.imsb.resp.data.IMSBFundTransferOutResp;
import com.pm.internal.imsb.resp.data.IMSBGetBetDetailsResp;
import com.pm.internal.imsb.resp.data.IMSBGetFundTransferStatusResp;
import com.pm.internal.imsb.resp.data.IMSBGetMemberBalanceResp;
import com.pm.internal.imsb.resp.data.IMSBGetMemberInfoResp;
import com.pm.internal.imsb.resp.data.IMSBLoginResp;
import com.pm.internal.imsb.resp.data.IMSBUpdateMemberResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UserInfoReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UserInfoResp;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state besides the static logger. Each method builds its own request and
 * processor, so calls can run concurrently without sharing data through this class.
 */
public class IMSBGameHandler extends DefaultHandler {

    private final static Logger log = LoggerFactory.getLogger(IMSBGameHandler.class);

    /**
     * Registers the player on the provider side by sending a login-shaped request to the CREATE
     * service path. It returns a LoginResp under the BaseCommonResp type, with only a code and
     * message and no URL, unlike login.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        LoginResp loginResp = null;
        try {
            // The AES key is checked before the token, so a request missing both is reported as
            // AES_NOT_NULL only. These early returns happen inside the try block but throw
            // nothing, so they bypass the HTTP_SEND_ERROR mapping.
            if (null == createReq.getAesKey() || StringUtil.isEmpty(createReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                        CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            if (null == createReq.getToken() || StringUtil.isEmpty(createReq.getToken())) {
                return new BaseCommonResp(CodeMsgEnum.TOKEN_NOT_NULL.getCode(),
                        CodeMsgEnum.TOKEN_NOT_NULL.getMsg());
            }

            // The service enum decides which provider endpoint is hit. create and login share
            // IMSBProcessor.login and the same request type and differ only in this path.
            IMSBServiceEnum serviceEnum = IMSBServiceEnum.CREATE;

            IMSBLoginReq imsbLoginReq = new IMSBLoginReq();
            imsbLoginReq.setHost(createReq.getHost());
            imsbLoginReq.setMd5Key(createReq.getMd5Key());
            imsbLoginReq.setAesKey(createReq.getAesKey());
            imsbLoginReq.setPath(serviceEnum.getRealPath());
            imsbLoginReq.setVersionEnum(createReq.getVersionEnum());
            // formatGMT4Date may throw, which the catch block below turns into HTTP_SEND_ERROR. A
            // null timestamp yields an empty string instead of throwing.
            imsbLoginReq.setTimeStamp(formatGMT4Date(createReq.getTimestamp()));
            imsbLoginReq.setToken(createReq.getToken());

            // A new processor per call means no connection or state is carried between handler
            // methods.
            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBLoginResp gameResp = imsbProcessor.login(imsbLoginReq);

            // 请求成功
            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // The raw provider status is passed twice: as an Integer for translation into a
                // platform code, and as text kept in originCode so callers can still see the
                // provider's own value.
                loginResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(), new LoginResp(),
                        gameResp.getStatusCode().toString());
            }
        } catch (Exception e) {
            // Every exception lands here, including request-building and parsing failures as well
            // as network errors, so all of them are reported with the same HTTP_SEND_ERROR code.
            // Only the exception message is logged, not the stack trace.
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb用户注册发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(),
                    createReq.getLoginName(), e.getMessage());
        }

        return loginResp;
    }

    /**
     * Opens a game session for an already registered player. It validates the AES key and token,
     * calls the LOGIN service, and on success returns a launch URL built from the caller's back
     * URL and token.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        LoginResp loginResp = null;
        try {
            if (null == loginReq.getAesKey() || StringUtil.isEmpty(loginReq.getAesKey())) {
                return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                         CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            if (null == loginReq.getToken() || StringUtil.isEmpty(loginReq.getToken())) {
                return new LoginResp(CodeMsgEnum.TOKEN_NOT_NULL.getCode(),
                        CodeMsgEnum.TOKEN_NOT_NULL.getMsg());            }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.LOGIN;

            IMSBLoginReq imsbLoginReq = new IMSBLoginReq();
            imsbLoginReq.setHost(loginReq.getHost());
            imsbLoginReq.setMd5Key(loginReq.getMd5Key());
            imsbLoginReq.setAesKey(loginReq.getAesKey());
            imsbLoginReq.setPath(serviceEnum.getRealPath());
            imsbLoginReq.setVersionEnum(loginReq.getVersionEnum());
            imsbLoginReq.setTimeStamp(formatGMT4Date(loginReq.getTimestamp()));
            imsbLoginReq.setToken(loginReq.getToken());

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBLoginResp gameResp = imsbProcessor.login(imsbLoginReq);

            // 请求成功
            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The URL is the caller's back URL with the same token appended as a query
                // parameter: a back URL B and token T give B?token=T. Neither value is encoded
                // here, so a back URL that already has a query string gets a second '?'.
                loginResp.setUrl(loginReq.getBackurl()+"?token="+loginReq.getToken());
            } else {
                loginResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(), new LoginResp(),
                        gameResp.getStatusCode().toString());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("进入imsb游戏发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(),
                    loginReq.getLoginName(), e.getMessage());
        }

        return loginResp;
    }

    /**
     * Fetches the provider's member profile for the login name in the given currency and copies
     * the profile fields into a UserInfoResp. On success the registration time is returned as
     * epoch milliseconds.
     */
    @Override
    public UserInfoResp userInfo(UserInfoReq userInfoReq) {
        UserInfoResp userInfoResp = null;
        try {
            if (null == userInfoReq.getAesKey() || StringUtil.isEmpty(userInfoReq.getAesKey())) {
                return new UserInfoResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                             CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            // A null platform currency and a currency that CurrencyCodeParser cannot map to an
            // IMSB currency both give INVALID_CURRENCY_CODE, so callers cannot tell these two
            // cases apart.
            CurrencyEnum currency = userInfoReq.getCurrency();
            if (null == currency) {
                return new UserInfoResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());            }
            IMSBCurrencyEnum imsbCurrencyEnum = CurrencyCodeParser.parseCurrencyCode(currency);
            if (null == imsbCurrencyEnum) {
                return new UserInfoResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());            }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.GET_MEMBER_INFO;

            IMSBGetMemberInfoReq memberInfoReq = new IMSBGetMemberInfoReq();
            memberInfoReq.setHost(userInfoReq.getHost());
            memberInfoReq.setMd5Key(userInfoReq.getMd5Key());
            memberInfoReq.setAesKey(userInfoReq.getAesKey());
            memberInfoReq.setPath(serviceEnum.getRealPath());
            memberInfoReq.setVersionEnum(userInfoReq.getVersionEnum());
            // The platform login name is sent as the provider's member code. Member-scoped calls
            // in this handler identify the player this way.
            memberInfoReq.setMemberCode(userInfoReq.getLoginName());
            memberInfoReq.setTimeStamp(formatGMT4Date(userInfoReq.getTimestamp()));
            memberInfoReq.setCurrencyCode(imsbCurrencyEnum.getName());

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGetMemberInfoResp gameResp = imsbProcessor.getMemberInfo(memberInfoReq);

            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                userInfoResp.setLoginName(gameResp.getMemberCode());
                userInfoResp.setMemberHousePlayerStatus(gameResp.getMemberHouseplayerStatus());
                userInfoResp.setMemberProfileID(gameResp.getMemberProfileID());
                userInfoResp.setCurrency(gameResp.getCurrency());
                // The provider's date text is parsed in the JVM's default time zone, then shifted
                // forward by 12 * 3600 * 1000 = 43,200,000 ms (12 hours). A string that does not
                // match the pattern throws ParseException, which turns the whole call into
                // HTTP_SEND_ERROR even though the provider call succeeded.
                userInfoResp.setMemberRegisterDate(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(gameResp.getMemberRegisterDate()).getTime()
                                + 12 * 3600 * 1000);
                userInfoResp.setMemberStatus(gameResp.getMemberStatus());
            } else {
                userInfoResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                        new UserInfoResp(), gameResp.getStatusCode().toString());

            }
        } catch (Exception e) {
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb获取玩家信息异常.merchantCode:{},userName:{},error:{}", userInfoReq.getMerchantCode(),
                    userInfoReq.getLoginName(), e.getMessage());
        }

        return userInfoResp;
    }

    /**
     * Sends one member-attribute change to the provider's UPDATE_MEMBER service. The action type
     * id picks what changes and the update value carries the new content. Checks run in order: AES
     * key, currency, action type, update value, and the first failure decides the returned error.
     */
    @Override
    public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
        UserInfoResp userInfoResp = null;
        try {
            if (null == userInfoReq.getAesKey() || StringUtil.isEmpty(userInfoReq.getAesKey())) {
                return new UserInfoResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                             CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            CurrencyEnum currency = userInfoReq.getCurrency();
            if (null == currency) {
                return new UserInfoResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());            }
            IMSBCurrencyEnum imsbCurrencyEnum = CurrencyCodeParser.parseCurrencyCode(currency);
            if (null == imsbCurrencyEnum) {
                return new UserInfoResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());            }

            // Zero is rejected along with null, so a valid action type id must be non-zero. No
            // other range check is made here; unknown non-zero ids go to the provider as given.
            if (null == userInfoReq.getActionTypeId() || userInfoReq.getActionTypeId() == 0) {
                return new UserInfoResp(CodeMsgEnum.INVALID_ACTION_TYPE_ID.getCode(),
                        CodeMsgEnum.INVALID_ACTION_TYPE_ID.getMsg());            }

            // Only null or empty is rejected; the value is forwarded unchanged.
            if (null == userInfoReq.getUpdateValue() || StringUtil.isEmpty(userInfoReq.getUpdateValue())) {
                return new UserInfoResp(CodeMsgEnum.INVALID_UPDATE_VALUE.getCode(),
                        CodeMsgEnum.INVALID_UPDATE_VALUE.getMsg());            }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.UPDATE_MEMBER;

            IMSBUpdateMemberReq memberInfoReq = new IMSBUpdateMemberReq();
            memberInfoReq.setHost(userInfoReq.getHost());
            memberInfoReq.setMd5Key(userInfoReq.getMd5Key());
            memberInfoReq.setAesKey(userInfoReq.getAesKey());
            memberInfoReq.setPath(serviceEnum.getRealPath());
            memberInfoReq.setVersionEnum(userInfoReq.getVersionEnum());
            memberInfoReq.setMemberCode(userInfoReq.getLoginName());
            memberInfoReq.setTimeStamp(formatGMT4Date(userInfoReq.getTimestamp()));
            memberInfoReq.setCurrencyCode(imsbCurrencyEnum.getName());
            memberInfoReq.setActionTypeId(userInfoReq.getActionTypeId());
            memberInfoReq.setUpdateValue(userInfoReq.getUpdateValue());

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGameResp<IMSBUpdateMemberResp> gameResp = imsbProcessor.updateMember(memberInfoReq);

            // 请求成功
            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                userInfoResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                        new UserInfoResp(), gameResp.getStatusCode().toString());
            }
        } catch (Exception e) {
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb更新玩家信息异常.merchantCode:{},userName:{},error:{}", userInfoReq.getMerchantCode(),
                    userInfoReq.getLoginName(), e.getMessage());
        }

        return userInfoResp;
    }

    /**
     * Reads the member's balance and open-bet amount in the given currency. Both are returned at
     * six decimal places.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        BalanceResp balanceResp = null;
        try {
            if (null == balanceReq.getAesKey() || StringUtil.isEmpty(balanceReq.getAesKey())) {
                return new BalanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                         CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            CurrencyEnum currency = balanceReq.getCurrency();
            if (null == currency) {
                return new BalanceResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());        }
            IMSBCurrencyEnum imsbCurrencyEnum = CurrencyCodeParser.parseCurrencyCode(currency);
            if (null == imsbCurrencyEnum) {
                return new BalanceResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());        }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.GET_MEMBER_BALANCE;

            IMSBGetMemberBalanceReq memberBalanceReq = new IMSBGetMemberBalanceReq();
            memberBalanceReq.setHost(balanceReq.getHost());
            memberBalanceReq.setMd5Key(balanceReq.getMd5Key());
            memberBalanceReq.setAesKey(balanceReq.getAesKey());
            memberBalanceReq.setPath(serviceEnum.getRealPath());
            memberBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
            memberBalanceReq.setMemberCode(balanceReq.getLoginName());
            memberBalanceReq.setTimeStamp(formatGMT4Date(balanceReq.getTimestamp()));
            memberBalanceReq.setCurrencyCode(imsbCurrencyEnum.getName());


            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGetMemberBalanceResp gameResp = imsbProcessor.getMemberBalance(memberBalanceReq);

            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                balanceResp.setCurrency(gameResp.getCurrency());
                // setScale(6, HALF_UP) pads or rounds: 12.5 becomes 12.500000 and 1.23456789
                // becomes 1.234568. If the provider omitted amount or openBet, the null would
                // throw here and the call would report HTTP_SEND_ERROR.
                balanceResp.setBalance(gameResp.getAmount().setScale(6, RoundingMode.HALF_UP));
                balanceResp.setOpenBet(gameResp.getOpenBet().setScale(6, RoundingMode.HALF_UP));
            } else {
                balanceResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                        new BalanceResp(), gameResp.getStatusCode().toString());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb会员余额查询发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(),
                    balanceReq.getLoginName(), e.getMessage());
        }

        return balanceResp;
    }

    /**
     * Moves funds into the player's provider account (transfer in). The platform transfer number
     * is sent as the provider reference id, so queryTransfer can later look up the same transfer
     * by that number.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {

        BaseCommonResp depositResp = null;
        try {
            if (null == depositReq.getAesKey() || StringUtil.isEmpty(depositReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                          CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            CurrencyEnum currency = depositReq.getCurrency();
            if (null == currency) {
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());        }
            IMSBCurrencyEnum imsbCurrencyEnum = CurrencyCodeParser.parseCurrencyCode(currency);
            if (null == imsbCurrencyEnum) {
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());        }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.DEPOSIT;

            IMSBFundTransferInReq transferInReq = new IMSBFundTransferInReq();
            transferInReq.setHost(depositReq.getHost());
            transferInReq.setMd5Key(depositReq.getMd5Key());
            transferInReq.setAesKey(depositReq.getAesKey());
            transferInReq.setPath(serviceEnum.getRealPath());
            transferInReq.setVersionEnum(depositReq.getVersionEnum());
            transferInReq.setMemberCode(depositReq.getLoginName());
            transferInReq.setTimeStamp(formatGMT4Date(depositReq.getTimestamp()));
            transferInReq.setCurrencyCode(imsbCurrencyEnum.getName());
            // The amount is rounded to two decimals half-up before sending: 10.005 becomes 10.01
            // and 10.004 becomes 10.00. A null amount throws here and is reported as
            // HTTP_SEND_ERROR.
            transferInReq.setAmount(depositReq.getAmount().setScale(2, RoundingMode.HALF_UP));
            // Action type 1 marks this transfer as money going in, while withdraw sends 2 for
            // money coming out.
            transferInReq.setActionTypeId(1);
            transferInReq.setReferenceId(depositReq.getTransferNo());

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGameResp<IMSBFundTransferInResp> gameResp = imsbProcessor.fundTransferIn(transferInReq);

            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                depositResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                                                                                          new BaseCommonResp(), gameResp.getStatusCode().toString());
            }
        } catch (Exception e) {
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                                                                                      CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb转账上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(),
                    depositReq.getLoginName(), e.getMessage());
        }

        return depositResp;
    }

    /**
     * Moves funds out of the player's provider account (transfer out). Validation, amount rounding
     * and the reference id follow deposit; the request type and the action type id differ.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        BaseCommonResp withdrawResp = null;
        try {
            if (null == withDrawReq.getAesKey() || StringUtil.isEmpty(withDrawReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                          CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            CurrencyEnum currency = withDrawReq.getCurrency();
            if (null == currency) {
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());        }
            IMSBCurrencyEnum imsbCurrencyEnum = CurrencyCodeParser.parseCurrencyCode(currency);
            if (null == imsbCurrencyEnum) {
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY_CODE.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY_CODE.getMsg());        }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.DEPOSIT;

            IMSBFundTransferOutReq transferOutReq = new IMSBFundTransferOutReq();
            transferOutReq.setHost(withDrawReq.getHost());
            transferOutReq.setMd5Key(withDrawReq.getMd5Key());
            transferOutReq.setAesKey(withDrawReq.getAesKey());
            transferOutReq.setPath(serviceEnum.getRealPath());
            transferOutReq.setVersionEnum(withDrawReq.getVersionEnum());
            transferOutReq.setMemberCode(withDrawReq.getLoginName());
            transferOutReq.setTimeStamp(formatGMT4Date(withDrawReq.getTimestamp()));
            transferOutReq.setCurrencyCode(imsbCurrencyEnum.getName());
            // Rounded to two decimals half-up, the same way as in deposit: 7.125 becomes 7.13.
            transferOutReq.setAmount(withDrawReq.getAmount().setScale(2, RoundingMode.HALF_UP));
            // Action type 2 marks money leaving the provider account, the counterpart of deposit's
            // 1.
            transferOutReq.setActionTypeId(2);
            transferOutReq.setReferenceId(withDrawReq.getTransferNo());

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGameResp<IMSBFundTransferOutResp> gameResp = imsbProcessor.fundTransferOut(transferOutReq);

            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                withdrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                withdrawResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                                                                                          new BaseCommonResp(), gameResp.getStatusCode().toString());
            }
        } catch (Exception e) {
            withdrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                                                                                       CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb转账下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(),
                    withDrawReq.getLoginName(), e.getMessage());
        }

        return withdrawResp;
    }

    /**
     * Asks the provider for the state of an earlier transfer, found by the platform transfer
     * number, and maps the provider's status word to a platform integer. No currency or member
     * code is sent, so the reference id alone identifies the transfer.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        QueryTransferResp queryTransferResp = null;
        try {
            if (null == queryTransferReq.getAesKey() || StringUtil.isEmpty(queryTransferReq.getAesKey())) {
                return new QueryTransferResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                                                                                                CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            IMSBServiceEnum serviceEnum = IMSBServiceEnum.GET_FUND_TRANSFER_STATUS;

            IMSBGetFundTransferStatusReq fundTransferStatusReq = new IMSBGetFundTransferStatusReq();
            fundTransferStatusReq.setHost(queryTransferReq.getHost());
            fundTransferStatusReq.setMd5Key(queryTransferReq.getMd5Key());
            fundTransferStatusReq.setAesKey(queryTransferReq.getAesKey());
            fundTransferStatusReq.setPath(serviceEnum.getRealPath());
            fundTransferStatusReq.setVersionEnum(queryTransferReq.getVersionEnum());
            // This must be the same transfer number that deposit or withdraw sent as the reference
            // id, or the provider will not find the transfer.
            fundTransferStatusReq.setReferenceId(queryTransferReq.getTransferNo());
            fundTransferStatusReq.setTimeStamp(formatGMT4Date(queryTransferReq.getTimestamp()));

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGetFundTransferStatusResp gameResp = imsbProcessor.getFundTransferStatus(fundTransferStatusReq);

            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(),
                                                                                                CodeMsgEnum.SUCCESS.getMsg());

                String transferStatusStr = gameResp.getTransferStatus();
                // Starts at -1 so that a missing status, or a word outside the four known ones,
                // still returns a value rather than null.
                Integer transferStatus = -1;
                if (null != transferStatusStr) {
                    // The comparison ignores case, so "SUCCESS" and "success" both give 0. The
                    // mapping is success 0, fail 1, processing 2, none 3, and anything else stays
                    // -1.
                    if ("success".equalsIgnoreCase(transferStatusStr)) {
                        transferStatus = 0;
                    } else if ("fail".equalsIgnoreCase(transferStatusStr)) {
                        transferStatus = 1;
                    } else if ("processing".equalsIgnoreCase(transferStatusStr)) {
                        transferStatus = 2;
                    } else if ("none".equalsIgnoreCase(transferStatusStr)) {
                        transferStatus = 3;
                    }
                }

                // Set only on the success branch. On a provider error or an exception the transfer
                // status stays unset.
                queryTransferResp.setTransferStatus(transferStatus);

            } else {
                queryTransferResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                                                                                                new QueryTransferResp(), gameResp.getStatusCode().toString());

            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                                                                                           CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("imsb转账结果查询发生异常.merchantCode:{},userName:{},error:{}", queryTransferReq.getMerchantCode(),
                    queryTransferReq.getLoginName(), e.getMessage());
        }

        return queryTransferResp;
    }

    /**
     * Fetches the provider's bet details for a member over a time window and converts the wagers
     * into platform bet records. The platform's orderBy value picks the provider's date filter
     * type and the platform language is translated into a provider language code. Any unsupported
     * filter or language returns an error before any request is sent.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        QueryBetRecordListResp queryBetRecordListResp = null;

        try {
            if (null == queryBetRecordListReq.getAesKey() || StringUtil.isEmpty(queryBetRecordListReq.getAesKey())) {
                return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
                        CodeMsgEnum.AES_NOT_NULL.getMsg());
            }

            // The orderBy field is read as the date filter type. Null or 0 is rejected here, and
            // values other than 1, 2 and 3 are rejected again further down.
            Integer dateFilterType = queryBetRecordListReq.getOrderBy();
            if (null == dateFilterType || 0 == dateFilterType.intValue()) {
                return new QueryBetRecordListResp(CodeMsgEnum.INVALID_DATE_FILTER_TYPE.getCode(),
                                                                                                CodeMsgEnum.INVALID_DATE_FILTER_TYPE.getMsg());
            }

            // A language id of 0 is treated as missing. Other ids are checked against the
            // supported list further down.
            if (null == queryBetRecordListReq.getLang() || queryBetRecordListReq.getLang().getId() == 0) {
                return new QueryBetRecordListResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(),
                                                                                                CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
            }


            IMSBServiceEnum serviceEnum = IMSBServiceEnum.GET_BET_DETAILS;

            IMSBGetBetDetailsReq betDetailsReq = new IMSBGetBetDetailsReq();
            betDetailsReq.setHost(queryBetRecordListReq.getHost());
            betDetailsReq.setMd5Key(queryBetRecordListReq.getMd5Key());
            betDetailsReq.setAesKey(queryBetRecordListReq.getAesKey());
            betDetailsReq.setPath(serviceEnum.getRealPath());
            betDetailsReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
            betDetailsReq.setTimeStamp(formatGMT4Date(queryBetRecordListReq.getTimestamp()));
            betDetailsReq.setMemberCode(queryBetRecordListReq.getLoginName());
            // The sport id and the settle status below are passed through without checks.
            betDetailsReq.setSportsId(queryBetRecordListReq.getSportId());
            CurrencyEnum currency = queryBetRecordListReq.getCurrency();
            // Unlike the other methods, there is no separate null check here before getName. A
            // currency that does not map would throw at getName and be reported as
            // HTTP_SEND_ERROR.
            IMSBCurrencyEnum imsbCurrencyEnum = CurrencyCodeParser.parseCurrencyCode(currency);
            betDetailsReq.setCurrencyCode(imsbCurrencyEnum.getName());

            // The platform and provider numbering differ, so each accepted value is translated
            // explicitly. Passing the platform value through unchanged would select the wrong
            // provider filter for inputs 2 and 3.
            if (dateFilterType == 1) {  // 1 -> IMSB 1
                betDetailsReq.setDateFilterType(1);
            } else if (dateFilterType == 2) {   // 2 -> IMSB 4
                betDetailsReq.setDateFilterType(4);
            } else if (dateFilterType == 3) {   // 3 -> IMSB 2
                betDetailsReq.setDateFilterType(2);
            } else {
                return new QueryBetRecordListResp(CodeMsgEnum.INVALID_DATE_FILTER_TYPE.getCode(),
                        CodeMsgEnum.INVALID_DATE_FILTER_TYPE.getMsg());            }

            // All three times go through formatGMT4Date. A null start, end or last-updated time is
            // sent as an empty string, not omitted.
            betDetailsReq.setStartDateTime(formatGMT4Date(queryBetRecordListReq.getStartTime()));
            betDetailsReq.setEndDateTime(formatGMT4Date(queryBetRecordListReq.getEndTime()));
            betDetailsReq.setBetStatus(queryBetRecordListReq.getSettleStatus());
            betDetailsReq.setLastUpdatedDate(formatGMT4Date(queryBetRecordListReq.getLastUpdatedDate()));

            // 语言转换
            Integer lang = queryBetRecordListReq.getLang().getId();
            // Six platform languages are supported. For example, VI goes out as "VN" and ZH_CN as
            // "CHS", so provider codes do not always match platform names. Any other id returns
            // INVALID_LANGUAGE_CODE.
            if (lang.equals(LanguageEnum.EN_US.getId())) {
                betDetailsReq.setLanguageCode("ENG");
            } else if (lang.equals(LanguageEnum.ZH_CN.getId())) {
                betDetailsReq.setLanguageCode("CHS");
            } else if (lang.equals(LanguageEnum.ID.getId())) {
                betDetailsReq.setLanguageCode("ID");
            } else if (lang.equals(LanguageEnum.TH.getId())) {
                betDetailsReq.setLanguageCode("TH");
            } else if (lang.equals(LanguageEnum.VI.getId())) {
                betDetailsReq.setLanguageCode("VN");
            } else if (lang.equals(LanguageEnum.ES.getId())) {
                betDetailsReq.setLanguageCode("ES");
            } else {
                return new QueryBetRecordListResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(),
                                                                                                CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
            }

            IMSBProcessor imsbProcessor = new IMSBProcessor();
            IMSBGetBetDetailsResp gameResp = imsbProcessor.getBetDetails(betDetailsReq);

            if (gameResp.getStatusCode().intValue() == IMSBCodeEnum.SUCCESS.get()) {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),
                        CodeMsgEnum.SUCCESS.getMsg());
                // The original request is passed along with the wagers so the converter can use
                // its fields while building the platform records.
                queryBetRecordListResp.setRecord(IMSBStandardDataRevert.dataRevert(gameResp.getWagers(), queryBetRecordListReq));

                // The total is the size of the converted list from this single response, not a
                // separate count reported by the provider.
                queryBetRecordListResp.setTotalRecord(queryBetRecordListResp.getRecord().size());
            } else {
                queryBetRecordListResp = getErrorBaseCommonResp(gameResp.getStatusCode(), gameResp.getStatusDesc(),
                        new QueryBetRecordListResp(), gameResp.getStatusCode().toString());

            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                                                                                                 CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // This log line identifies the call by its time window rather than by merchant and
            // user as the other methods do.
            log.warn("imsb查询游戏下注记录发生异常.开始时间:{},结束时间:{},error:{}", queryBetRecordListReq.getStartTime(),
                    queryBetRecordListReq.getEndTime(), e.getMessage());
        }

        return queryBetRecordListResp;
    }

    /**
     * Turns epoch milliseconds into the provider's timestamp text. It shifts the instant back four
     * hours, formats it in the GMT-4 zone, parses that text back, and formats the result again
     * with Apache HttpClient's DateUtils. A null input returns an empty string, and the method
     * declares Exception because the parse step can throw.
     */
    private static String formatGMT4Date(Long timeStamp) throws Exception{
        if (null != timeStamp) {
            // 14,400,000 ms is 4 × 3600 × 1000, so an input of 20,000,000 becomes 5,600,000 before
            // formatting.
            timeStamp = timeStamp - 14400000L;  // 减去4小时
            // In SimpleDateFormat, lowercase s is seconds and uppercase S is milliseconds. The
            // part after the dot therefore prints the second of the minute again, zero-padded to
            // four digits, and no millisecond field is written.
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.ssss");
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT-4"));

            // Formatting and then parsing with the same pattern and zone yields a Date with whole
            // seconds only, because the pattern carries no millisecond field.
            Date date = dateFormatGmt.parse(dateFormatGmt.format(new Date(timeStamp)));

            // The final text comes from DateUtils with the same pattern, not from dateFormatGmt,
            // so the zone used for this last step is the one DateUtils applies.
            return DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss.ssss");
        }

        return "";
    }

    /**
     * Fills a caller-supplied empty response of the right subtype with error data and returns it.
     * The provider status becomes a platform code and message through IMSBCodeEnum and
     * ResponseCodeParser. The provider's description is kept as detail and the raw status text as
     * originCode. Passing the entity in lets one method serve LoginResp, UserInfoResp, BalanceResp
     * and the other response types.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity,
                                                                String originCode) {
        // The translation takes two steps: the integer is matched to an IMSBCodeEnum constant,
        // which ResponseCodeParser then maps to a platform CodeMsgEnum. A null result from the
        // parser would throw on getCode, and the calling method would report HTTP_SEND_ERROR.
        IMSBCodeEnum imsbCodeEnum = IMSBCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(imsbCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        // The provider's own description goes into detail, so the platform message stays standard
        // while the provider text is still available.
        entity.setDetail(message);
        entity.setOriginCode(originCode);
        return entity;
    }

}
