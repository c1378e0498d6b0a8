/*
 * Adapts the platform's generic member and wallet requests to the Dy provider's API. Each public
 * operation validates the AES key (and a few operation-specific fields), copies the caller's
 * request into a provider request whose path comes from a DyServiceEnum entry, sends it through a
 * new DyProcessor, and converts the reply. A success code yields CodeMsgEnum.SUCCESS plus mapped
 * data, other provider codes go through getErrorCommonResp, and any exception becomes
 * HTTP_SEND_ERROR with a warning log. Money goes to the provider as whole hundredths and comes
 * back divided by 100. The operations share no state beyond the static logger, so they need no
 * particular call order.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.TransferStatusEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.DyStandardDataRevert;
import com.pm.internal.dy.enums.DyCodeEnum;
import com.pm.internal.dy.enums.DyServiceEnum;
import com.pm.internal.dy.processor.DyProcessor;
import com.pm.internal.dy.req.DyGameConfigReq;
import com.pm.internal.dy.req.DyLoginByIdReq;
import com.pm.internal.dy.req.DyQueryBalanceReq;
import com.pm.internal.dy.req.DyQueryGameOrdersReq;
import com.pm.internal.dy.req.DyQueryOrderStatusReq;
import com.pm.internal.dy.req.DyTransferInReq;
import com.pm.internal.dy.req.DyTransferOutReq;
import com.pm.internal.dy.req.DyUpdateMemberPwdReq;
import com.pm.internal.dy.req.DyUserInfoReq;
import com.pm.internal.dy.resp.DyGameResp;
import com.pm.internal.dy.resp.data.DyGameConfigResp;
import com.pm.internal.dy.resp.data.DyQueryBalanceResp;
import com.pm.internal.dy.resp.data.DyQueryGameOrdersResp;
import com.pm.internal.dy.resp.data.DyQueryOrderStatusResp;
import com.pm.internal.dy.resp.data.DyTransferInResp;
import com.pm.internal.dy.resp.data.DyTransferOutResp;
import com.pm.internal.dy.resp.data.DyUserInfoResp;
import com.pm.internal.qp.enums.QpCodeEnum;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.GameConfigReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UserInfoReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.GameConfigResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UserInfoResp;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides eleven DefaultHandler operations for this provider. It has no instance fields, and
 * every call builds its own DyProcessor, so calls do not affect one another.
 */
public class DyGameHandler extends DefaultHandler {

    /**
     * Written only from the catch blocks. It logs just the exception message, not the stack trace.
     */
    private static final Logger log = LoggerFactory.getLogger(DyGameHandler.class);

    @Override
    public BaseCommonResp create(CreateReq createReq) {

        // A missing or empty AES key is rejected before any provider request is built. The
        // explicit null test runs first, so StringUtil.isEmpty is only reached with a non-null
        // value.
        if (null == createReq.getAesKey() || StringUtil.isEmpty(createReq.getAesKey()))
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        if (null == createReq.getGameId()){
            return new BaseCommonResp(CodeMsgEnum.GAME_ID_NOT_NULL.getCode(), CodeMsgEnum.GAME_ID_NOT_NULL.getMsg());
        }
        // Members of type 1 are refused with TEST_ACCOUNT_NOT_ALLOWED. Unlike login, create has
        // this check, and it runs before any remote call.
        if(createReq.getMemberType() == 1){
            return new BaseCommonResp(CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getCode(), CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getMsg());
        }
        BaseCommonResp baseCommonResp = null;
        // Registration reuses the launch-by-id request and processor call that login uses. The
        // request differs from login's only in that its path comes from CREATE rather than LOGIN.
        DyServiceEnum serviceEnum = DyServiceEnum.CREATE;
        DyLoginByIdReq dyLoginReq = new DyLoginByIdReq();
        dyLoginReq.setHost(createReq.getHost());
        dyLoginReq.setMd5Key(createReq.getMd5Key());
        dyLoginReq.setAesKey(createReq.getAesKey());
        dyLoginReq.setPath(serviceEnum.getRealPath());
        dyLoginReq.setVersionEnum(createReq.getVersionEnum());
        dyLoginReq.setAgent(createReq.getMerchantCode());
        dyLoginReq.setMemberId(createReq.getLoginName());
        dyLoginReq.setMemberName(createReq.getNickName());
        dyLoginReq.setMemberPwd(createReq.getPassword());
        // The platform device type is sent as the provider's own code obtained through getDyCode,
        // not as the platform value.
        dyLoginReq.setDeviceType(createReq.getDeviceType().getDyCode());
        dyLoginReq.setMemberIp(createReq.getLoginIp());
        dyLoginReq.setGameId(createReq.getGameId());
        dyLoginReq.setTimestamp(createReq.getTimestamp());
        //发送请求
        DyProcessor processor = new DyProcessor();
        try {
            // The try block covers both the remote call and the reading of its reply, so a failure
            // in either ends in the catch below.
            DyGameResp<String> gameResponse  = processor.launchGameById(dyLoginReq);
            // On success only the status is returned. Any data in the reply is dropped, whereas
            // login copies it into the URL.
            if(gameResponse.getCode() == QpCodeEnum.SUCCESS.get()){
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            }else {
                // The provider code is used twice: once to look up the platform error code and
                // message, and once as a string kept as the original code for tracing.
                baseCommonResp = this.getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode().toString());

            }
        }catch (Exception e){
            // Any exception ends here, whether the processor throws it or it comes from reading a
            // reply with missing data, and the caller sees HTTP_SEND_ERROR.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游注册异常.merchantCode:{},userName:{},error:{}",createReq.getMerchantCode(),createReq.getLoginName(),e.getMessage());
        }

