/*
 * Adapts the platform's generic player, wallet, record and status requests to the ZR service,
 * turning each one into the matching Zr request object, sending it through a new ZrProcessor and
 * mapping the reply back to the generic response type. Every method follows the same order: reject
 * a missing AES key and any other required field, copy the connection fields and the ZrServiceEnum
 * path, copy the call's own fields, then call the processor inside a try. A ZR success code gives
 * a SUCCESS response with any payload copied across. Any other code goes through
 * getErrorBaseCommonResp, and any exception from the call or the mapping becomes HTTP_SEND_ERROR
 * with a warning log. The handler keeps no state between calls besides its logger, so the methods
 * need no particular call order.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.ZrStandardDataRevert;
import com.pm.internal.zr.enums.ZrCodeEnum;
import com.pm.internal.zr.enums.ZrServiceEnum;
import com.pm.internal.zr.processor.ZrProcessor;
import com.pm.internal.zr.req.ZrBalanceReq;
import com.pm.internal.zr.req.ZrCheckMaintenanceReq;
import com.pm.internal.zr.req.ZrCreateReq;
import com.pm.internal.zr.req.ZrDepositReq;
import com.pm.internal.zr.req.ZrLoginReq;
import com.pm.internal.zr.req.ZrModifyBetLimitReq;
import com.pm.internal.zr.req.ZrModifyPasswordReq;
import com.pm.internal.zr.req.ZrQueryBetRecordReq;
import com.pm.internal.zr.req.ZrQueryRewardRecordReq;
import com.pm.internal.zr.req.ZrQueryTransferReq;
import com.pm.internal.zr.req.ZrWithDrawReq;
import com.pm.internal.zr.resp.ZrGameResp;
import com.pm.internal.zr.resp.data.ZrBalanceResp;
import com.pm.internal.zr.resp.data.ZrBetRecordDetail;
import com.pm.internal.zr.resp.data.ZrBetRecordResp;
import com.pm.internal.zr.resp.data.ZrCheckMaintenanceResp;
import com.pm.internal.zr.resp.data.ZrCreateResp;
import com.pm.internal.zr.resp.data.ZrDepositResp;
import com.pm.internal.zr.resp.data.ZrLoginResp;
import com.pm.internal.zr.resp.data.ZrModifyBetLimitResp;
import com.pm.internal.zr.resp.data.ZrModifyPasswordResp;
import com.pm.internal.zr.resp.data.ZrRewardRecordResp;
import com.pm.internal.zr.resp.data.ZrTransferResp;
import com.pm.req.BalanceReq;
import com.pm.req.CheckMaintenanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyBetLimitReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.CheckMaintenanceResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ZR游戏
 */

public class ZrGameHandler extends DefaultHandler {

    /**
     * Static logger shared by every call. The warnings log the caller's loginName as given, not
     * the merchant-prefixed name that was sent to ZR.
     */
    private static final Logger log = LoggerFactory.getLogger(ZrGameHandler.class);

