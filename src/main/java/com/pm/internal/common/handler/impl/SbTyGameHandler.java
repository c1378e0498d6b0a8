/*
 * Adapts the platform's common member, wallet and bet-record requests to a sports vendor's API,
 * with one overridden handler method per operation, each calling SbTyProcessor. Each method first
 * checks its required fields. It then fills a vendor request with host, version, merchant code and
 * the path from its SbTyServiceEnum entry, and makes exactly one call on a fresh SbTyProcessor. An
 * error_code equal to SbTyCodeEnum.OK produces a SUCCESS response; any other code goes to
 * getErrorBaseCommonResp, which uses an action string to pick the CodeMsgEnum and keeps the
 * vendor's code and message. Any exception inside a method's try block, including nulls or parse
 * failures in the vendor reply, becomes an HTTP_SEND_ERROR response plus a warning log.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.SbTyGamingStandardDataRevert;
import com.pm.internal.sbty.constant.SbTyConstant;
import com.pm.internal.sbty.enums.SbTyBalanceCodeEnum;
import com.pm.internal.sbty.enums.SbTyCheckTransferCodeEnum;
import com.pm.internal.sbty.enums.SbTyCodeEnum;
import com.pm.internal.sbty.enums.SbTyFundTransferCodeEnum;
import com.pm.internal.sbty.enums.SbTyKickUserCodeEnum;
import com.pm.internal.sbty.enums.SbTyServiceEnum;
import com.pm.internal.sbty.enums.SbTySettingBetLimitCodeEnum;
import com.pm.internal.sbty.enums.SbTyUpdateMemberCodeEnum;
import com.pm.internal.sbty.processor.SbTyProcessor;
import com.pm.internal.sbty.req.BetSetting;
import com.pm.internal.sbty.req.SbTyBetSettingReq;
import com.pm.internal.sbty.req.SbTyCheckFundTransferReq;
import com.pm.internal.sbty.req.SbTyCreateReq;
import com.pm.internal.sbty.req.SbTyFundTransferReq;
import com.pm.internal.sbty.req.SbTyGetBalanceReq;
import com.pm.internal.sbty.req.SbTyLoginReq;
import com.pm.internal.sbty.req.SbTyLogoutReq;
import com.pm.internal.sbty.req.SbTyQueryBetListReq;
import com.pm.internal.sbty.req.SbTyUpdateMemberReq;
import com.pm.internal.sbty.resp.SbTyCheckFundTransferResp;
import com.pm.internal.sbty.resp.SbTyFundTransferResp;
import com.pm.internal.sbty.resp.SbTyGameResp;
import com.pm.internal.sbty.resp.SbTyGetBalanceResp;
import com.pm.internal.sbty.resp.SbTyLoginResp;
import com.pm.internal.sbty.resp.SbTyQueryBetListResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyBetLimitReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UserInfoReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetLimit;
import com.pm.resp.BetRecord;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UserInfoResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Declares no instance fields. Every method builds its own vendor request, SbTyProcessor and
 * response object, so within this class no call reads anything left behind by another.
 */
public class SbTyGameHandler extends DefaultHandler {

    /**
     * Used only in the catch blocks. They log at warn level and pass the exception message as the
     * last placeholder argument, so the log line carries no stack trace.
     */
    private static final Logger log = LoggerFactory.getLogger(SbTyGameHandler.class);