        return baseCommonResp;
    }

    /**
     * Builds the same launch-by-id request as create but with the LOGIN path and without the
     * test-account check, then returns the provider's launch URL on success.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {

        if (null == loginReq.getAesKey() || StringUtil.isEmpty(loginReq.getAesKey()))
            return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        if (null == loginReq.getGameId()){
            return new LoginResp(CodeMsgEnum.GAME_ID_NOT_NULL.getCode(), CodeMsgEnum.GAME_ID_NOT_NULL.getMsg());
        }
        LoginResp loginResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.LOGIN;
        DyLoginByIdReq dyLoginReq = new DyLoginByIdReq();
        dyLoginReq.setHost(loginReq.getHost());
        dyLoginReq.setMd5Key(loginReq.getMd5Key());
        dyLoginReq.setAesKey(loginReq.getAesKey());
        dyLoginReq.setPath(serviceEnum.getRealPath());
        dyLoginReq.setVersionEnum(loginReq.getVersionEnum());
        dyLoginReq.setAgent(loginReq.getMerchantCode());
        dyLoginReq.setMemberId(loginReq.getLoginName());
        dyLoginReq.setMemberName(loginReq.getNickName());
        dyLoginReq.setMemberPwd(loginReq.getPassword());
        dyLoginReq.setDeviceType(loginReq.getDeviceType().getDyCode());
        dyLoginReq.setMemberIp(loginReq.getLoginIp());
        dyLoginReq.setGameId(loginReq.getGameId());
        dyLoginReq.setTimestamp(loginReq.getTimestamp());
        //发送请求
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<String> gameResponse  = processor.launchGameById(dyLoginReq);
            if(gameResponse.getCode() == QpCodeEnum.SUCCESS.get()){
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The reply data is a plain string, passed back unchanged as the URL the client
                // opens.
                String url = gameResponse.getData();
                loginResp.setUrl(url);
            }else {
                loginResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(), new LoginResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游登录异常.merchantCode:{},userName:{},error:{}",loginReq.getMerchantCode(),loginReq.getLoginName(),e.getMessage());
        }
        return loginResp;
    }

    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        // Queries the member's wallet balance at the provider. The password and IP are sent along
        // with the member id.
        if (null == balanceReq.getAesKey() || StringUtil.isEmpty(balanceReq.getAesKey()))
            return new BalanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        BalanceResp balanceResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.BALANCE;
        DyQueryBalanceReq dyQueryBalanceReq = new DyQueryBalanceReq();
        dyQueryBalanceReq.setHost(balanceReq.getHost());
        dyQueryBalanceReq.setMd5Key(balanceReq.getMd5Key());
        dyQueryBalanceReq.setAesKey(balanceReq.getAesKey());
        dyQueryBalanceReq.setPath(serviceEnum.getRealPath());
        dyQueryBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
        dyQueryBalanceReq.setAgent(balanceReq.getMerchantCode());
        dyQueryBalanceReq.setMemberId(balanceReq.getLoginName());
        dyQueryBalanceReq.setMemberPwd(balanceReq.getPassword());
        dyQueryBalanceReq.setMemberIp(balanceReq.getLoginIp());
        dyQueryBalanceReq.setTimestamp(balanceReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyQueryBalanceResp> gameResponse  = processor.queryBalance(dyQueryBalanceReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The provider balance is in hundredths. For example, 12345 becomes 12345.0000
                // after setScale, and dividing by 100 gives 123.4500. Division by 100 always ends,
                // so divide without a MathContext cannot throw here.
                BigDecimal balance = new BigDecimal(gameResponse.getData().getBalance());
                balance = balance.setScale(4, RoundingMode.HALF_UP);
                // new BigDecimal(100.00) built from a double has scale 0, so the quotient keeps
                // the dividend's scale of 4.
                balanceResp.setBalance(balance.divide(new BigDecimal(100.00)));
            }else {
                balanceResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(), new BalanceResp(), gameResponse.getCode().toString());

            }
        }catch (Exception e){
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游会员余额查询发生异常.merchantCode:{},userName:{},error:{}",balanceReq.getMerchantCode(),balanceReq.getLoginName(),e.getMessage());
        }
        return balanceResp;
    }

    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        // Moves money into the provider wallet. The platform transfer number becomes the provider
        // order id.
        if (null == depositReq.getAesKey() || StringUtil.isEmpty(depositReq.getAesKey()))
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        BaseCommonResp depositResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.DEPOSIT;
        DyTransferInReq dyTransferInReq = new DyTransferInReq();
        dyTransferInReq.setHost(depositReq.getHost());
        dyTransferInReq.setMd5Key(depositReq.getMd5Key());
        dyTransferInReq.setAesKey(depositReq.getAesKey());
        dyTransferInReq.setPath(serviceEnum.getRealPath());
        dyTransferInReq.setVersionEnum(depositReq.getVersionEnum());
        dyTransferInReq.setAgent(depositReq.getMerchantCode());
        dyTransferInReq.setMemberId(depositReq.getLoginName());
        // Converts to whole hundredths by multiplying by 100.00 and letting longValue drop the
        // fraction. For example, 12.345 × 100.00 = 1234.50000, which is sent as 1234.
        dyTransferInReq.setMoney(depositReq.getAmount().multiply(new BigDecimal(100).setScale(2, RoundingMode.FLOOR)).longValue());
        // The same transfer number is what queryTransfer later sends to look up this order's
        // status.
        dyTransferInReq.setOrderId(depositReq.getTransferNo());
        dyTransferInReq.setMemberName(depositReq.getNickName());
        dyTransferInReq.setMemberPwd(depositReq.getPassword());
        dyTransferInReq.setMemberIp(depositReq.getLoginIp());
        dyTransferInReq.setTimestamp(depositReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyTransferInResp> gameResponse  = processor.transferIn(dyTransferInReq);
            // Success is judged from the reply code alone. The DyTransferInResp data is not read.
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            }else {
                depositResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            // A thrown exception leaves the transfer's outcome unknown from this reply.
            // queryTransfer with the same transfer number asks the provider for its status.
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游转账上分发生异常.merchantCode:{},userName:{},error:{}",depositReq.getMerchantCode(),depositReq.getLoginName(),e.getMessage());
        }
        return depositResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        if (null == withDrawReq.getAesKey() || StringUtil.isEmpty(withDrawReq.getAesKey()))
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        // Moves money out of the provider wallet back to the platform, with the same field mapping
        // as deposit.
        BaseCommonResp withDrawResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.WITHDRAW;
        DyTransferOutReq dyTransferOutReq = new DyTransferOutReq();
        dyTransferOutReq.setHost(withDrawReq.getHost());
        dyTransferOutReq.setMd5Key(withDrawReq.getMd5Key());
        dyTransferOutReq.setAesKey(withDrawReq.getAesKey());
        dyTransferOutReq.setPath(serviceEnum.getRealPath());
        dyTransferOutReq.setVersionEnum(withDrawReq.getVersionEnum());
        dyTransferOutReq.setAgent(withDrawReq.getMerchantCode());
        dyTransferOutReq.setMemberId(withDrawReq.getLoginName());
        // Truncates the amount to two decimals before scaling. For example, 12.349 → 12.34 →
        // 1234.00, which is sent as 1234. For positive amounts this gives the same value as
        // deposit's multiply-then-truncate.
        dyTransferOutReq.setMoney(withDrawReq.getAmount().setScale(2, RoundingMode.FLOOR).multiply(new BigDecimal(100)).longValue());
        dyTransferOutReq.setOrderId(withDrawReq.getTransferNo());
        dyTransferOutReq.setMemberName(withDrawReq.getNickName());
        dyTransferOutReq.setMemberPwd(withDrawReq.getPassword());
        dyTransferOutReq.setMemberIp(withDrawReq.getLoginIp());
        dyTransferOutReq.setTimestamp(withDrawReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyTransferOutResp> gameResponse  = processor.transferOut(dyTransferOutReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                withDrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            }else {
                withDrawResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            withDrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游转账下分发生异常.merchantCode:{},userName:{},error:{}",withDrawReq.getMerchantCode(),withDrawReq.getLoginName(),e.getMessage());
        }
        return withDrawResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        if (null == queryTransferReq.getAesKey() || StringUtil.isEmpty(queryTransferReq.getAesKey()))
            return new QueryTransferResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        // Looks up a transfer by order id only. No member id, password or IP is sent.
        QueryTransferResp queryTransferResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.QUERY_ORDER_STATUS;
        DyQueryOrderStatusReq dyQueryOrderStatusReq = new DyQueryOrderStatusReq();
        dyQueryOrderStatusReq.setHost(queryTransferReq.getHost());
        dyQueryOrderStatusReq.setMd5Key(queryTransferReq.getMd5Key());
        dyQueryOrderStatusReq.setAesKey(queryTransferReq.getAesKey());
        dyQueryOrderStatusReq.setPath(serviceEnum.getRealPath());
        dyQueryOrderStatusReq.setVersionEnum(queryTransferReq.getVersionEnum());
        dyQueryOrderStatusReq.setAgent(queryTransferReq.getMerchantCode());
        dyQueryOrderStatusReq.setOrderId(queryTransferReq.getTransferNo());
        dyQueryOrderStatusReq.setTimestamp(queryTransferReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyQueryOrderStatusResp> gameResponse  = processor.queryOrderStatus(dyQueryOrderStatusReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                DyQueryOrderStatusResp dyQueryOrderStatusResp = gameResponse.getData();
                queryTransferResp.setTransferNo(dyQueryOrderStatusResp.getOrderId());
                // Hundredths become platform units as in balance. For example, 500 → 500.0000 →
                // 5.0000. When the provider omits the money field, the amount is reported as
                // 0.0000 instead.
                if(null != dyQueryOrderStatusResp.getMoney()){
                    BigDecimal amount = new BigDecimal(dyQueryOrderStatusResp.getMoney());
                    amount = amount.setScale(4,RoundingMode.HALF_UP);
                    queryTransferResp.setAmount(amount.divide(new BigDecimal(100)));
                }else {
                    queryTransferResp.setAmount(new BigDecimal(0).setScale(4,RoundingMode.HALF_UP));
                }
                // The provider's status value is translated into the platform transfer status
                // through the "dy" mapping in TransferStatusEnum, and only its id is returned.
                queryTransferResp.setTransferStatus(TransferStatusEnum.getTransferStatus("dy",dyQueryOrderStatusResp.getStatus()).getId());
            }else {
                queryTransferResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(), new QueryTransferResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // This log line reads the login name from the query request, although that field is
            // not sent to the provider.
            log.warn("电游转账结果查询发生异常.merchantCode:{},userName:{},error:{}",queryTransferReq.getMerchantCode(),queryTransferReq.getLoginName(),e.getMessage());
        }
        return queryTransferResp;
    }

    @Override
    public BaseCommonResp modifyPassword(ModifyPasswordReq modifyPasswordReq) {
        if (null == modifyPasswordReq.getAesKey() || StringUtil.isEmpty(modifyPasswordReq.getAesKey()))
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        // Changes the member's provider password. The current password goes as the old one and
        // getNewPassword as the new one.
        BaseCommonResp modifyPasswordResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.UPDATE_MEMBER_PWD;
        DyUpdateMemberPwdReq dyUpdateMemberPwdReq = new DyUpdateMemberPwdReq();
        dyUpdateMemberPwdReq.setHost(modifyPasswordReq.getHost());
        dyUpdateMemberPwdReq.setMd5Key(modifyPasswordReq.getMd5Key());
        dyUpdateMemberPwdReq.setAesKey(modifyPasswordReq.getAesKey());
        dyUpdateMemberPwdReq.setPath(serviceEnum.getRealPath());
        dyUpdateMemberPwdReq.setVersionEnum(modifyPasswordReq.getVersionEnum());
        dyUpdateMemberPwdReq.setMemberId(modifyPasswordReq.getLoginName());
        dyUpdateMemberPwdReq.setAgent(modifyPasswordReq.getMerchantCode());
        dyUpdateMemberPwdReq.setOldMemberPwd(modifyPasswordReq.getPassword());
        dyUpdateMemberPwdReq.setNewMemberPwd(modifyPasswordReq.getNewPassword());
        dyUpdateMemberPwdReq.setTimestamp(modifyPasswordReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<String> gameResponse  = processor.updateMemberPwd(dyUpdateMemberPwdReq);
            // A success reply carries no data that is used. Only the status is passed back.
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

            }else {
                modifyPasswordResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游修改登陆密码发生异常.merchantCode:{},userName:{},error:{}",modifyPasswordReq.getMerchantCode(),modifyPasswordReq.getLoginName(),e.getMessage());
        }
        return modifyPasswordResp;
    }

    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        if (null == queryBetRecordListReq.getAesKey() || StringUtil.isEmpty(queryBetRecordListReq.getAesKey()))
            return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        // Fetches bet records for a time window and page, and converts them into the platform's
        // standard record form.
        QueryBetRecordListResp queryBetRecordListResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.QUERY_GAME_ORDERS;
        DyQueryGameOrdersReq dyQueryGameOrdersReq = new DyQueryGameOrdersReq();
        dyQueryGameOrdersReq.setHost(queryBetRecordListReq.getHost());
        dyQueryGameOrdersReq.setMd5Key(queryBetRecordListReq.getMd5Key());
        dyQueryGameOrdersReq.setAesKey(queryBetRecordListReq.getAesKey());
        dyQueryGameOrdersReq.setPath(serviceEnum.getRealPath());
        // The line code is set only on this request among the methods here.
        dyQueryGameOrdersReq.setLineCode(queryBetRecordListReq.getLineCode());
        dyQueryGameOrdersReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
        dyQueryGameOrdersReq.setAgent(queryBetRecordListReq.getMerchantCode());
        // Both ends of the window are divided by 1000 with integer division, which drops the
        // remainder. For example, 1600000000999 becomes 1600000000.
        dyQueryGameOrdersReq.setBeginTime(queryBetRecordListReq.getStartTime() / 1000);
        dyQueryGameOrdersReq.setEndTime(queryBetRecordListReq.getEndTime()/ 1000);
        // A missing, zero or negative page index falls back to page 1, so the provider always
        // receives a positive page number.
        if(null != queryBetRecordListReq.getPageIndex() && queryBetRecordListReq.getPageIndex() > 0){
            dyQueryGameOrdersReq.setPageNum(queryBetRecordListReq.getPageIndex());
        }else {
            dyQueryGameOrdersReq.setPageNum(1);
        }
        // A missing, zero or negative page size falls back to 1000 records per page.
        if(null != queryBetRecordListReq.getPageSize() && queryBetRecordListReq.getPageSize() > 0){
            dyQueryGameOrdersReq.setPageSize(queryBetRecordListReq.getPageSize());
        }else {
            dyQueryGameOrdersReq.setPageSize(1000);
        }
        dyQueryGameOrdersReq.setTimestamp(queryBetRecordListReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyQueryGameOrdersResp> gameResponse  = processor.queryGameOrders(dyQueryGameOrdersReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                DyQueryGameOrdersResp dyQueryGameOrdersResp = gameResponse.getData();
                // The page number, size and total echo what the provider reports, which may differ
                // from what was requested.
                queryBetRecordListResp.setPageIndex(dyQueryGameOrdersResp.getPageNum());
                queryBetRecordListResp.setPageSize(dyQueryGameOrdersResp.getPageSize());
                queryBetRecordListResp.setTotalRecord(dyQueryGameOrdersResp.getTotal());
                // If the provider omits the total or the page size, unboxing throws here and the
                // catch reports HTTP_SEND_ERROR.
                Double total = dyQueryGameOrdersResp.getTotal().doubleValue();
                Double pageSize = dyQueryGameOrdersResp.getPageSize().doubleValue();
                // The guard avoids dividing by a zero page size. In that case the reply is still
                // SUCCESS, but the total page count and the records are left unset.
                if(dyQueryGameOrdersResp.getPageSize() != 0){
                    // The page count rounds up. For example, a total of 2501 with a page size of
                    // 1000 gives ceil(2.501) = 3 pages.
                    queryBetRecordListResp.setTotalPage(Double.valueOf(Math.ceil(total / pageSize)).intValue());
                    // DyStandardDataRevert.dataRevert turns the provider's order list into the
                    // platform's standard bet records.
                    queryBetRecordListResp.setRecord(DyStandardDataRevert.dataRevert(gameResponse.getData().getOrders()));
                }
            }else {
                queryBetRecordListResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new QueryBetRecordListResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // The warning logs the requested window instead of the merchant and member, since this
            // query is not tied to a member.
            log.warn("电游查询游戏下注记录发生异常.开始时间:{},结束时间:{},error:{}",queryBetRecordListReq.getStartTime(),queryBetRecordListReq.getEndTime(),e.getMessage());
        }
        return queryBetRecordListResp;
    }

    @Override
    public GameConfigResp gameConfig(GameConfigReq gameConfigReq) {
        if (null == gameConfigReq.getAesKey() || StringUtil.isEmpty(gameConfigReq.getAesKey()))
            return new GameConfigResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        // Fetches the agent-level game catalogue. Only the agent and timestamp are sent, with no
        // member fields.
        GameConfigResp gameConfigResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.GAME_CONFIG;
        DyGameConfigReq dyGameConfigReq = new DyGameConfigReq();
        dyGameConfigReq.setHost(gameConfigReq.getHost());
        dyGameConfigReq.setMd5Key(gameConfigReq.getMd5Key());
        dyGameConfigReq.setAesKey(gameConfigReq.getAesKey());
        dyGameConfigReq.setPath(serviceEnum.getRealPath());
        dyGameConfigReq.setVersionEnum(gameConfigReq.getVersionEnum());
        dyGameConfigReq.setAgent(gameConfigReq.getMerchantCode());
        dyGameConfigReq.setTimestamp(gameConfigReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyGameConfigResp> gameResponse  = processor.gameConfig(dyGameConfigReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                gameConfigResp = new GameConfigResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // Games and types are copied through as returned, with no conversion.
                gameConfigResp.setGames(gameResponse.getData().getGames());
                gameConfigResp.setTypes(gameResponse.getData().getTypes());
            }else {
                gameConfigResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new GameConfigResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            gameConfigResp = new GameConfigResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游查询游戏配置发生异常.merchantCode:{},error:{}",gameConfigReq.getMerchantCode(),e.getMessage());
        }
        return gameConfigResp;
    }

    @Override
    public UserInfoResp userInfo(UserInfoReq userInfoReq) {
        if (null == userInfoReq.getAesKey() || StringUtil.isEmpty(userInfoReq.getAesKey()))
            return new UserInfoResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());

        // Reads the member's provider profile. The avatar code is forwarded but, unlike in
        // updateUserInfo, it is not required.
        UserInfoResp userInfoResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.USER_INFO;
        DyUserInfoReq dyUserInfoReq = new DyUserInfoReq();
        dyUserInfoReq.setHost(userInfoReq.getHost());
        dyUserInfoReq.setMd5Key(userInfoReq.getMd5Key());
        dyUserInfoReq.setAesKey(userInfoReq.getAesKey());
        dyUserInfoReq.setPath(serviceEnum.getRealPath());
        dyUserInfoReq.setVersionEnum(userInfoReq.getVersionEnum());
        dyUserInfoReq.setAgent(userInfoReq.getMerchantCode());
        dyUserInfoReq.setMemberId(userInfoReq.getLoginName());
        dyUserInfoReq.setMemberPwd(userInfoReq.getPassword());
        dyUserInfoReq.setAvatarCode(userInfoReq.getAvatarCode());
        dyUserInfoReq.setMemberIp(userInfoReq.getLoginIp());
        dyUserInfoReq.setTimestamp(userInfoReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            DyGameResp<DyUserInfoResp> gameResponse  = processor.userInfo(dyUserInfoReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The user id and avatar code come back unchanged. The balance is converted from
                // hundredths as in balance.
                userInfoResp.setUserId(gameResponse.getData().getUserId());
                userInfoResp.setAvatarCode(gameResponse.getData().getAvatarCode());
                BigDecimal amount = new BigDecimal(gameResponse.getData().getBalance());
                amount = amount.setScale(4, RoundingMode.HALF_UP);
                // Here the divisor is "100.00" with scale 2, so the quotient's preferred scale is
                // 4 − 2 = 2. For example, 12345 → 12345.0000 / 100.00 = 123.45, while balance
                // returns 123.4500 for the same input.
                userInfoResp.setBalance(amount.divide(new BigDecimal("100.00")));
            }else {
                userInfoResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(), new UserInfoResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游获取玩家信息异常.merchantCode:{},userName:{},error:{}",userInfoReq.getMerchantCode(),userInfoReq.getLoginName(),e.getMessage());
        }
        return userInfoResp;
    }

    @Override
    public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
        if (null == userInfoReq.getAesKey() || StringUtil.isEmpty(userInfoReq.getAesKey()))
            return new UserInfoResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        // Updating requires an avatar code. A null one is rejected with AVATAR_CODE_NOT_NULL
        // before any request is built.
        if(null == userInfoReq.getAvatarCode())
            return new UserInfoResp(CodeMsgEnum.AVATAR_CODE_NOT_NULL.getCode(), CodeMsgEnum.AVATAR_CODE_NOT_NULL.getMsg());
        UserInfoResp userInfoResp = null;
        DyServiceEnum serviceEnum = DyServiceEnum.UPDATE_USER_INFO;
        DyUserInfoReq dyUserInfoReq = new DyUserInfoReq();
        dyUserInfoReq.setHost(userInfoReq.getHost());
        dyUserInfoReq.setMd5Key(userInfoReq.getMd5Key());
        dyUserInfoReq.setAesKey(userInfoReq.getAesKey());
        dyUserInfoReq.setPath(serviceEnum.getRealPath());
        dyUserInfoReq.setVersionEnum(userInfoReq.getVersionEnum());
        dyUserInfoReq.setAgent(userInfoReq.getMerchantCode());
        dyUserInfoReq.setMemberId(userInfoReq.getLoginName());
        dyUserInfoReq.setMemberPwd(userInfoReq.getPassword());
        dyUserInfoReq.setAvatarCode(userInfoReq.getAvatarCode());
        dyUserInfoReq.setMemberIp(userInfoReq.getLoginIp());
        dyUserInfoReq.setTimestamp(userInfoReq.getTimestamp());
        DyProcessor processor = new DyProcessor();
        try {
            // The reply has the same shape as userInfo's, so it is mapped to the response the same
            // way.
            DyGameResp<DyUserInfoResp> gameResponse  = processor.updateUserInfo(dyUserInfoReq);
            if(gameResponse.getCode() == DyCodeEnum.SUCCESS.get()){
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                userInfoResp.setUserId(gameResponse.getData().getUserId());
                userInfoResp.setAvatarCode(gameResponse.getData().getAvatarCode());
                BigDecimal balance = new BigDecimal(gameResponse.getData().getBalance());
                balance = balance.setScale(4, RoundingMode.HALF_UP);
                // With a scale-0 divisor the result keeps scale 4. For example, 12345 gives
                // 123.4500, unlike userInfo's 123.45.
                userInfoResp.setBalance(balance.divide(new BigDecimal(100)));
            }else {
                userInfoResp = getErrorCommonResp(gameResponse.getCode(), gameResponse.getMsg(), new UserInfoResp(), gameResponse.getCode().toString());
            }
        }catch (Exception e){
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电游更新玩家信息异常.merchantCode:{},userName:{},error:{}",userInfoReq.getMerchantCode(),userInfoReq.getLoginName(),e.getMessage());
        }
        return userInfoResp;
    }

    /**
     * Turns a provider error into a platform error on the response object the caller passes in.
     * Being generic, it returns that same object typed as the caller's response subclass, so every
     * operation can share it.
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(Integer code, String msg, T entity,String originCode) {

        // The provider's numeric code is looked up in DyCodeEnum first, and
        // ResponseCodeParser.parseCode then maps that enum to the platform CodeMsgEnum whose code
        // and message are returned.
        DyCodeEnum dyCodeEnum = DyCodeEnum.get(code);

        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(dyCodeEnum);

        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        // The provider's own message is kept as the detail, and its raw code as the original code,
        // so the mapped platform message does not hide what the provider said.
        entity.setDetail(msg);
        entity.setOriginCode(originCode);

        return entity;
    }


}
