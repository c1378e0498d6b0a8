/*
 * Connects the platform's generic game-handler operations to a game provider reached through
 * QpProcessor. Each public method follows the same path: reject a missing AES key, copy host,
 * keys, version, merchant code (as agent) and member fields into a provider request that carries a
 * service path from QpServiceEnum, then send it through a newly created QpProcessor. A provider
 * code equal to QpCodeEnum.SUCCESS produces a success response, and amounts go out as whole
 * hundredths and come back divided by 100. Any other code is translated by getErrorCommonResp, and
 * any exception thrown inside the call or the result conversion becomes HTTP_SEND_ERROR with a
 * warning log. The methods share no state except the logger, so they can be called in any order.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.TransferStatusEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.QpStandardDataRevert;
import com.pm.internal.qp.enums.QpCodeEnum;
import com.pm.internal.qp.enums.QpServiceEnum;
import com.pm.internal.qp.processor.QpProcessor;
import com.pm.internal.qp.req.QpGameConfigReq;
import com.pm.internal.qp.req.QpGameListReq;
import com.pm.internal.qp.req.QpLoginReq;
import com.pm.internal.qp.req.QpQueryBalanceReq;
import com.pm.internal.qp.req.QpQueryGameOrdersReq;
import com.pm.internal.qp.req.QpQueryOrderStatusReq;
import com.pm.internal.qp.req.QpTransferInReq;
import com.pm.internal.qp.req.QpTransferOutReq;
import com.pm.internal.qp.req.QpUpdateMemberPwdReq;
import com.pm.internal.qp.req.QpUserInfoReq;
import com.pm.internal.qp.resp.QpGameResp;
import com.pm.internal.qp.resp.data.QpGameConfigResp;
import com.pm.internal.qp.resp.data.QpQueryBalanceResp;
import com.pm.internal.qp.resp.data.QpQueryGameOrdersResp;
import com.pm.internal.qp.resp.data.QpQueryOrderStatusResp;
import com.pm.internal.qp.resp.data.QpTransferInResp;
import com.pm.internal.qp.resp.data.QpTransferOutResp;
import com.pm.internal.qp.resp.data.QpUserInfoResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.GameConfigReq;
import com.pm.req.GameListReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UserInfoReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.Game;
import com.pm.resp.GameConfigResp;
import com.pm.resp.GameListResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UserInfoResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides DefaultHandler operations with provider calls. In every method the provider request is
 * built before the try block, so an exception while copying fields propagates to the caller
 * instead of becoming HTTP_SEND_ERROR. One example is the null device type in create or login, on
 * which getQpCode is called directly.
 */
public class QpGameHandler extends DefaultHandler {

    private static final Logger log = LoggerFactory.getLogger(QpGameHandler.class);