    /**
     * Registers a player with ZR. The checks run in order: a missing AES key, then memberType 1,
     * and each returns its error response without sending anything. Only the reply code decides
     * the result; the ZrCreateResp payload is never read.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        BaseCommonResp createResp = null;
        // A null or empty AES key ends the call with AES_NOT_NULL before a request is built. Every
        // method in this class opens with this same check, so a request without a key never
        // reaches the processor.
        if (null == createReq.getAesKey() || StringUtil.isEmpty(createReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //判断是否为试玩账号
        if (createReq.getMemberType() == 1) {
            // For memberType 1 this returns before the request object exists, so no account is
            // created at ZR for such members.
            return new BaseCommonResp(CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getCode(), CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getMsg());
        }

        // The enum constant supplies the endpoint path through getRealPath. Each method picks its
        // own constant, and picking the wrong one would send the request body to another ZR
        // endpoint.
        ZrServiceEnum serviceEnum = ZrServiceEnum.CREATE;
        ZrCreateReq zrCreateReq = new ZrCreateReq();

        // 公共部分
        zrCreateReq.setHost(createReq.getHost());
        // These connection fields (host, MD5 key, AES key, path, version) are copied the same way
        // in every method. Leaving one out would hand the processor a request that lacks that
        // setting.
        zrCreateReq.setMd5Key(createReq.getMd5Key());
        zrCreateReq.setAesKey(createReq.getAesKey());
        zrCreateReq.setPath(serviceEnum.getRealPath());
        zrCreateReq.setVersionEnum(createReq.getVersionEnum());

        // 业务特殊
        zrCreateReq.setMerchantCode(createReq.getMerchantCode());
        zrCreateReq.setLoginName(createReq.getLoginName());

        // Login names sent to ZR start with the merchant code. With merchant "abc", "user1" and
        // "user1abc" are sent as "abcuser1" and "abcuser1abc", while "abcuser1" is sent
        // unchanged. Every per-player method repeats this rule, so keep them in step when
        // changing it. A null loginName or merchantCode throws here, before the try, so the
        // exception reaches the caller instead of becoming HTTP_SEND_ERROR.
        if (!createReq.getLoginName().startsWith(createReq.getMerchantCode())) {
            zrCreateReq.setLoginName(createReq.getMerchantCode() + createReq.getLoginName());
        }

        // The caller's password is sent as the ZR login password without any change.
        zrCreateReq.setLoginPassword(createReq.getPassword());
        zrCreateReq.setTimestamp(createReq.getTimestamp());
        zrCreateReq.setOddType(createReq.getOddType());
        // The language is sent as its id. A null lang throws here, before the try, so the
        // exception reaches the caller instead of becoming HTTP_SEND_ERROR.
        zrCreateReq.setLang(createReq.getLang().getId());

        // A new processor is made for each call, and the handler holds no connection object
        // between calls.
        ZrProcessor processor = new ZrProcessor();

        try {
            // Anything thrown from here to the end of the try lands in the catch below and is
            // reported as HTTP_SEND_ERROR. That covers a failed send, and also a reply that breaks
            // the mapping code.
            ZrGameResp<ZrCreateResp> gameResponse = processor.create(zrCreateReq);
            if (gameResponse.getCode() == ZrCodeEnum.SUCCESS.get()) {
                createResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // A non-success code is mapped to a platform code by getErrorBaseCommonResp. ZR's
                // numeric code and its message are kept in originCode and detail, so the raw reply
                // stays visible.
                createResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMessage(), new BaseCommonResp(), gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            createResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // Only the exception message is logged, not the stack trace, so the log line alone may
            // not show where the failure came from.
            log.warn("真人创建用户发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }

        return createResp;
    }

    /**
     * Returns the game-entry URL from ZR. Besides the AES key, a non-empty backurl is required,
     * and it is forwarded to ZR unchanged. The login name is prefixed with the merchant code by
     * the same rule as in create.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        LoginResp loginResp = null;
        if (null == loginReq.getAesKey() || StringUtil.isEmpty(loginReq.getAesKey())) {
            return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        if (null == loginReq.getBackurl() || StringUtil.isEmpty(loginReq.getBackurl())) {
            return new LoginResp(CodeMsgEnum.BACK_URL_NOT_NULL.getCode(), CodeMsgEnum.BACK_URL_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.LOGIN;
        ZrLoginReq zrLoginReq = new ZrLoginReq();
        // 公共部分
        zrLoginReq.setHost(loginReq.getHost());
        zrLoginReq.setMd5Key(loginReq.getMd5Key());
        zrLoginReq.setAesKey(loginReq.getAesKey());
        zrLoginReq.setPath(serviceEnum.getRealPath());
        zrLoginReq.setVersionEnum(loginReq.getVersionEnum());
        // 业务特有
        zrLoginReq.setLoginName(loginReq.getLoginName());

        if (!loginReq.getLoginName().startsWith(loginReq.getMerchantCode())) {
            zrLoginReq.setLoginName(loginReq.getMerchantCode() + loginReq.getLoginName());
        }

        zrLoginReq.setLoginPassword(loginReq.getPassword());
        // The device type and language are sent as their ids. A null value for either throws here,
        // outside the try, and reaches the caller.
        zrLoginReq.setDeviceType(loginReq.getDeviceType().getId());
        zrLoginReq.setOddType(loginReq.getOddType());
        zrLoginReq.setLang(loginReq.getLang().getId());
        zrLoginReq.setBackurl(loginReq.getBackurl());
        zrLoginReq.setDomain(loginReq.getDomain());

        // A null showExit is sent as 0, and any given value passes through unchanged. For example,
        // null gives 0 and 1 stays 1.
        zrLoginReq.setShowExit(Optional.ofNullable(loginReq.getShowExit()).orElse(0));
        // A null gameId and a gameId of 0 both leave gameTypeId unset on the request. Any other
        // value is narrowed to int and sent, so 12 is sent as 12.
        if (loginReq.getGameId()!=null && loginReq.getGameId() != 0){
            zrLoginReq.setGameTypeId(loginReq.getGameId().intValue());
        }
        zrLoginReq.setTimestamp(loginReq.getTimestamp());
        zrLoginReq.setMerchantCode(loginReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrLoginResp> gameResponse = processor.login(zrLoginReq);
            if (gameResponse.getCode() == ZrCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The URL is read from getData() only on success. A success reply without data
                // throws inside the try and is returned as HTTP_SEND_ERROR instead of SUCCESS.
                loginResp.setUrl(gameResponse.getData().getUrl());
            } else {
                loginResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMessage(), new LoginResp(), gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人进入游戏发生异常.merchantCode:{},userName:{},error:{}",
                    loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
        }
        return loginResp;
    }

    /**
     * Reads the player's ZR balance and returns it at six decimal places. The login name is
     * prefixed by the same rule as in create.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        BalanceResp balanceResp = null;
        if (null == balanceReq.getAesKey() || StringUtil.isEmpty(balanceReq.getAesKey())) {
            return new BalanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.BALANCE;
        ZrBalanceReq zrBalanceReq = new ZrBalanceReq();

        // 公共部分
        zrBalanceReq.setHost(balanceReq.getHost());
        zrBalanceReq.setMd5Key(balanceReq.getMd5Key());
        zrBalanceReq.setAesKey(balanceReq.getAesKey());
        zrBalanceReq.setPath(serviceEnum.getRealPath());
        zrBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
        // 业务特有
        zrBalanceReq.setLoginName(balanceReq.getLoginName());

        if (!balanceReq.getLoginName().startsWith(balanceReq.getMerchantCode())) {
            zrBalanceReq.setLoginName(balanceReq.getMerchantCode() + balanceReq.getLoginName());
        }

        zrBalanceReq.setTimestamp(balanceReq.getTimestamp());
        zrBalanceReq.setMerchantCode(balanceReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrBalanceResp> zrBalanceRespGameResp = processor.balance(zrBalanceReq);
            if (zrBalanceRespGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The balance is rounded HALF_UP to 6 places. For example, 12.3456785 becomes
                // 12.345679 and 7 becomes 7.000000. A null balance throws inside the try and ends
                // as HTTP_SEND_ERROR.
                balanceResp.setBalance(zrBalanceRespGameResp.getData().getBalance().setScale(6, RoundingMode.HALF_UP));
            } else {
                balanceResp = getErrorBaseCommonResp(zrBalanceRespGameResp.getCode(), zrBalanceRespGameResp.getMessage(), new BalanceResp(), zrBalanceRespGameResp.getCode().toString());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人会员余额查询发生异常.merchantCode:{},userName:{},error:{}",
                    balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
        }

        return balanceResp;
    }

    /**
     * Moves funds into the player's ZR wallet under the caller's transferNo. Only the reply code
     * is read, so the result is either SUCCESS or a mapped error.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        BaseCommonResp depositResp = null;
        if (null == depositReq.getAesKey() || StringUtil.isEmpty(depositReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.DEPOSIT;
        ZrDepositReq zrDepositReq = new ZrDepositReq();

        // 公共部分
        zrDepositReq.setHost(depositReq.getHost());
        zrDepositReq.setMd5Key(depositReq.getMd5Key());
        zrDepositReq.setAesKey(depositReq.getAesKey());
        zrDepositReq.setPath(serviceEnum.getRealPath());
        zrDepositReq.setVersionEnum(depositReq.getVersionEnum());
        // 业务特有
        zrDepositReq.setLoginName(depositReq.getLoginName());
        if (!depositReq.getLoginName().startsWith(depositReq.getMerchantCode())) {
            zrDepositReq.setLoginName(depositReq.getMerchantCode() + depositReq.getLoginName());
        }
        // The caller's transferNo is sent as given. queryTransfer can later look up this transfer
        // by the same number.
        zrDepositReq.setTransferNo(depositReq.getTransferNo());
        // The amount is cut to 6 places with FLOOR, which rounds toward negative infinity. For
        // example, 10.1234567 becomes 10.123456, so the amount sent never exceeds the requested
        // amount. A null amount throws here, outside the try.
        zrDepositReq.setAmount(depositReq.getAmount().setScale(6, RoundingMode.FLOOR));
        zrDepositReq.setTimestamp(depositReq.getTimestamp());
        zrDepositReq.setMerchantCode(depositReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            // When the catch below returns HTTP_SEND_ERROR, the response does not say whether ZR
            // recorded the deposit. queryTransfer with the same transferNo can be used to check.
            ZrGameResp<ZrDepositResp> depositRespZrGameResp = processor.deposit(zrDepositReq);
            if (depositRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                depositResp = getErrorBaseCommonResp(depositRespZrGameResp.getCode(), depositRespZrGameResp.getMessage(), new BaseCommonResp(),depositRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人转账上分发生异常.merchantCode:{},userName:{},error:{}",
                    depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
        }
        return depositResp;
    }

    /**
     * Takes funds out of the player's ZR wallet. It builds the request like deposit:
     * merchant-prefixed login name, the caller's transferNo, and the amount cut to 6 places.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        BaseCommonResp withDrawResp = null;
        if (null == withDrawReq.getAesKey() || StringUtil.isEmpty(withDrawReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.WITHDRAW;
        ZrWithDrawReq zrWithDrawReq = new ZrWithDrawReq();

        // 公共部分
        zrWithDrawReq.setHost(withDrawReq.getHost());
        zrWithDrawReq.setMd5Key(withDrawReq.getMd5Key());
        zrWithDrawReq.setAesKey(withDrawReq.getAesKey());
        zrWithDrawReq.setPath(serviceEnum.getRealPath());
        zrWithDrawReq.setVersionEnum(withDrawReq.getVersionEnum());
        // 业务特有
        zrWithDrawReq.setLoginName(withDrawReq.getLoginName());
        zrWithDrawReq.setLoginName(withDrawReq.getLoginName());
        if (!withDrawReq.getLoginName().startsWith(withDrawReq.getMerchantCode())) {
            zrWithDrawReq.setLoginName(withDrawReq.getMerchantCode() + withDrawReq.getLoginName());
        }
        zrWithDrawReq.setTransferNo(withDrawReq.getTransferNo());
        // The amount is cut to 6 places with FLOOR. For example, 5.9999999 becomes 5.999999, so
        // the amount sent is never more than requested.
        zrWithDrawReq.setAmount(withDrawReq.getAmount().setScale(6, RoundingMode.FLOOR));
        zrWithDrawReq.setTimestamp(withDrawReq.getTimestamp());
        zrWithDrawReq.setMerchantCode(withDrawReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            // The raw ZrGameResp type is enough here because only the code and message are read.
            // The payload's type plays no part in the result.
            ZrGameResp withDrawRespZrGameResp = processor.withdraw(zrWithDrawReq);

            if (withDrawRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                withDrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                withDrawResp = getErrorBaseCommonResp(withDrawRespZrGameResp.getCode(), withDrawRespZrGameResp.getMessage(), new BaseCommonResp(),withDrawRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            withDrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人转账下分发生异常.merchantCode:{},userName:{},error:{}",
                    withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
        }
        return withDrawResp;
    }

    /**
     * Looks up a transfer by transferNo and the prefixed login name, and returns ZR's trade
     * number, amount and status.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        QueryTransferResp queryTransferResp = null;
        if (null == queryTransferReq.getAesKey() || StringUtil.isEmpty(queryTransferReq.getAesKey())) {
            return new QueryTransferResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.TRANSFER;
        ZrQueryTransferReq zrQueryTransferReq = new ZrQueryTransferReq();

        // 公共部分
        zrQueryTransferReq.setHost(queryTransferReq.getHost());
        zrQueryTransferReq.setMd5Key(queryTransferReq.getMd5Key());
        zrQueryTransferReq.setAesKey(queryTransferReq.getAesKey());
        zrQueryTransferReq.setPath(serviceEnum.getRealPath());
        zrQueryTransferReq.setVersionEnum(queryTransferReq.getVersionEnum());
        // 业务特有
        zrQueryTransferReq.setTransferNo(queryTransferReq.getTransferNo());
        zrQueryTransferReq.setLoginName(queryTransferReq.getLoginName());
        if (!queryTransferReq.getLoginName().startsWith(queryTransferReq.getMerchantCode())) {
            zrQueryTransferReq.setLoginName(queryTransferReq.getMerchantCode() + queryTransferReq.getLoginName());
        }
        zrQueryTransferReq.setTimestamp(queryTransferReq.getTimestamp());
        zrQueryTransferReq.setMerchantCode(queryTransferReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrTransferResp> queryTransferRespZrGameResp = processor.queryTransfers(zrQueryTransferReq);
            if (queryTransferRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                ZrTransferResp zrTransferResp = queryTransferRespZrGameResp.getData();
                // ZR's tradeNo fills the response's transferNo field, so the number returned comes
                // from ZR's reply and not from the request.
                queryTransferResp.setTransferNo(zrTransferResp.getTradeNo());
                // The amount is rounded HALF_UP to 6 places. For example, 3.1000005 becomes
                // 3.100001. A null amount or null data throws inside the try and becomes
                // HTTP_SEND_ERROR.
                queryTransferResp.setAmount(zrTransferResp.getAmount().setScale(6, RoundingMode.HALF_UP));
                // The transfer status is passed through as ZR reports it, with no translation into
                // platform codes.
                queryTransferResp.setTransferStatus(zrTransferResp.getTransferStatus());
            } else {
                queryTransferResp = getErrorBaseCommonResp(queryTransferRespZrGameResp.getCode(), queryTransferRespZrGameResp.getMessage(), new QueryTransferResp(),queryTransferRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人转账结果查询发生异常.merchantCode:{},userName:{},error:{}",
                    queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());
        }
        return queryTransferResp;
    }

    /**
     * Sets a new ZR login password for the player. Only the new password is sent; this request
     * carries no old password.
     */
    @Override
    public BaseCommonResp modifyPassword(ModifyPasswordReq modifyPasswordReq) {
        BaseCommonResp modifyPasswordResp = null;
        if (null == modifyPasswordReq.getAesKey() || StringUtil.isEmpty(modifyPasswordReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.RESET_LOGIN_PWD;
        ZrModifyPasswordReq zrModifyPasswordReq = new ZrModifyPasswordReq();

        // 公共部分
        zrModifyPasswordReq.setHost(modifyPasswordReq.getHost());
        zrModifyPasswordReq.setMd5Key(modifyPasswordReq.getMd5Key());
        zrModifyPasswordReq.setAesKey(modifyPasswordReq.getAesKey());
        zrModifyPasswordReq.setPath(serviceEnum.getRealPath());
        zrModifyPasswordReq.setVersionEnum(modifyPasswordReq.getVersionEnum());
        // 业务特有
        zrModifyPasswordReq.setLoginName(modifyPasswordReq.getLoginName());
        if (!modifyPasswordReq.getLoginName().startsWith(modifyPasswordReq.getMerchantCode())) {
            zrModifyPasswordReq.setLoginName(modifyPasswordReq.getMerchantCode() + modifyPasswordReq.getLoginName());
        }


        // The new password is forwarded unchanged, with no length or format check in this method.
        zrModifyPasswordReq.setNewPassword(modifyPasswordReq.getNewPassword());
        zrModifyPasswordReq.setTimestamp(modifyPasswordReq.getTimestamp());
        zrModifyPasswordReq.setMerchantCode(modifyPasswordReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrModifyPasswordResp> zrModifyPasswordRespZrGameResp = processor.modifyPassword(zrModifyPasswordReq);
            if (zrModifyPasswordRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                modifyPasswordResp = getErrorBaseCommonResp(zrModifyPasswordRespZrGameResp.getCode(), zrModifyPasswordRespZrGameResp.getMessage(), new BaseCommonResp(),zrModifyPasswordRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人重置游戏登陆密码发生异常.merchantCode:{},userName:{},error:{}",
                    modifyPasswordReq.getMerchantCode(), modifyPasswordReq.getLoginName(), e.getMessage());
        }
        return modifyPasswordResp;
    }


    /**
     * Fetches one page of merchant-wide bet records for a time window and converts each ZR record
     * into a platform BetRecord. No login name is set, so the query is not limited to one player.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        QueryBetRecordListResp queryBetRecordListResp = null;
        if (null == queryBetRecordListReq.getAesKey() || StringUtil.isEmpty(queryBetRecordListReq.getAesKey())) {
            return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.QUERY_BET_RECORDS;
        ZrQueryBetRecordReq zrQueryBetRecordReq = new ZrQueryBetRecordReq();

        // 公共部分
        zrQueryBetRecordReq.setHost(queryBetRecordListReq.getHost());
        zrQueryBetRecordReq.setMd5Key(queryBetRecordListReq.getMd5Key());
        zrQueryBetRecordReq.setAesKey(queryBetRecordListReq.getAesKey());
        zrQueryBetRecordReq.setPath(serviceEnum.getRealPath());
        zrQueryBetRecordReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
        // 业务特有
        zrQueryBetRecordReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryBetRecordListReq.getStartTime()));
        zrQueryBetRecordReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryBetRecordListReq.getEndTime()));

        // A null or non-positive page index falls back to 1. For example, null or 0 or -3 gives 1,
        // and 5 stays 5.
        if (null != queryBetRecordListReq.getPageIndex() && queryBetRecordListReq.getPageIndex() > 0) {
            zrQueryBetRecordReq.setPageIndex(queryBetRecordListReq.getPageIndex());
        } else {
            zrQueryBetRecordReq.setPageIndex(1);
        }
        zrQueryBetRecordReq.setTimestamp(queryBetRecordListReq.getTimestamp());
        zrQueryBetRecordReq.setMerchantCode(queryBetRecordListReq.getMerchantCode());

        // The map repeats merchantCode and the final page index as strings and is passed to the
        // processor along with the request. For example, a requested page 0 appears here as "1".
        Map<String, String> map = new HashMap<>();
        map.put("merchantCode", zrQueryBetRecordReq.getMerchantCode());
        map.put("pageIndex", String.valueOf(zrQueryBetRecordReq.getPageIndex()));

        //进行查询请求
        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrBetRecordResp> zrBetRecordRespZrGameResp = processor.queryBetRecords(zrQueryBetRecordReq, map);
            if (zrBetRecordRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                ZrBetRecordResp zrBetRecordResp = zrBetRecordRespZrGameResp.getData();
                // The paging figures are copied from ZR's reply rather than from the request.
                queryBetRecordListResp.setPageSize(zrBetRecordResp.getPageSize());
                queryBetRecordListResp.setPageIndex(zrBetRecordResp.getPageIndex());
                queryBetRecordListResp.setTotalRecord(zrBetRecordResp.getTotalRecord());
                queryBetRecordListResp.setTotalPage(zrBetRecordResp.getTotalPage());

                List<ZrBetRecordDetail> details = zrBetRecordResp.getRecord();
                // ZrStandardDataRevert turns the list of ZR details into platform BetRecord
                // objects. The list is passed in exactly as ZR returned it.
                List<BetRecord> records = ZrStandardDataRevert.dataRevert(details);

                queryBetRecordListResp.setRecord(records);
            } else {
                queryBetRecordListResp = getErrorBaseCommonResp(zrBetRecordRespZrGameResp.getCode(),
                        zrBetRecordRespZrGameResp.getMessage(), new QueryBetRecordListResp(), zrBetRecordRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // This warning logs the merchant and the time window instead of a player name, because
            // the query has no player.
            log.warn("真人游戏记录查询发生异常.merchantCode:{},startTime:{},endTime:{},error:{}",
                    queryBetRecordListReq.getMerchantCode(), queryBetRecordListReq.getStartTime(), queryBetRecordListReq.getEndTime(), e.getMessage());
        }
        return queryBetRecordListResp;
    }

    /**
     * Asks ZR for maintenance status at merchant level. Only the reply code is used: success gives
     * SUCCESS with no further fields, and any other code is mapped as in the other calls.
     */
    @Override
    public CheckMaintenanceResp checkMaintenance(CheckMaintenanceReq checkMaintenanceReq) {
        CheckMaintenanceResp checkMaintenanceResp = null;
        if (null == checkMaintenanceReq.getAesKey() || StringUtil.isEmpty(checkMaintenanceReq.getAesKey())) {
            return new CheckMaintenanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.CHECK_MAINTAINCE;
        ZrCheckMaintenanceReq zrCheckMaintenanceReq = new ZrCheckMaintenanceReq();

        // 公共部分
        zrCheckMaintenanceReq.setHost(checkMaintenanceReq.getHost());
        zrCheckMaintenanceReq.setMd5Key(checkMaintenanceReq.getMd5Key());
        zrCheckMaintenanceReq.setAesKey(checkMaintenanceReq.getAesKey());
        zrCheckMaintenanceReq.setPath(serviceEnum.getRealPath());
        zrCheckMaintenanceReq.setVersionEnum(checkMaintenanceReq.getVersionEnum());
        // 业务特有
        zrCheckMaintenanceReq.setTimestamp(checkMaintenanceReq.getTimestamp());
        zrCheckMaintenanceReq.setMerchantCode(checkMaintenanceReq.getMerchantCode());

        ZrProcessor processor = new ZrProcessor();
        try {
            // The ZrCheckMaintenanceResp payload is not read, so any detail ZR puts in it does not
            // reach the caller.
            ZrGameResp<ZrCheckMaintenanceResp> zrCheckMaintenanceRespZrGameResp = processor.checkMaintenance(zrCheckMaintenanceReq);
            if (zrCheckMaintenanceRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                checkMaintenanceResp = new CheckMaintenanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                checkMaintenanceResp = getErrorBaseCommonResp(zrCheckMaintenanceRespZrGameResp.getCode(), zrCheckMaintenanceRespZrGameResp.getMessage(), new CheckMaintenanceResp(),zrCheckMaintenanceRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            checkMaintenanceResp = new CheckMaintenanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人获取游戏维护状态发生异常.merchantCode:{},error:{}", checkMaintenanceReq.getMerchantCode(), e.getMessage());
        }
        return checkMaintenanceResp;
    }

    /**
     * Changes the player's bet limit at ZR through oddType. A null oddType is rejected with
     * ODD_TYPE_NOT_NULL, but only after the AES-key check.
     */
    @Override
    public BaseCommonResp modifyBetLimit(ModifyBetLimitReq modifyBetLimitReq) {
        BaseCommonResp modifyBetLimitResp = null;
        if (null == modifyBetLimitReq.getAesKey() || StringUtil.isEmpty(modifyBetLimitReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        if (null == modifyBetLimitReq.getOddType()) {
            return new BaseCommonResp(CodeMsgEnum.ODD_TYPE_NOT_NULL.getCode(), CodeMsgEnum.ODD_TYPE_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.BET_LIMIT;
        ZrModifyBetLimitReq zrModifyBetLimitReq = new ZrModifyBetLimitReq();

        // 公共部分
        zrModifyBetLimitReq.setHost(modifyBetLimitReq.getHost());
        zrModifyBetLimitReq.setMd5Key(modifyBetLimitReq.getMd5Key());
        zrModifyBetLimitReq.setAesKey(modifyBetLimitReq.getAesKey());
        zrModifyBetLimitReq.setPath(serviceEnum.getRealPath());
        zrModifyBetLimitReq.setVersionEnum(modifyBetLimitReq.getVersionEnum());
        // 业务特有
        zrModifyBetLimitReq.setMerchantCode(modifyBetLimitReq.getMerchantCode());
        zrModifyBetLimitReq.setLoginName(modifyBetLimitReq.getLoginName());
        if (!modifyBetLimitReq.getLoginName().startsWith(modifyBetLimitReq.getMerchantCode())) {
            zrModifyBetLimitReq.setLoginName(modifyBetLimitReq.getMerchantCode() + modifyBetLimitReq.getLoginName());
        }
        // The oddType is forwarded as given. The null check above means a value is always present
        // here, though its range is not checked.
        zrModifyBetLimitReq.setOddType(modifyBetLimitReq.getOddType());
        zrModifyBetLimitReq.setTimestamp(modifyBetLimitReq.getTimestamp());

        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrModifyBetLimitResp> zrModifyBetLimitRespZrGameResp = processor.modifyBetLimit(zrModifyBetLimitReq);
            if (zrModifyBetLimitRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                modifyBetLimitResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                modifyBetLimitResp = getErrorBaseCommonResp(zrModifyBetLimitRespZrGameResp.getCode(), zrModifyBetLimitRespZrGameResp.getMessage(), new BaseCommonResp(),zrModifyBetLimitRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            modifyBetLimitResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("真人修改会员限红发生异常.merchantCode:{},userName:{},error:{}",
                    modifyBetLimitReq.getMerchantCode(), modifyBetLimitReq.getLoginName(), e.getMessage());
        }

        return modifyBetLimitResp;
    }

    /**
     * Follows the same time-window and paging flow as queryBetRecords, but calls the
     * reward-records service. Each reward row is turned into a BetRecord by dataRevertReward, so
     * both methods return the same response type.
     */
    @Override
    public QueryBetRecordListResp rewardRecordList(QueryBetRecordListReq queryBetRecordListReq) {
        QueryBetRecordListResp queryRewardRecordListResp = null;
        if (null == queryBetRecordListReq.getAesKey() || StringUtil.isEmpty(queryBetRecordListReq.getAesKey())) {
            return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        ZrServiceEnum serviceEnum = ZrServiceEnum.QUERY_REWARD_RECORDS;
        ZrQueryRewardRecordReq zrQueryRewardRecordReq = new ZrQueryRewardRecordReq();

        // 公共部分
        zrQueryRewardRecordReq.setHost(queryBetRecordListReq.getHost());
        zrQueryRewardRecordReq.setMd5Key(queryBetRecordListReq.getMd5Key());
        zrQueryRewardRecordReq.setAesKey(queryBetRecordListReq.getAesKey());
        zrQueryRewardRecordReq.setPath(serviceEnum.getRealPath());
        zrQueryRewardRecordReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
        // 业务特有
        zrQueryRewardRecordReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryBetRecordListReq.getStartTime()));
        zrQueryRewardRecordReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryBetRecordListReq.getEndTime()));

        if (null != queryBetRecordListReq.getPageIndex() && queryBetRecordListReq.getPageIndex() > 0) {
            zrQueryRewardRecordReq.setPageIndex(queryBetRecordListReq.getPageIndex());
        } else {
            // The page index falls back to 1 the same way as in queryBetRecords.
            zrQueryRewardRecordReq.setPageIndex(1);
        }
        zrQueryRewardRecordReq.setTimestamp(queryBetRecordListReq.getTimestamp());
        zrQueryRewardRecordReq.setMerchantCode(queryBetRecordListReq.getMerchantCode());

        Map<String, String> map = new HashMap<>();
        map.put("merchantCode", zrQueryRewardRecordReq.getMerchantCode());
        map.put("pageIndex", String.valueOf(zrQueryRewardRecordReq.getPageIndex()));

        //进行查询请求
        ZrProcessor processor = new ZrProcessor();
        try {
            ZrGameResp<ZrRewardRecordResp> zrRewardRecordRespZrGameResp = processor.queryRewardRecords(zrQueryRewardRecordReq, map);
            if (zrRewardRecordRespZrGameResp.getCode() == ZrCodeEnum.SUCCESS.get()) {
                queryRewardRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                ZrRewardRecordResp zrRewardRecordResp = zrRewardRecordRespZrGameResp.getData();
                queryRewardRecordListResp.setPageSize(zrRewardRecordResp.getPageSize());
                queryRewardRecordListResp.setPageIndex(zrRewardRecordResp.getPageIndex());
                queryRewardRecordListResp.setTotalRecord(zrRewardRecordResp.getTotalRecord());
                queryRewardRecordListResp.setTotalPage(zrRewardRecordResp.getTotalPage());

                List<ZrRewardRecordResp.Record> details = zrRewardRecordResp.getRecord();
                // Reward rows are converted by their own method, dataRevertReward, because their
                // type is ZrRewardRecordResp.Record and not ZrBetRecordDetail.
                List<BetRecord> records = ZrStandardDataRevert.dataRevertReward(details);

                queryRewardRecordListResp.setRecord(records);
            } else {
                queryRewardRecordListResp = getErrorBaseCommonResp(zrRewardRecordRespZrGameResp.getCode(),
                        zrRewardRecordRespZrGameResp.getMessage(), new QueryBetRecordListResp(), zrRewardRecordRespZrGameResp.getCode().toString());
            }
        } catch (Exception e) {
            queryRewardRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // The warning text is the same as in queryBetRecords, so only the surrounding context
            // tells the two failures apart.
            log.warn("真人游戏记录查询发生异常.merchantCode:{},startTime:{},endTime:{},error:{}",
                    queryBetRecordListReq.getMerchantCode(), queryBetRecordListReq.getStartTime(), queryBetRecordListReq.getEndTime(), e.getMessage());
        }
        return queryRewardRecordListResp;
    }

    /**
     * Fills the given empty response with an error and returns it. ZrCodeEnum.get looks up the
     * enum for ZR's numeric code, and ResponseCodeParser maps that to a platform CodeMsgEnum,
     * whose code and message are set on the entity. ZR's own message goes into detail. The generic
     * type lets each caller pass its own response class and get that same class back.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity,String originCode) {
        ZrCodeEnum zrCodeEnum = ZrCodeEnum.get(code);

        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(zrCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setOriginCode(String.valueOf(code));
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setDetail(message);
        // This replaces the originCode set from code above. Every caller passes code.toString(),
        // which gives the same text, so code 7 yields "7" either way.
        entity.setOriginCode(originCode);
        return entity;

    }
}