    /**
     * Registers a member with the vendor. The checks run in a fixed order, so a request missing
     * both currency and minPkg reports INVALID_CURRENCY. Missing minPkg and missing maxWin both
     * report INVALID_BET_LIMIT_SETTING, so the code alone does not show which one was absent.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            if (null==createReq.getCurrency()){
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY.getMsg());
            }
            if (null==createReq.getMinPkg()){
                return new BaseCommonResp(CodeMsgEnum.INVALID_BET_LIMIT_SETTING.getCode(),
                        CodeMsgEnum.INVALID_BET_LIMIT_SETTING.getMsg());
            }
            if (null==createReq.getMaxWin()){
                return new BaseCommonResp(CodeMsgEnum.INVALID_BET_LIMIT_SETTING.getCode(),
                        CodeMsgEnum.INVALID_BET_LIMIT_SETTING.getMsg());
            }
            if (null==createReq.getOddType()){
                return new BaseCommonResp(CodeMsgEnum.ODD_TYPE_NOT_NULL.getCode(),
                        CodeMsgEnum.ODD_TYPE_NOT_NULL.getMsg());
            }
            if (null==createReq.getVendorUserId()){
                return new BaseCommonResp(CodeMsgEnum.VENDOR_USER_ID_NOT_NULL.getCode(),
                        CodeMsgEnum.VENDOR_USER_ID_NOT_NULL.getMsg());
            }

            // The login name fills both the vendor member id and the user name, and vendorUserId
            // becomes the operator id.
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.CREATE;
            SbTyCreateReq sbTyCreateReq = new SbTyCreateReq();
            sbTyCreateReq.setHost(createReq.getHost());
            sbTyCreateReq.setPath(serviceEnum.getRealPath());
            sbTyCreateReq.setVersionEnum(createReq.getVersionEnum());
            sbTyCreateReq.setVendor_id(createReq.getMerchantCode());
            sbTyCreateReq.setVendor_Member_ID(createReq.getLoginName());
            sbTyCreateReq.setUserName(createReq.getLoginName());
            sbTyCreateReq.setOperatorId(createReq.getVendorUserId());
            // maxWin becomes the maximum transfer and minPkg the minimum transfer. intValue()
            // keeps only the whole part before scaling, so both limits always go out with two zero
            // decimals. For example, a maxWin of 5000 becomes 5000.00 and a minPkg of 10 becomes
            // 10.00.
            sbTyCreateReq.setMaxTransfer(new BigDecimal(createReq.getMaxWin().intValue()).setScale(2,RoundingMode.HALF_UP));
            sbTyCreateReq.setMinTransfer(new BigDecimal(createReq.getMinPkg().intValue()).setScale(2,RoundingMode.HALF_UP));
            sbTyCreateReq.setOddsType(String.valueOf(createReq.getOddType()));
            // The currency was already checked for null above. So a null result here means
            // SbTyConstant.curCode gave no code for that currency, and the method returns
            // THIS_CURRENCY_IS_NOT_SUPPORTED before any request is sent.
            sbTyCreateReq.setCurrency(Optional.ofNullable(createReq.getCurrency())
                    .map(SbTyConstant.curCode::get).orElse(null));
            if (null==sbTyCreateReq.getCurrency()){
                return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(),
                        CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
            }
            // A null reply or a null error_code throws a NullPointerException on the comparison
            // below. That exception lands in the catch, so the caller sees HTTP_SEND_ERROR rather
            // than a vendor-mapped code.
            SbTyProcessor processor = new SbTyProcessor();
            SbTyGameResp gameResp = processor.create(sbTyCreateReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            }else {
                // The vendor code is used twice: once to select the CodeMsgEnum, and once as text
                // stored in originCode so the caller can still see the raw value.
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new BaseCommonResp(),
                        "create",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            // Catches every exception from the validation getters, the request building and the
            // vendor call. Failures inside the try therefore reach the caller as a response object
            // rather than as an exception.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育用户注册发生异常.merchantCode:{},userName:{},error:{}",createReq.getMerchantCode(),createReq.getLoginName(),e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Gets a game-entry URL for the member from the processor. Only the merchant code, device
     * type, domain and login name are taken from the request.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        LoginResp loginResp = null;
        try {
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.LOGIN;
            SbTyLoginReq sbTyLoginReq = new SbTyLoginReq();
            sbTyLoginReq.setHost(loginReq.getHost());
            sbTyLoginReq.setPath(serviceEnum.getRealPath());
            sbTyLoginReq.setVersionEnum(loginReq.getVersionEnum());
            sbTyLoginReq.setVendor_id(loginReq.getMerchantCode());
            DeviceTypeEnum deviceTypeEnum = loginReq.getDeviceType();
            // The device type maps to a vendor platform value: PC gives "1", H5 gives "2", and
            // every other type gives "3". A null device type throws on getId() and ends as
            // HTTP_SEND_ERROR.
            if(deviceTypeEnum.getId()==DeviceTypeEnum.PC.getId()){
                sbTyLoginReq.setPlatform("1");
            }else if (deviceTypeEnum.getId()==DeviceTypeEnum.H5.getId()){
                sbTyLoginReq.setPlatform("2");
            }else {
                sbTyLoginReq.setPlatform("3");
            }
            sbTyLoginReq.setDomain(loginReq.getDomain());
            sbTyLoginReq.setVendor_Member_ID(loginReq.getLoginName());

            SbTyProcessor processor = new SbTyProcessor();
            SbTyLoginResp gameResp = processor.getSabaUrl(sbTyLoginReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                    loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                    // On success, the reply's data is the URL handed back to the caller; besides
                    // code and message, it is the only LoginResp field set here.
                    loginResp.setUrl(gameResp.getData());
                }else {
                    loginResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new LoginResp(),
                            "login",gameResp.getError_code().toString());
                }
            }else {
                // Vendor failures are translated under the "login" action in
                // getErrorBaseCommonResp.
                loginResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new LoginResp(),
                        "login",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育用户进入游戏发生异常.merchantCode:{},userName:{},error:{}",loginReq.getMerchantCode(),loginReq.getLoginName(),e.getMessage());
        }
        return loginResp;
    }

    /**
     * Asks the vendor to take the member offline through processor.kickUser. The member is
     * identified only by the merchant code and login name, and a success reply carries no data
     * that is read.
     */
    @Override
    public BaseCommonResp offLine(OffLineReq offLineReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.OFFLINE;
            SbTyLogoutReq sbTyLogoutReq = new SbTyLogoutReq();
            sbTyLogoutReq.setHost(offLineReq.getHost());
            sbTyLogoutReq.setPath(serviceEnum.getRealPath());
            sbTyLogoutReq.setVersionEnum(offLineReq.getVersionEnum());
            sbTyLogoutReq.setVendor_id(offLineReq.getMerchantCode());
            sbTyLogoutReq.setVendor_Member_ID(offLineReq.getLoginName());
            SbTyProcessor processor = new SbTyProcessor();
            SbTyGameResp gameResp = processor.kickUser(sbTyLogoutReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            }else {
                // Failures use the "offLine" action, which reads the code through
                // SbTyKickUserCodeEnum.
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new BaseCommonResp(),
                        "offLine",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育玩家踢线发生异常.merchantCode:{},userName:{},error:{}",offLineReq.getMerchantCode(),offLineReq.getLoginName(),e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Updates the member's transfer limits and odds type. All three values are required and are
     * checked in the order max, min, odds type, each with its own error code. So a request missing
     * everything reports MAX_TRANSFER_IS_NOT_NULL.
     */
    @Override
    public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
        UserInfoResp userInfoResp = null;
        try {
            if (null== userInfoReq.getMaxTransfer()){
                return new UserInfoResp(CodeMsgEnum.MAX_TRANSFER_IS_NOT_NULL.getCode(),
                        CodeMsgEnum.MAX_TRANSFER_IS_NOT_NULL.getMsg());
            }
            if (null== userInfoReq.getMinTransfer()){
                return new UserInfoResp(CodeMsgEnum.MIN_TRANSFER_IS_NOT_NULL.getCode(),
                        CodeMsgEnum.MIN_TRANSFER_IS_NOT_NULL.getMsg());
            }
            if (null==userInfoReq.getOddsType()){
                return new UserInfoResp(CodeMsgEnum.ODD_TYPE_NOT_NULL.getCode(),
                        CodeMsgEnum.ODD_TYPE_NOT_NULL.getMsg());
            }


            SbTyServiceEnum serviceEnum = SbTyServiceEnum.UPDATE_MEMBER;
            SbTyUpdateMemberReq sbTyUpdateMemberReq = new SbTyUpdateMemberReq();
            sbTyUpdateMemberReq.setHost(userInfoReq.getHost());
            sbTyUpdateMemberReq.setPath(serviceEnum.getRealPath());
            sbTyUpdateMemberReq.setVersionEnum(userInfoReq.getVersionEnum());
            sbTyUpdateMemberReq.setVendor_id(userInfoReq.getMerchantCode());
            sbTyUpdateMemberReq.setVendor_id(userInfoReq.getMerchantCode());
            sbTyUpdateMemberReq.setVendor_Member_ID(userInfoReq.getLoginName());
            // Unlike create, the fraction is kept here and rounded half-up to two decimals. For
            // example, a max of 2000.005 becomes 2000.01 and a min of 9.994 becomes 9.99.
            sbTyUpdateMemberReq.setMaxTransfer(userInfoReq.getMaxTransfer().setScale(2,RoundingMode.HALF_UP));
            sbTyUpdateMemberReq.setMinTransfer(userInfoReq.getMinTransfer().setScale(2,RoundingMode.HALF_UP));
            // The odds type goes through unchanged, whereas create converts its odd type with
            // String.valueOf first.
            sbTyUpdateMemberReq.setOddsType(userInfoReq.getOddsType());
            SbTyProcessor processor = new SbTyProcessor();
            SbTyGameResp gameResp = processor.updateMember(sbTyUpdateMemberReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            }else {
                userInfoResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new UserInfoResp(),
                        "updateUserInfo",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育修改会员信息发生异常.merchantCode:{},userName:{},error:{}",userInfoReq.getMerchantCode(),userInfoReq.getLoginName(),e.getMessage());
        }
        return userInfoResp;
    }

    /**
     * Reads one member's wallet figures. The request names a single member id and wallet 1, and
     * only the first entry of the reply's data list is read.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        BalanceResp balanceResp = null;
        try {
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.BALANCE;
            SbTyGetBalanceReq sbTyGetBalanceReq = new SbTyGetBalanceReq();
            sbTyGetBalanceReq.setHost(balanceReq.getHost());
            sbTyGetBalanceReq.setPath(serviceEnum.getRealPath());
            sbTyGetBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
            sbTyGetBalanceReq.setVendor_id(balanceReq.getMerchantCode());
            sbTyGetBalanceReq.setVendor_member_ids(balanceReq.getLoginName());
            // Wallet 1 is the same wallet that deposit, withdraw and queryTransfer use, so the
            // balance reflects their transfers.
            sbTyGetBalanceReq.setWallet_id(1);
            SbTyProcessor processor = new SbTyProcessor();
            SbTyGetBalanceResp gameResp = processor.getBalance(sbTyGetBalanceReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                // Each amount is rounded half-up to four decimals, and a null amount becomes
                // 0.0000; for example, a balance of 12.34567 becomes 12.3457. An empty data list
                // throws at get(0), and the call then reports HTTP_SEND_ERROR.
                balanceResp.setBalance(null==gameResp.getData().get(0).getBalance()?new BigDecimal(0).setScale(4,RoundingMode.HALF_UP):
                        gameResp.getData().get(0).getBalance().setScale(4,RoundingMode.HALF_UP));
                balanceResp.setBonusBalance(null==gameResp.getData().get(0).getBonus_balance()?new BigDecimal(0).setScale(4,RoundingMode.HALF_UP):
                        gameResp.getData().get(0).getBonus_balance().setScale(4,RoundingMode.HALF_UP));
                // The vendor's outstanding amount is reported to the caller as the stake.
                balanceResp.setStake(null==gameResp.getData().get(0).getOutstanding()?new BigDecimal(0).setScale(4,RoundingMode.HALF_UP):gameResp.getData().get(0).getOutstanding().setScale(4,RoundingMode.HALF_UP));
                // The currency name comes from the code in the response, as in queryTransfer.
                balanceResp.setCurrency(SbTyConstant.getEnumByCode(gameResp.getData().get(0).getCurrency()).getName());
            }else {
                balanceResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new BalanceResp(),
                        "balance",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育会员余额查询发生异常.merchantCode:{},userName:{},error:{}",balanceReq.getMerchantCode(),balanceReq.getLoginName(),e.getMessage());
        }
        return balanceResp;
    }

    /**
     * Moves money into the member's vendor wallet. It sends a fund transfer with direction 1 on
     * wallet 1, using the caller's transfer number as the vendor transaction id.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            // Only the currency is checked before building the request. A null amount is not
            // checked, so it throws at setScale and is reported as HTTP_SEND_ERROR.
            if (null==depositReq.getCurrency()){
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY.getMsg());
            }
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.FUND_TRANSFER;
            SbTyFundTransferReq sbTyFundTransferReq = new SbTyFundTransferReq();
            sbTyFundTransferReq.setHost(depositReq.getHost());
            sbTyFundTransferReq.setPath(serviceEnum.getRealPath());
            sbTyFundTransferReq.setVersionEnum(depositReq.getVersionEnum());
            sbTyFundTransferReq.setVendor_id(depositReq.getMerchantCode());
            sbTyFundTransferReq.setVendor_member_id(depositReq.getLoginName());
            // queryTransfer later sends this same transfer number to look up the outcome of the
            // transfer.
            sbTyFundTransferReq.setVendor_trans_id(depositReq.getTransferNo());
            // The amount is rounded half-up to two decimals, so 100.125 is sent as 100.13 and
            // 100.124 as 100.12.
            sbTyFundTransferReq.setAmount(depositReq.getAmount().setScale(2,RoundingMode.HALF_UP));
            // The fund-transfer request takes the currency as an Integer, so the code from curCode
            // goes through Integer.valueOf. An unmapped currency leaves null, which the check
            // below rejects with THIS_CURRENCY_IS_NOT_SUPPORTED.
            sbTyFundTransferReq.setCurrency(Optional.ofNullable(depositReq.getCurrency())
                    .map(SbTyConstant.curCode::get).map(Integer::valueOf).orElse(null));
            if (null==sbTyFundTransferReq.getCurrency()){
                return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(),
                        CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
            }
            // Direction 1 sends money into the vendor wallet; withdraw builds the same request
            // with direction 0.
            sbTyFundTransferReq.setDirection(1);
            sbTyFundTransferReq.setWallet_id(1);
            SbTyProcessor processor = new SbTyProcessor();
            SbTyFundTransferResp gameResp = processor.fundTransfer(sbTyFundTransferReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            }else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new BaseCommonResp(),
                        "deposit",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育会员转账上分发生异常.merchantCode:{},userName:{},error:{}",depositReq.getMerchantCode(),depositReq.getLoginName(),e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Moves money out of the member's vendor wallet. It uses the same checks, rounding and
     * currency mapping as deposit, and differs only in the direction value.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            if (null==withDrawReq.getCurrency()){
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY.getMsg());
            }
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.FUND_TRANSFER;
            SbTyFundTransferReq sbTyFundTransferReq = new SbTyFundTransferReq();
            sbTyFundTransferReq.setHost(withDrawReq.getHost());
            sbTyFundTransferReq.setPath(serviceEnum.getRealPath());
            sbTyFundTransferReq.setVersionEnum(withDrawReq.getVersionEnum());
            sbTyFundTransferReq.setVendor_id(withDrawReq.getMerchantCode());
            sbTyFundTransferReq.setVendor_member_id(withDrawReq.getLoginName());
            sbTyFundTransferReq.setVendor_trans_id(withDrawReq.getTransferNo());
            sbTyFundTransferReq.setAmount(withDrawReq.getAmount().setScale(2,RoundingMode.HALF_UP));
            sbTyFundTransferReq.setCurrency(Optional.ofNullable(withDrawReq.getCurrency())
                    .map(SbTyConstant.curCode::get).map(Integer::valueOf).orElse(null));
            if (null==sbTyFundTransferReq.getCurrency()){
                return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(),
                        CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
            }
            // Direction 0 is the only request field that differs from deposit. A failure uses the
            // same fund-transfer branch in getErrorBaseCommonResp, because "withdraw" is grouped
            // with "deposit" there.
            sbTyFundTransferReq.setDirection(0);
            sbTyFundTransferReq.setWallet_id(1);
            SbTyProcessor processor = new SbTyProcessor();
            SbTyFundTransferResp gameResp = processor.fundTransfer(sbTyFundTransferReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            }else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new BaseCommonResp(),
                        "withdraw",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育会员转账下分发生异常.merchantCode:{},userName:{},error:{}",withDrawReq.getMerchantCode(),withDrawReq.getLoginName(),e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Looks up one earlier transfer by its transfer number on wallet 1. It copies the vendor's
     * date, amounts, currency and status into the common response.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        QueryTransferResp queryTransferResp = null;
        try {
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.CHECK_FUND_TRANSFER;
            SbTyCheckFundTransferReq sbTyCheckFundTransferReq = new SbTyCheckFundTransferReq();
            sbTyCheckFundTransferReq.setHost(queryTransferReq.getHost());
            sbTyCheckFundTransferReq.setPath(serviceEnum.getRealPath());
            sbTyCheckFundTransferReq.setVersionEnum(queryTransferReq.getVersionEnum());
            sbTyCheckFundTransferReq.setVendor_id(queryTransferReq.getMerchantCode());
            sbTyCheckFundTransferReq.setVendor_trans_id(queryTransferReq.getTransferNo());
            sbTyCheckFundTransferReq.setWallet_id(1);
            SbTyProcessor processor = new SbTyProcessor();
            SbTyCheckFundTransferResp gameResp = processor.checkFundTransfer(sbTyCheckFundTransferReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                // The transfer number is echoed from the request, not read from the vendor reply.
                queryTransferResp.setTransferNo(queryTransferReq.getTransferNo());
                // transfer_date must begin with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, including
                // milliseconds. It is read in the JVM default time zone and stored as epoch
                // milliseconds. A date without the .SSS part throws ParseException, and the whole
                // query then reports HTTP_SEND_ERROR.
                queryTransferResp.setEventTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(gameResp.getData().getTransfer_date()).getTime());
                // The amount and the before and after balances are rounded half-up to four
                // decimals. If any of them is null, the call throws and the caller gets
                // HTTP_SEND_ERROR instead of a partial result.
                queryTransferResp.setAmount(gameResp.getData().getAmount().setScale(4,RoundingMode.HALF_UP));
                queryTransferResp.setCurrency(SbTyConstant.getEnumByCode(gameResp.getData().getCurrency()).getName());
                queryTransferResp.setPreviousBalance(gameResp.getData().getBefore_amount().setScale(4,RoundingMode.HALF_UP));
                queryTransferResp.setCurrentBalance(gameResp.getData().getAfter_amount().setScale(4,RoundingMode.HALF_UP));
                // The common status keeps vendor values 0 and 1 unchanged and turns every other
                // value into 3; for example, a vendor status of 2 or -1 both come out as 3. So 2
                // is never returned from here.
                int status = gameResp.getData().getStatus();
                //0-转帐处理中 1-转账成功 其他-转账失败
                if(status==0){
                    queryTransferResp.setTransferStatus(0);
                }else if (status==1){
                    queryTransferResp.setTransferStatus(1);
                }else {
                    //转账失败
                    queryTransferResp.setTransferStatus(3);
                }
            }else {
                queryTransferResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new QueryTransferResp(),
                        "queryTransfer",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育单条转账状态查询发生异常.merchantCode:{},userName:{},error:{}",queryTransferReq.getMerchantCode(),queryTransferReq.getLoginName(),e.getMessage());
        }
        return queryTransferResp;
    }

    /**
     * Fetches bet records from the vendor, starting from the caller's version key. It converts
     * them to common BetRecord objects with SbTyGamingStandardDataRevert, which also receives the
     * original request.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            if (null==queryBetRecordListReq.getVersionKey()){
                return new QueryBetRecordListResp(CodeMsgEnum.VERSION_KEY_NOT_NULL.getCode(),
                        CodeMsgEnum.VERSION_KEY_NOT_NULL.getMsg());
            }
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.QUERY_BET_LIST;
            SbTyQueryBetListReq sbTyQueryBetListReq = new SbTyQueryBetListReq();
            sbTyQueryBetListReq.setHost(queryBetRecordListReq.getHost());
            sbTyQueryBetListReq.setPath(serviceEnum.getRealPath());
            sbTyQueryBetListReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
            sbTyQueryBetListReq.setVendor_id(queryBetRecordListReq.getMerchantCode());
            sbTyQueryBetListReq.setVendor_id(queryBetRecordListReq.getMerchantCode());
            // intValue() narrows the version key to an int before it is sent.
            sbTyQueryBetListReq.setVersion_key(queryBetRecordListReq.getVersionKey().intValue());
            SbTyProcessor processor = new SbTyProcessor();
            SbTyQueryBetListResp gameResp = processor.getBetDetail(sbTyQueryBetListReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                List<BetRecord> records = SbTyGamingStandardDataRevert.dataRevert(gameResp.getData(),queryBetRecordListReq);
                queryBetRecordListResp.setRecord(records);
                // totalRecord is the size of the converted list from this one call. It counts only
                // the records returned now, not a running total across calls.
                queryBetRecordListResp.setTotalRecord(records.size());
            }else {
                // "queryBetRecords" has no branch of its own in getErrorBaseCommonResp. It falls
                // to the final else, which uses SbTyCodeEnum with parseQueryRecordsCode.
                queryBetRecordListResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new QueryBetRecordListResp(),
                        "queryBetRecords",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // This log line carries no user name, because the query is made per merchant rather
            // than per member.
            log.warn("沙巴体育游戏交易查询发生异常.merchantCode:{},error:{}",queryBetRecordListReq.getMerchantCode(),e.getMessage());
        }
        return queryBetRecordListResp;
    }

    /**
     * Sends per-sport bet limits for one member. A null limit list is rejected with
     * BET_LIMIT_NOT_NULL, but an empty list passes and is sent as an empty bet_setting list.
     */
    @Override
    public BaseCommonResp modifyBetLimit(ModifyBetLimitReq updateBetLimitReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            if (null==updateBetLimitReq.getBetLimits()){
                return new BaseCommonResp(CodeMsgEnum.BET_LIMIT_NOT_NULL.getCode(),
                        CodeMsgEnum.BET_LIMIT_NOT_NULL.getMsg());
            }
            SbTyServiceEnum serviceEnum = SbTyServiceEnum.MODIFY_BET_LIMIT;
            SbTyBetSettingReq sbTyBetSettingReq = new SbTyBetSettingReq();
            sbTyBetSettingReq.setHost(updateBetLimitReq.getHost());
            sbTyBetSettingReq.setPath(serviceEnum.getRealPath());
            sbTyBetSettingReq.setVersionEnum(updateBetLimitReq.getVersionEnum());
            sbTyBetSettingReq.setVendor_id(updateBetLimitReq.getMerchantCode());
            sbTyBetSettingReq.setVendor_Member_ID(updateBetLimitReq.getLoginName());
            List<BetLimit> betLimits = updateBetLimitReq.getBetLimits();
            List<BetSetting> bet_settings = new ArrayList<>();
            // Each BetLimit becomes one BetSetting, in the same order. Min and max go through
            // Integer.valueOf, while the per-match and per-ball limits are copied as they are. If
            // Integer.valueOf throws on a min or max, the loop stops and the caller gets
            // HTTP_SEND_ERROR.
            for (BetLimit betLimit:betLimits){
                BetSetting  betSetting = new BetSetting();
                betSetting.setSport_type(betLimit.getSportType());
                betSetting.setMin_bet(Integer.valueOf(betLimit.getMin()));
                betSetting.setMax_bet(Integer.valueOf(betLimit.getMax()));
                betSetting.setMax_bet_per_match(betLimit.getMaxBetPerMatch());
                betSetting.setMax_bet_per_ball(betLimit.getMaxBetPerBall());
                bet_settings.add(betSetting);
            }
            sbTyBetSettingReq.setBet_setting(bet_settings);
            SbTyProcessor processor = new SbTyProcessor();
            SbTyGameResp gameResp = processor.modifyBetLimit(sbTyBetSettingReq);
            if(gameResp.getError_code().equals(SbTyCodeEnum.OK.get())){
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            }else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError_code(),gameResp.getMessage(),new BaseCommonResp(),
                        "modifyBetLimit",gameResp.getError_code().toString());
            }
        }catch (Exception e){
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("沙巴体育修改会员限额发生异常.merchantCode:{},userName:{},error:{}",updateBetLimitReq.getMerchantCode(),updateBetLimitReq.getLoginName(),e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Fills the caller's empty response with the common code and message for a vendor error. The
     * action string selects which vendor code enum reads the number and which ResponseCodeParser
     * method maps it. The strings must match the callers' literals exactly, since an unknown
     * action silently takes the final else branch. The vendor message becomes detail and the raw
     * code becomes originCode; for example, a withdraw failing with vendor code 5 is mapped
     * through the fund-transfer parser, and originCode "5" is kept.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code,String message,T entity,String action,String originCode){
        CodeMsgEnum codeMsgEnum = null;
        // create and the final else both read the code through SbTyCodeEnum, but they hand it to
        // different parsers.
        if("create".equals(action)){
            SbTyCodeEnum sbTyCodeEnum = SbTyCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseCreateCode(sbTyCodeEnum);

        }else if("login".equals(action)){
            SbTyUpdateMemberCodeEnum sbTyCodeEnum = SbTyUpdateMemberCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseLoginCode(sbTyCodeEnum);
        }else if("offLine".equals(action)){
            SbTyKickUserCodeEnum sbTyCodeEnum = SbTyKickUserCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseKickUserCode(sbTyCodeEnum);
        }else if("updateUserInfo".equals(action)){
            SbTyUpdateMemberCodeEnum sbTyCodeEnum = SbTyUpdateMemberCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseUpdateMemberCode(sbTyCodeEnum);
        }else if("balance".equals(action)){
            SbTyBalanceCodeEnum sbTyCodeEnum = SbTyBalanceCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseBalanceCode(sbTyCodeEnum);
        }else if("deposit".equals(action) || "withdraw".equals(action)){
            SbTyFundTransferCodeEnum sbTyCodeEnum = SbTyFundTransferCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseFundTransferCode(sbTyCodeEnum);
        }else if("queryTransfer".equals(action)){
            SbTyCheckTransferCodeEnum sbTyCodeEnum = SbTyCheckTransferCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseCheckTransferCode(sbTyCodeEnum);
        }else if("modifyBetLimit".equals(action)){
            SbTySettingBetLimitCodeEnum sbTyCodeEnum = SbTySettingBetLimitCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseSettingBetLimitCode(sbTyCodeEnum);
        }else {
            SbTyCodeEnum sbTyCodeEnum = SbTyCodeEnum.get(code);
            codeMsgEnum = ResponseCodeParser.parseQueryRecordsCode(sbTyCodeEnum);
        }
        // If the selected parser returns null, this dereference throws. Every caller invokes this
        // method inside its try block, so that case reaches the client as HTTP_SEND_ERROR.
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setDetail(message);
        entity.setOriginCode(originCode);
        return entity;
    }
}