    /**
     * Registers a member with the provider by calling the processor's login method on the CREATE
     * path. On success the returned data is ignored and only a success code and message are
     * returned.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {

        // A null or empty AES key returns AES_NOT_NULL before any request is built and before the
        // processor is created. The same guard opens every public method in this class.
        if (null == createReq.getAesKey() || StringUtil.isEmpty(createReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }

        // A member type of 1 is refused with TEST_ACCOUNT_NOT_ALLOWED before any provider call,
        // and every other value goes on to registration. Only create applies this check. Login,
        // balance and transfers do not look at member type.
        if(createReq.getMemberType() == 1){
            return new BaseCommonResp(CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getCode(), CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getMsg());
        }

        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.CREATE;

        // Host, MD5 key, AES key, service path and version form the connection part that every
        // provider request in this class receives. The fields after them describe the member.
        QpLoginReq qpLoginReq = new QpLoginReq();
        qpLoginReq.setHost(createReq.getHost());
        qpLoginReq.setMd5Key(createReq.getMd5Key());
        qpLoginReq.setAesKey(createReq.getAesKey());
        qpLoginReq.setPath(qpServiceEnum.getRealPath());
        qpLoginReq.setVersionEnum(createReq.getVersionEnum());

        qpLoginReq.setAgent(createReq.getMerchantCode());
        qpLoginReq.setMemberId(createReq.getLoginName());
        qpLoginReq.setMemberName(createReq.getNickName());
        qpLoginReq.setMemberPwd(createReq.getPassword());
        // getDeviceType() must be non-null, because getQpCode() is called on it directly to turn
        // the platform device type into the provider's code.
        qpLoginReq.setDeviceType(createReq.getDeviceType().getQpCode());
        qpLoginReq.setMemberIp(createReq.getLoginIp());
        qpLoginReq.setGameId(createReq.getGameId());
        qpLoginReq.setTimestamp(createReq.getTimestamp());
        QpProcessor qpProcessor = new QpProcessor();

        BaseCommonResp baseCommonResp = null;
        try {
            // The same processor method serves both account creation and game entry. The only
            // difference between the two callers is the path taken from QpServiceEnum.
            QpGameResp<String> qpGameResponse = qpProcessor.login(qpLoginReq);
            // getCode() is unboxed through intValue(), so a response without a code throws here.
            // The catch below then reports it as HTTP_SEND_ERROR.
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

            } else {
                // A fresh BaseCommonResp is handed to the helper to fill in. The raw provider code
                // is kept as a string in originCode, so the untranslated value stays visible to
                // callers.
                baseCommonResp = getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new BaseCommonResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            // Any exception in the try block ends here, whether it comes from the network or from
            // reading the response. Only its message is logged, without the stack trace, together
            // with merchant code and login name.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌创建账号发生异常.merchantCode:{},userName:{},error:{}",
                    createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());

        }
        return baseCommonResp;
    }

    /**
     * Returns the provider URL that takes the member into the lobby or into a specific game. Query
     * parameters for the return address and exit behaviour are added when a game id is supplied.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        if (null == loginReq.getAesKey() || StringUtil.isEmpty(loginReq.getAesKey())) {
            return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.LOGIN;
        // The game-launch path is chosen only for a positive id. For example, gameId 5 uses
        // LAUNCH_GAME_BY_ID, while a null or 0 id keeps the LOGIN path.
        if (loginReq.getGameId() != null && loginReq.getGameId()>0) {
            qpServiceEnum = QpServiceEnum.LAUNCH_GAME_BY_ID;
        }
        QpLoginReq qpLoginReq = new QpLoginReq();
        qpLoginReq.setHost(loginReq.getHost());
        qpLoginReq.setMd5Key(loginReq.getMd5Key());
        qpLoginReq.setAesKey(loginReq.getAesKey());
        qpLoginReq.setPath(qpServiceEnum.getRealPath());
        qpLoginReq.setVersionEnum(loginReq.getVersionEnum());

        qpLoginReq.setAgent(loginReq.getMerchantCode());
        qpLoginReq.setMemberId(loginReq.getLoginName());
        qpLoginReq.setMemberName(loginReq.getNickName());
        qpLoginReq.setMemberPwd(loginReq.getPassword());
        qpLoginReq.setDeviceType(loginReq.getDeviceType().getQpCode());
        qpLoginReq.setMemberIp(loginReq.getLoginIp());
        qpLoginReq.setGameId(loginReq.getGameId());
        qpLoginReq.setTimestamp(loginReq.getTimestamp());
        QpProcessor qpProcessor = new QpProcessor();

        LoginResp loginResp = null;
        try {
            QpGameResp<String> qpGameResponse = qpProcessor.login(qpLoginReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp();
                // Extra parameters are appended whenever gameId is non-null. Each one is joined
                // with '&' onto the URL string returned by the provider.
                if (loginReq.getGameId() != null) {
                    String url = qpGameResponse.getData();
                    if (loginReq.getBackurl() != null && !loginReq.getBackurl().equals("")) {
                        url += "&backurl=" + URLEncoder.encode(loginReq.getBackurl(), StandardCharsets.UTF_8);
                    }
                    // showExit is appended as jumpType exactly as its string form reads, without
                    // encoding. It is skipped only when it is null.
                    if (loginReq.getShowExit() != null) {
                        url += "&jumpType=" + loginReq.getShowExit();
                    }
                    loginResp.setUrl(url);
                } else {
                    // Without a game id the provider URL is returned unchanged.
                    loginResp.setUrl(qpGameResponse.getData());
                }

                loginResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                loginResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            } else {
                loginResp = getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new LoginResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌进入游戏发生异常.merchantCode:{},userName:{},error:{}",
                    loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());

        }
        return loginResp;
    }


    /**
     * Reads the member's balance from the provider and returns it in whole units at scale 4.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {

        if (null == balanceReq.getAesKey() || StringUtil.isEmpty(balanceReq.getAesKey())) {
            return new BalanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }


        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.BALANCE;


        QpQueryBalanceReq qpQueryBalanceReq = new QpQueryBalanceReq();
        qpQueryBalanceReq.setHost(balanceReq.getHost());
        qpQueryBalanceReq.setMd5Key(balanceReq.getMd5Key());
        qpQueryBalanceReq.setAesKey(balanceReq.getAesKey());
        qpQueryBalanceReq.setPath(qpServiceEnum.getRealPath());
        qpQueryBalanceReq.setVersionEnum(balanceReq.getVersionEnum());

        qpQueryBalanceReq.setAgent(balanceReq.getMerchantCode());
        qpQueryBalanceReq.setMemberId(balanceReq.getLoginName());
        qpQueryBalanceReq.setMemberPwd(balanceReq.getPassword());
        qpQueryBalanceReq.setMemberIp(balanceReq.getLoginIp());
        qpQueryBalanceReq.setTimestamp(balanceReq.getTimestamp());

        QpProcessor qpProcessor = new QpProcessor();

        BalanceResp balanceResp = null;
        try {
            QpGameResp<QpQueryBalanceResp> qpGameResponse = qpProcessor.queryBalance(qpQueryBalanceReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The provider balance is read through longValue() and treated as hundredths.
                // Example: 12345 becomes 12345.0000 at scale 4, and dividing by 100 gives
                // 123.4500.
                BigDecimal dataBalance = new BigDecimal(qpGameResponse.getData().getBalance().longValue());
                dataBalance = dataBalance.setScale(4, RoundingMode.HALF_UP);
                // divide() without a rounding mode needs an exact quotient. Dividing by 100 always
                // terminates, so this cannot throw, and the result keeps scale 4.
                balanceResp.setBalance((dataBalance).divide(new BigDecimal(100)));

            } else {
                balanceResp = getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new BalanceResp(), qpGameResponse.getCode().toString());

            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌会员余额查询发生异常.merchantCode:{},userName:{},error:{}",
                    balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());

        }
        return balanceResp;
    }


    /**
     * Moves money into the member's provider account. The platform transfer number is sent as the
     * order id, and queryTransfer uses it later to check the outcome.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {

        if (null == depositReq.getAesKey() || StringUtil.isEmpty(depositReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.DEPOSIT;
        QpTransferInReq qpTransferInReq = new QpTransferInReq();
        qpTransferInReq.setHost(depositReq.getHost());
        qpTransferInReq.setMd5Key(depositReq.getMd5Key());
        qpTransferInReq.setAesKey(depositReq.getAesKey());
        qpTransferInReq.setPath(qpServiceEnum.getRealPath());
        qpTransferInReq.setVersionEnum(depositReq.getVersionEnum());

        qpTransferInReq.setAgent(depositReq.getMerchantCode());
        qpTransferInReq.setMemberId(depositReq.getLoginName());
        // The amount is first cut to two decimals with FLOOR, which rounds toward negative
        // infinity, and then turned into hundredths. Example: 10.129 becomes 10.12, then 1012.00,
        // and is sent as 1012. A null amount throws before the try block.
        qpTransferInReq.setMoney(
                depositReq.getAmount()
                .setScale(2, RoundingMode.FLOOR).multiply(new BigDecimal(100)).longValue());
        // The transfer number becomes the provider order id. queryTransfer sends the same value to
        // read this transfer's status back.
        qpTransferInReq.setOrderId(depositReq.getTransferNo());

        qpTransferInReq.setMemberName(depositReq.getNickName());
        qpTransferInReq.setMemberPwd(depositReq.getPassword());
        qpTransferInReq.setMemberIp(depositReq.getLoginIp());
        qpTransferInReq.setTimestamp(depositReq.getTimestamp());

        QpProcessor qpProcessor = new QpProcessor();

        BaseCommonResp depositResp = null;
        try {
            // Only the response code decides the result. The QpTransferInResp data is never read.
            QpGameResp<QpTransferInResp> qpGameResponse = qpProcessor.transferIn(qpTransferInReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                depositResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new BaseCommonResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌转账上分发生异常.merchantCode:{},userName:{},error:{}",
                    depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());

        }
        return depositResp;
    }

    /**
     * Takes money out of the member's provider account. It uses the same request layout and amount
     * rules as deposit, but calls transferOut on the WITHDRAW path.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {

        if (null == withDrawReq.getAesKey() || StringUtil.isEmpty(withDrawReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.WITHDRAW;
        QpTransferOutReq qpTransferOutReq = new QpTransferOutReq();
        qpTransferOutReq.setHost(withDrawReq.getHost());
        qpTransferOutReq.setMd5Key(withDrawReq.getMd5Key());
        qpTransferOutReq.setAesKey(withDrawReq.getAesKey());
        qpTransferOutReq.setPath(qpServiceEnum.getRealPath());
        qpTransferOutReq.setVersionEnum(withDrawReq.getVersionEnum());

        qpTransferOutReq.setAgent(withDrawReq.getMerchantCode());
        qpTransferOutReq.setMemberId(withDrawReq.getLoginName());
        // Same conversion as deposit: 50.009 is floored to 50.00 and sent as 5000 hundredths. The
        // fraction beyond two decimals is dropped, never rounded up.
        qpTransferOutReq.setMoney(withDrawReq.getAmount()
                .setScale(2, RoundingMode.FLOOR).multiply(new BigDecimal(100)).longValue());
        qpTransferOutReq.setOrderId(withDrawReq.getTransferNo());

        qpTransferOutReq.setMemberName(withDrawReq.getNickName());
        qpTransferOutReq.setMemberPwd(withDrawReq.getPassword());
        qpTransferOutReq.setMemberIp(withDrawReq.getLoginIp());
        qpTransferOutReq.setTimestamp(withDrawReq.getTimestamp());

        QpProcessor qpProcessor = new QpProcessor();

        BaseCommonResp withDrawResp = null;
        try {
            // As with deposit, a success code is enough, and the QpTransferOutResp data is
            // ignored.
            QpGameResp<QpTransferOutResp> qpGameResponse = qpProcessor.transferOut(qpTransferOutReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                withDrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                withDrawResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new BaseCommonResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            withDrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌转账下分发生异常.merchantCode:{},userName:{},error:{}",
                    withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());

        }
        return withDrawResp;
    }

    /**
     * Looks up an earlier deposit or withdrawal by its transfer number. It returns the provider's
     * order id, the amount in whole units and a platform transfer status.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        if (null == queryTransferReq.getAesKey() || StringUtil.isEmpty(queryTransferReq.getAesKey())) {
            return new QueryTransferResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }

        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.QUERY_ORDER_STATUS;


        QpQueryOrderStatusReq qpQueryOrderStatusReq = new QpQueryOrderStatusReq();
        qpQueryOrderStatusReq.setHost(queryTransferReq.getHost());
        qpQueryOrderStatusReq.setMd5Key(queryTransferReq.getMd5Key());
        qpQueryOrderStatusReq.setAesKey(queryTransferReq.getAesKey());
        qpQueryOrderStatusReq.setPath(qpServiceEnum.getRealPath());
        qpQueryOrderStatusReq.setVersionEnum(queryTransferReq.getVersionEnum());

        qpQueryOrderStatusReq.setAgent(queryTransferReq.getMerchantCode());
        // Only agent and order id identify the transfer, and no member fields are sent. The login
        // name appears only in the warning log below.
        qpQueryOrderStatusReq.setOrderId(queryTransferReq.getTransferNo());
        qpQueryOrderStatusReq.setTimestamp(queryTransferReq.getTimestamp());

        QpProcessor qpProcessor = new QpProcessor();

        QueryTransferResp queryTransferResp = null;
        try {
            QpGameResp<QpQueryOrderStatusResp> qpGameResponse = qpProcessor.queryOrderStatus(qpQueryOrderStatusReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                QpQueryOrderStatusResp qpQueryOrderStatusResp = qpGameResponse.getData();
                // The transfer number returned is the order id reported by the provider, not the
                // one copied from the request.
                queryTransferResp.setTransferNo(qpQueryOrderStatusResp.getOrderId());
                // A missing amount is reported as 0.0000 rather than null. Otherwise hundredths
                // are converted as in balance, for example 1012 becomes 10.1200.
                if (null != qpQueryOrderStatusResp.getMoney()) {
                    BigDecimal money = new BigDecimal(qpQueryOrderStatusResp.getMoney().longValue());
                    money = money.setScale(4, RoundingMode.HALF_UP);
                    BigDecimal amount = money.divide(new BigDecimal(100));
                    queryTransferResp.setAmount(amount);
                } else {
                    queryTransferResp.setAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                }
                // The provider status is mapped through TransferStatusEnum under the "qp" key, and
                // callers receive the mapped enum's id. If that lookup returned null, getId()
                // would throw inside the try and the result would become HTTP_SEND_ERROR.
                queryTransferResp.setTransferStatus(TransferStatusEnum.getTransferStatus("qp", qpQueryOrderStatusResp.getStatus()).getId());
            } else {
                queryTransferResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new QueryTransferResp(), qpGameResponse.getCode().toString());

                
            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌转账结果查询发生异常.merchantCode:{},userName:{},error:{}",
                    queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());

        }
        return queryTransferResp;
    }

    /**
     * Changes the member's password at the provider. The current password is sent as the old value
     * and getNewPassword() as the new one.
     */
    @Override
    public BaseCommonResp modifyPassword(ModifyPasswordReq modifyPasswordReq) {
        if (null == modifyPasswordReq.getAesKey() || StringUtil.isEmpty(modifyPasswordReq.getAesKey())) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.UPDATE_MEMBER_PWD;
        QpUpdateMemberPwdReq qpUpdateMemberPwdReq = new QpUpdateMemberPwdReq();
        qpUpdateMemberPwdReq.setHost(modifyPasswordReq.getHost());
        qpUpdateMemberPwdReq.setMd5Key(modifyPasswordReq.getMd5Key());
        qpUpdateMemberPwdReq.setAesKey(modifyPasswordReq.getAesKey());
        qpUpdateMemberPwdReq.setPath(qpServiceEnum.getRealPath());
        qpUpdateMemberPwdReq.setVersionEnum(modifyPasswordReq.getVersionEnum());

        // The member is identified by login name and merchant code. Unlike the other member calls,
        // no IP or nickname is sent.
        qpUpdateMemberPwdReq.setMemberId(modifyPasswordReq.getLoginName());
        qpUpdateMemberPwdReq.setAgent(modifyPasswordReq.getMerchantCode());
        qpUpdateMemberPwdReq.setOldMemberPwd(modifyPasswordReq.getPassword());
        qpUpdateMemberPwdReq.setNewMemberPwd(modifyPasswordReq.getNewPassword());
        qpUpdateMemberPwdReq.setTimestamp(modifyPasswordReq.getTimestamp());

        QpProcessor qpProcessor = new QpProcessor();

        BaseCommonResp modifyPasswordResp = null;
        try {
            QpGameResp<String> qpGameResponse = qpProcessor.updateMemberPwd(qpUpdateMemberPwdReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                modifyPasswordResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new BaseCommonResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌修改登陆密码发生异常.merchantCode:{},userName:{},error:{}",
                    modifyPasswordReq.getMerchantCode(), modifyPasswordReq.getLoginName(), e.getMessage());

        }
        return modifyPasswordResp;
    }

    /**
     * Fetches one page of bet records for a time window from the provider. It returns paging
     * figures and the records converted by QpStandardDataRevert.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        if (null == queryBetRecordListReq.getAesKey() || StringUtil.isEmpty(queryBetRecordListReq.getAesKey())) {
            return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }

        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.QUERY_GAME_ORDERS;


        QpQueryGameOrdersReq qpQueryGameOrdersReq = new QpQueryGameOrdersReq();
        qpQueryGameOrdersReq.setHost(queryBetRecordListReq.getHost());
        qpQueryGameOrdersReq.setMd5Key(queryBetRecordListReq.getMd5Key());
        qpQueryGameOrdersReq.setAesKey(queryBetRecordListReq.getAesKey());
        qpQueryGameOrdersReq.setPath(qpServiceEnum.getRealPath());
        qpQueryGameOrdersReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
        // This is the only request in this class that carries a line code.
        qpQueryGameOrdersReq.setLineCode(queryBetRecordListReq.getLineCode());

        qpQueryGameOrdersReq.setAgent(queryBetRecordListReq.getMerchantCode());
        // 毫秒转秒
        qpQueryGameOrdersReq.setBeginTime(queryBetRecordListReq.getStartTime() / 1000L);
        qpQueryGameOrdersReq.setEndTime(queryBetRecordListReq.getEndTime() / 1000L);
        // A missing page index, or one below 1, becomes page 1.
        if (null != queryBetRecordListReq.getPageIndex() && queryBetRecordListReq.getPageIndex() > 0) {
            qpQueryGameOrdersReq.setPageNum(queryBetRecordListReq.getPageIndex());
        } else {
            qpQueryGameOrdersReq.setPageNum(1);
        }
        // A missing page size, or one below 1, becomes 1000 records per page.
        if (null != queryBetRecordListReq.getPageSize() && queryBetRecordListReq.getPageSize() > 0) {
            qpQueryGameOrdersReq.setPageSize(queryBetRecordListReq.getPageSize());
        } else {
            qpQueryGameOrdersReq.setPageSize(1000);
        }
        qpQueryGameOrdersReq.setTimestamp(queryBetRecordListReq.getTimestamp());

        QpProcessor qpProcessor = new QpProcessor();

        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            QpGameResp<QpQueryGameOrdersResp> qpGameResponse = qpProcessor.queryGameOrders(qpQueryGameOrdersReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                QpQueryGameOrdersResp qpQueryGameOrdersResp = qpGameResponse.getData();

                // Page number, page size and total are taken from the provider response, not from
                // the request. These can differ if the provider adjusted them.
                queryBetRecordListResp.setPageIndex(qpQueryGameOrdersResp.getPageNum());
                queryBetRecordListResp.setPageSize(qpQueryGameOrdersResp.getPageSize());
                queryBetRecordListResp.setTotalRecord(qpQueryGameOrdersResp.getTotal());

                // The total page count is computed in double and rounded up. Example: 2501 records
                // at 1000 per page gives ceil(2.501) = 3. When the provider page size is 0,
                // totalPage is left unset instead of dividing by zero.
                Double total = qpQueryGameOrdersResp.getTotal().doubleValue();
                Double pageSize = qpQueryGameOrdersResp.getPageSize().doubleValue();
                if (qpQueryGameOrdersResp.getPageSize().intValue() != 0) {
                    queryBetRecordListResp.setTotalPage((int) Math.ceil(total / pageSize));
                }

                // The provider order list is handed to QpStandardDataRevert.dataRevert, whose
                // output becomes the returned records. An exception there is caught like any other
                // and becomes HTTP_SEND_ERROR.
                queryBetRecordListResp.setRecord(QpStandardDataRevert.dataRevert(qpQueryGameOrdersResp.getList()));
            } else {
                queryBetRecordListResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new QueryBetRecordListResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // This log names the requested time window instead of merchant or member, since the
            // query has no member.
            log.warn("棋牌查询游戏下注记录发生异常.开始时间:{},结束时间:{},error:{}",
                    queryBetRecordListReq.getStartTime(), queryBetRecordListReq.getEndTime(), e.getMessage());
        }
        return queryBetRecordListResp;
    }

    /**
     * Returns the provider's list of games for the merchant, with each game's id also available as
     * a string.
     */
    @Override
    public GameListResp gameList(GameListReq gameListReq) {
        if (null == gameListReq.getAesKey() || StringUtil.isEmpty(gameListReq.getAesKey())) {
            return new GameListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.GAME_LIST;
        QpGameListReq qpGameListReq = new QpGameListReq();
        qpGameListReq.setHost(gameListReq.getHost());
        qpGameListReq.setMd5Key(gameListReq.getMd5Key());
        qpGameListReq.setAesKey(gameListReq.getAesKey());
        qpGameListReq.setPath(qpServiceEnum.getRealPath());
        qpGameListReq.setVersionEnum(gameListReq.getVersionEnum());
        qpGameListReq.setAgent(gameListReq.getMerchantCode());
        qpGameListReq.setTimestamp(gameListReq.getTimestamp());
        QpProcessor qpProcessor = new QpProcessor();

        GameListResp gameListResp = null;
        try {
            QpGameResp<List<Game>> qpGameResp = qpProcessor.gameList(qpGameListReq);
            if (qpGameResp.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                gameListResp = new GameListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The provider list object itself is returned and then changed in place. Each Game
                // gets strGameId set to the decimal text of its gameId, for example 1001 becomes
                // "1001". A null list or null gameId throws inside the try and yields
                // HTTP_SEND_ERROR.
                gameListResp.setData(qpGameResp.getData());
                gameListResp.getData().forEach(game -> game.setStrGameId(game.getGameId().toString()));
            } else {
                gameListResp =getErrorCommonResp(qpGameResp.getCode(), qpGameResp.getMsg(),
                        new GameListResp(), qpGameResp.getCode().toString());
            }
        } catch (Exception e) {
            gameListResp = new GameListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌查询游戏列表发生异常.merchantCode:{},error:{}",
                    gameListReq.getMerchantCode(), e.getMessage());
        }
        return gameListResp;
    }

    /**
     * Returns the provider's game configuration for the merchant as two lists, games and types.
     */
    @Override
    public GameConfigResp gameConfig(GameConfigReq gameConfigReq) {
        if (null == gameConfigReq.getAesKey() || StringUtil.isEmpty(gameConfigReq.getAesKey())) {
            return new GameConfigResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.GAME_CONFIG;
        QpGameConfigReq qpGameConfigReq = new QpGameConfigReq();
        qpGameConfigReq.setHost(gameConfigReq.getHost());
        qpGameConfigReq.setMd5Key(gameConfigReq.getMd5Key());
        qpGameConfigReq.setAesKey(gameConfigReq.getAesKey());
        qpGameConfigReq.setPath(qpServiceEnum.getRealPath());
        qpGameConfigReq.setVersionEnum(gameConfigReq.getVersionEnum());

        qpGameConfigReq.setAgent(gameConfigReq.getMerchantCode());
        qpGameConfigReq.setTimestamp(gameConfigReq.getTimestamp());
        QpProcessor qpProcessor = new QpProcessor();

        GameConfigResp gameConfigResp = null;
        try {
            QpGameResp<QpGameConfigResp> qpGameResponse = qpProcessor.gameConfig(qpGameConfigReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                gameConfigResp = new GameConfigResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // Both lists are passed through as received, and the data object is read twice.
                // Null data throws inside the try and becomes HTTP_SEND_ERROR.
                gameConfigResp.setGames(qpGameResponse.getData().getGames());
                gameConfigResp.setTypes(qpGameResponse.getData().getTypes());
            } else {
                gameConfigResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new GameConfigResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            gameConfigResp = new GameConfigResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌查询游戏配置发生异常.merchantCode:{},error:{}",
                    gameConfigReq.getMerchantCode(), e.getMessage());
        }
        return gameConfigResp;
    }

    /**
     * Fetches the member's provider user id, avatar code and balance. The avatar code from the
     * request is sent along as well.
     */
    @Override
    public UserInfoResp userInfo(UserInfoReq userInfoReq) {
        if (null == userInfoReq.getAesKey() || StringUtil.isEmpty(userInfoReq.getAesKey())) {
            return new UserInfoResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.USER_INFO;
        QpUserInfoReq qpUserInfoReq = new QpUserInfoReq();

        qpUserInfoReq.setHost(userInfoReq.getHost());
        qpUserInfoReq.setMd5Key(userInfoReq.getMd5Key());
        qpUserInfoReq.setAesKey(userInfoReq.getAesKey());
        qpUserInfoReq.setPath(qpServiceEnum.getRealPath());
        qpUserInfoReq.setVersionEnum(userInfoReq.getVersionEnum());

        qpUserInfoReq.setAgent(userInfoReq.getMerchantCode());
        qpUserInfoReq.setMemberId(userInfoReq.getLoginName());
        qpUserInfoReq.setMemberPwd(userInfoReq.getPassword());
        qpUserInfoReq.setAvatarCode(userInfoReq.getAvatarCode());
        qpUserInfoReq.setMemberIp(userInfoReq.getLoginIp());
        qpUserInfoReq.setTimestamp(userInfoReq.getTimestamp());
        QpProcessor qpProcessor = new QpProcessor();

        UserInfoResp userInfoResp = null;
        try {
            QpGameResp<QpUserInfoResp> qpGameResponse = qpProcessor.userInfo(qpUserInfoReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                userInfoResp.setUserId(qpGameResponse.getData().getUserId());
                userInfoResp.setAvatarCode(qpGameResponse.getData().getAvatarCode());
                // This balance is already a BigDecimal in hundredths. It is set to scale 4 first
                // and then divided exactly by 100, so 12345 becomes 12345.0000 and then 123.4500.
                BigDecimal balance = qpGameResponse.getData().getBalance().setScale(4, RoundingMode.HALF_UP);
                userInfoResp.setBalance((balance).divide(new BigDecimal(100)));
            } else {
                userInfoResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new UserInfoResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌获取玩家信息异常.merchantCode:{},userName:{},error:{}",
                    userInfoReq.getMerchantCode(), userInfoReq.getLoginName(), e.getMessage());

        }
        return userInfoResp;
    }

    /**
     * Updates member details, chiefly the avatar code, at the provider and returns the same fields
     * as userInfo.
     */
    @Override
    public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
        if (null == userInfoReq.getAesKey() || StringUtil.isEmpty(userInfoReq.getAesKey())) {
            return new UserInfoResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        // A null avatar code is refused with AVATAR_CODE_NOT_NULL. This check runs after the AES
        // check, so a missing key is reported first.
        if(null == userInfoReq.getAvatarCode()){
            return new UserInfoResp(CodeMsgEnum.AVATAR_CODE_NOT_NULL.getCode(), CodeMsgEnum.AVATAR_CODE_NOT_NULL.getMsg());
        }

        //接口路径
        QpServiceEnum qpServiceEnum = QpServiceEnum.UPDATE_USER_INFO;
        QpUserInfoReq qpUserInfoReq = new QpUserInfoReq();

        qpUserInfoReq.setHost(userInfoReq.getHost());
        qpUserInfoReq.setMd5Key(userInfoReq.getMd5Key());
        qpUserInfoReq.setAesKey(userInfoReq.getAesKey());
        qpUserInfoReq.setPath(qpServiceEnum.getRealPath());
        qpUserInfoReq.setVersionEnum(userInfoReq.getVersionEnum());

        qpUserInfoReq.setAgent(userInfoReq.getMerchantCode());
        qpUserInfoReq.setMemberId(userInfoReq.getLoginName());
        qpUserInfoReq.setMemberPwd(userInfoReq.getPassword());
        qpUserInfoReq.setAvatarCode(userInfoReq.getAvatarCode());
        qpUserInfoReq.setMemberIp(userInfoReq.getLoginIp());
        qpUserInfoReq.setTimestamp(userInfoReq.getTimestamp());
        QpProcessor qpProcessor = new QpProcessor();

        UserInfoResp userInfoResp = null;
        try {
            QpGameResp<QpUserInfoResp> qpGameResponse = qpProcessor.updateUserInfo(qpUserInfoReq);
            if (qpGameResponse.getCode().intValue() == QpCodeEnum.SUCCESS.get()) {
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                userInfoResp.setUserId(qpGameResponse.getData().getUserId());
                userInfoResp.setAvatarCode(qpGameResponse.getData().getAvatarCode());
                // Here the division comes before rounding to scale 4, the reverse of userInfo.
                // 12345 gives 123.45 and then 123.4500. A value with more fraction digits, such as
                // 1.23456, gives 0.0123 here.
                BigDecimal balance = qpGameResponse.getData().getBalance();
                userInfoResp.setBalance((balance).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            } else {
                userInfoResp =getErrorCommonResp(qpGameResponse.getCode(), qpGameResponse.getMsg(),
                        new UserInfoResp(), qpGameResponse.getCode().toString());
            }
        } catch (Exception e) {
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("棋牌更新玩家信息异常.merchantCode:{},userName:{},error:{}",
                    userInfoReq.getMerchantCode(), userInfoReq.getLoginName(), e.getMessage());

        }
        return userInfoResp;
    }

    /**
     * Turns a non-success provider code into the platform's code and message. The code goes
     * through QpCodeEnum.get and then ResponseCodeParser.parseCode, and the result is written,
     * with originCode, into the object the caller passed in. The same object is returned, and the
     * type parameter lets each caller get back its own response subclass without a cast. A null
     * code would throw on intValue().
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(Integer code, String msg, T t, String originCode) {
        QpCodeEnum qpCodeEnum = QpCodeEnum.get(code.intValue());
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(qpCodeEnum);
        t.setCode(codeMsgEnum.getCode());
        t.setMessage(codeMsgEnum.getMsg());
        t.setOriginCode(originCode);
        return t;
    }

}
