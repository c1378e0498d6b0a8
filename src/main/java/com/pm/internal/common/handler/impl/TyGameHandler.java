/*
 * Turns the platform's common request objects into requests for the provider reached through
 * TyProcessor, and turns its replies back into common response objects. It covers account
 * creation, login links, kicking a user offline, online checks, bet record queries, balance,
 * deposit, withdrawal and transfer record queries. Each public method copies host, md5Key,
 * version, merchant code and timestamp, takes the path from its TyServiceEnum constant, adds its
 * own fields, and calls a new TyProcessor. A success code becomes a SUCCESS response built from
 * the returned data, other codes go through getErrorBaseCommonResp, and any exception becomes
 * HTTP_SEND_ERROR with a warning log. Apart from the static logger, no state is kept between
 * calls.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.TransferStatusEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.TyStandardDataRevert;
import com.pm.internal.ty.constant.TyConstant;
import com.pm.internal.ty.enums.TyCodeEnum;
import com.pm.internal.ty.enums.TyServiceEnum;
import com.pm.internal.ty.processor.TyProcessor;
import com.pm.internal.ty.req.TransferRecord;
import com.pm.internal.ty.req.TyCheckBalanceReq;
import com.pm.internal.ty.req.TyCheckOnLineReq;
import com.pm.internal.ty.req.TyCreateReq;
import com.pm.internal.ty.req.TyGetBetDetailReq;
import com.pm.internal.ty.req.TyGetTransferRecordReq;
import com.pm.internal.ty.req.TyKickOutUserReq;
import com.pm.internal.ty.req.TyLoginReq;
import com.pm.internal.ty.req.TyQueryBetListReq;
import com.pm.internal.ty.req.TyQueryTransferListReq;
import com.pm.internal.ty.req.TyTransferReq;
import com.pm.internal.ty.resp.TyGameResp;
import com.pm.internal.ty.resp.data.TyCheckBalanceResp;
import com.pm.internal.ty.resp.data.TyCheckOnLineResp;
import com.pm.internal.ty.resp.data.TyGetBetDetailResp;
import com.pm.internal.ty.resp.data.TyGetTransferRecordResp;
import com.pm.internal.ty.resp.data.TyLoginResp;
import com.pm.internal.ty.resp.data.TyQueryBetListResp;
import com.pm.internal.ty.resp.data.TyQueryTransferListResp;
import com.pm.internal.ty.resp.data.TyTransferDetail;
import com.pm.internal.ty.resp.data.UserOrder;
import com.pm.req.BalanceReq;
import com.pm.req.CheckUserOnLineReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryBetRecordReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.CheckUserOnLineResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryBetRecordResp;
import com.pm.resp.QueryTransferListResp;
import com.pm.resp.QueryTransferResp;

import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ty接口实现类
 *    Handler : 处理请求参数到实现类的转换，并调用实现类processor
 *
 */
public class TyGameHandler extends DefaultHandler {
    /**
     * Shared by every method. The catch blocks log only e.getMessage() with merchant code and user
     * name or order number, so the stack trace is not written.
     */
    private static final Logger log = LoggerFactory.getLogger(TyGameHandler.class);

    /**
     * Registers a user with the provider. Two cases return an error before any remote call: member
     * type 1, and a currency that cannot be mapped. The remote reply carries no data, so only its
     * code is checked.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        //不支持试玩账号，直接返回错误提示码
        if (createReq.getMemberType() == 1) {
            return new BaseCommonResp(CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getCode(), CodeMsgEnum.TEST_ACCOUNT_NOT_ALLOWED.getMsg());
        }
        TyCreateReq tyLoginReq = new TyCreateReq();
        TyServiceEnum serviceEnum = TyServiceEnum.CREATE;
        tyLoginReq.setHost(createReq.getHost());
        tyLoginReq.setMd5Key(createReq.getMd5Key());
        // The endpoint path comes from the service enum, so each operation reaches its own remote
        // path while sharing host and md5Key.
        tyLoginReq.setPath(serviceEnum.getRealPath());
        tyLoginReq.setNickName(createReq.getNickName());
        tyLoginReq.setVersionEnum(createReq.getVersionEnum());
        tyLoginReq.setUserName(createReq.getLoginName());
        tyLoginReq.setMerchantCode(createReq.getMerchantCode());
        // The common currency is translated through TyConstant.curCode.get. A null currency and a
        // currency with no entry both end up as null here.
        tyLoginReq.setCurrency(Optional.ofNullable(createReq.getCurrency()).map(TyConstant.curCode::get).orElse(null));
        // A null mapped currency stops the method with THIS_CURRENCY_IS_NOT_SUPPORTED, so no
        // request with an empty currency is ever sent.
        if (null == tyLoginReq.getCurrency()) {
            return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        }
        tyLoginReq.setTimestamp(String.valueOf(createReq.getTimestamp()));
        BaseCommonResp commonResp = null;
        TyProcessor processor = new TyProcessor();
        try {
            TyGameResp gameResponse = processor.create(tyLoginReq);
            // The provider's code is compared as a string with TyCodeEnum.SUCCESS.get(). If
            // getCode() returns null, the equals call throws inside the try and the result becomes
            // HTTP_SEND_ERROR.
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // The provider's code is passed both as the code to translate and as originCode,
                // so the caller still sees the raw remote value.
                commonResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            // Covers anything thrown inside the try: the HTTP call itself, or reading and mapping
            // its response.
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育用户注册发生异常.merchantCode:{},userName:{},error:{}",createReq.getMerchantCode(),createReq.getLoginName(),e.getMessage());
        }
        return commonResp;
    }


    /**
     * Builds a login request and returns the login URL the provider gives back. Balance, terminal,
     * language and callback URL are optional extras added only when present.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.LOGIN;
        TyLoginReq tyLoginReq = new TyLoginReq();
        tyLoginReq.setHost(loginReq.getHost());
        tyLoginReq.setMd5Key(loginReq.getMd5Key());
        tyLoginReq.setPath(serviceEnum.getRealPath());
        tyLoginReq.setVersionEnum(loginReq.getVersionEnum());
        tyLoginReq.setIp(loginReq.getLoginIp());
        tyLoginReq.setUserName(loginReq.getLoginName());
        tyLoginReq.setMerchantCode(loginReq.getMerchantCode());
        // The terminal first gets the device type's string form, which for a null device type is
        // the text "null". The block below replaces it whenever a device type is given.
        tyLoginReq.setTerminal(String.valueOf(loginReq.getDeviceType()));
        // Any non-null device type other than PC is sent as "mobile". For example, PC gives "pc",
        // and every other enum value gives "mobile".
        if (null != loginReq.getDeviceType()) {
            if (loginReq.getDeviceType() == DeviceTypeEnum.PC) {
                tyLoginReq.setTerminal("pc");
            } else {
                tyLoginReq.setTerminal("mobile");
            }
        }
        if (null != loginReq.getBalance()) {
            // The balance is rounded to four decimals with HALF_UP before sending. For example,
            // 12.34565 becomes 12.3457. A null balance is left unset.
            tyLoginReq.setBalance(loginReq.getBalance().setScale(4, RoundingMode.HALF_UP));
        }
        // Same currency translation and early rejection as in create. Here it runs after terminal
        // and balance are set, but still before the remote call.
        tyLoginReq.setCurrency(Optional.ofNullable(loginReq.getCurrency()).map(TyConstant.curCode::get).orElse(null));
        if (null == tyLoginReq.getCurrency()) {
            return new LoginResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        }

        // Five languages have their own provider codes and any other value falls back to "zh". A
        // null language leaves the field unset rather than defaulting.
        if (null != loginReq.getLang()) {
            switch (loginReq.getLang()) {
                case ZH_CN : tyLoginReq.setLanguage("zh");break;
                case EN_US : tyLoginReq.setLanguage("en");break;
                case VI : tyLoginReq.setLanguage("vi");break;
                case ZH_TW : tyLoginReq.setLanguage("tw");break;
                case TH : tyLoginReq.setLanguage("th");break;
                    default: tyLoginReq.setLanguage("zh");break;
            }
        }
        // The caller's back URL is passed through unchanged as the provider's callback URL.
        tyLoginReq.setCallbackUrl(loginReq.getBackurl());
        tyLoginReq.setTimestamp(String.valueOf(loginReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        LoginResp loginResp = null;
        try {
            TyGameResp<TyLoginResp> gameResponse = processor.login(tyLoginReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // Only the login URL is copied from the response data. A success reply with null
                // data throws here and becomes HTTP_SEND_ERROR.
                loginResp.setUrl(gameResponse.getData().getLoginUrl());
            } else {
                loginResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new LoginResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育用户登陆发生异常.merchantCode:{},userName:{},error:{}",loginReq.getMerchantCode(),loginReq.getLoginName(),e.getMessage());
        }
        return loginResp;
    }

    /**
     * Asks the provider to kick the user offline. Only the result code is used; no response data
     * is read.
     */
    @Override
    public BaseCommonResp offLine(OffLineReq offLineReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.OFF_LINE;
        TyKickOutUserReq tyKickOutUserReq = new TyKickOutUserReq();
        tyKickOutUserReq.setHost(offLineReq.getHost());
        tyKickOutUserReq.setMd5Key(offLineReq.getMd5Key());
        tyKickOutUserReq.setPath(serviceEnum.getRealPath());
        tyKickOutUserReq.setVersionEnum(offLineReq.getVersionEnum());
        tyKickOutUserReq.setMerchantCode(offLineReq.getMerchantCode());
        tyKickOutUserReq.setUserName(offLineReq.getLoginName());
        tyKickOutUserReq.setTimestamp(String.valueOf(offLineReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        BaseCommonResp baseCommonResp = null;
        try {
            TyGameResp gameResponse = processor.kickOutUser(tyKickOutUserReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育玩家踢线发生异常.merchantCode:{},userName:{},error:{}",offLineReq.getMerchantCode(),offLineReq.getLoginName(),e.getMessage());

        }
        return baseCommonResp;
    }

    /**
     * Queries whether a user is online and copies merchant code, user name and the online flag
     * from the provider's data into the common response.
     */
    @Override
    public CheckUserOnLineResp checkOnLine(CheckUserOnLineReq checkUserOnLineReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.CHECK_ONLINE;
        TyCheckOnLineReq tyCheckOnLineReq = new TyCheckOnLineReq();
        tyCheckOnLineReq.setHost(checkUserOnLineReq.getHost());
        tyCheckOnLineReq.setMd5Key(checkUserOnLineReq.getMd5Key());
        tyCheckOnLineReq.setPath(serviceEnum.getRealPath());
        tyCheckOnLineReq.setVersionEnum(checkUserOnLineReq.getVersionEnum());
        tyCheckOnLineReq.setMerchantCode(checkUserOnLineReq.getMerchantCode());
        tyCheckOnLineReq.setUserName(checkUserOnLineReq.getLoginName());
        tyCheckOnLineReq.setTimestamp(String.valueOf(checkUserOnLineReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        CheckUserOnLineResp checkUserOnLineResp = null;
        try {
            TyGameResp<TyCheckOnLineResp> gameResponse = processor.checkUserOnline(tyCheckOnLineReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                checkUserOnLineResp = new CheckUserOnLineResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                TyCheckOnLineResp tyCheckOnLineResp = gameResponse.getData();
                // The returned fields come from the provider's data, not from the request, so they
                // show what the provider actually matched.
                checkUserOnLineResp.setMerchantCode(tyCheckOnLineResp.getMerchantCode());
                checkUserOnLineResp.setLoginName(tyCheckOnLineResp.getUserName());
                checkUserOnLineResp.setIsOnline(tyCheckOnLineResp.getIsOnline());
            } else {
                checkUserOnLineResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new CheckUserOnLineResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            checkUserOnLineResp = new CheckUserOnLineResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育查看是否在线发生异常.merchantCode:{},userName:{},error:{}",checkUserOnLineReq.getMerchantCode(),checkUserOnLineReq.getLoginName(),e.getMessage());

        }
        return checkUserOnLineResp;
    }

    /**
     * Fetches a page of bet orders for a user and a time range, with optional sport, tournament,
     * settle status and ordering filters. Each order is converted to the common BetRecord form.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.QUERY_BET_LIST;
        TyQueryBetListReq tyQueryBetListReq = new TyQueryBetListReq();
        tyQueryBetListReq.setHost(queryBetRecordListReq.getHost());
        tyQueryBetListReq.setMd5Key(queryBetRecordListReq.getMd5Key());
        tyQueryBetListReq.setPath(serviceEnum.getRealPath());
        tyQueryBetListReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
        tyQueryBetListReq.setUserName(queryBetRecordListReq.getLoginName());
        // Start and end times are sent as String.valueOf of the request values, so a null time is
        // sent as the text "null".
        tyQueryBetListReq.setStartTime(String.valueOf(queryBetRecordListReq.getStartTime()));
        tyQueryBetListReq.setEndTime(String.valueOf(queryBetRecordListReq.getEndTime()));
        tyQueryBetListReq.setMerchantCode(queryBetRecordListReq.getMerchantCode());
        tyQueryBetListReq.setSportId(queryBetRecordListReq.getSportId());
        tyQueryBetListReq.setTournamentId(queryBetRecordListReq.getTournamentId());
        tyQueryBetListReq.setSettleStatus(queryBetRecordListReq.getSettleStatus());
        tyQueryBetListReq.setOrderBy(queryBetRecordListReq.getOrderBy());
        tyQueryBetListReq.setTimestamp(String.valueOf(queryBetRecordListReq.getTimestamp()));
        // Only EN_US is translated, to "en". Every other language, and a null one, leaves lang
        // unset.
        if (queryBetRecordListReq.getLang() != null) {
            switch (queryBetRecordListReq.getLang()) {
                case EN_US: tyQueryBetListReq.setLang("en");break;
                default:break;
            }
        }
        // A missing or non-positive page index becomes page 1. For example, 0 or -3 becomes 1 and
        // 4 stays 4.
        if (null != queryBetRecordListReq.getPageIndex() && queryBetRecordListReq.getPageIndex() > 0) {
            tyQueryBetListReq.setPageNum(queryBetRecordListReq.getPageIndex());
        } else {
            tyQueryBetListReq.setPageNum(1);
        }
        // A missing or non-positive page size becomes 100, so the provider always receives a
        // positive size.
        if (null != queryBetRecordListReq.getPageSize() && queryBetRecordListReq.getPageSize() > 0) {
            tyQueryBetListReq.setPageSize(queryBetRecordListReq.getPageSize());
        } else {
            tyQueryBetListReq.setPageSize(100);
        }
        TyProcessor processor = new TyProcessor();
        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            TyGameResp<TyQueryBetListResp> gameResponse = processor.queryBetList(tyQueryBetListReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                TyQueryBetListResp tyQueryBetListResp = gameResponse.getData();
                // Page number, page size and total come from the provider's reply, not the
                // request, so they reflect any change the provider made.
                queryBetRecordListResp.setPageIndex(tyQueryBetListResp.getPageNum());
                queryBetRecordListResp.setPageSize(tyQueryBetListResp.getPageSize());
                queryBetRecordListResp.setTotalRecord(tyQueryBetListResp.getTotalCount());
                Double total = tyQueryBetListResp.getTotalCount().doubleValue();
                Double pageSize = tyQueryBetListResp.getPageSize().doubleValue();
                // Total pages are the ceiling of total over page size. For example, 101 records at
                // size 100 gives ceil(1.01) = 2. A page size of 0 leaves totalPage unset instead
                // of dividing by zero.
                if (tyQueryBetListResp.getPageSize() != 0) {
                    queryBetRecordListResp.setTotalPage(Double.valueOf(Math.ceil(total.doubleValue() / pageSize.doubleValue())).intValue());
                }
                List<UserOrder>  orderList = tyQueryBetListResp.getList();
                // TyStandardDataRevert.dataRevert turns the provider's UserOrder list into the
                // platform's BetRecord list.
                List<BetRecord> records = TyStandardDataRevert.dataRevert(orderList);
                queryBetRecordListResp.setRecord(records);
            } else {
                queryBetRecordListResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new QueryBetRecordListResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育查询投注记录列表发生异常.merchantCode:{},userName:{},error:{}",queryBetRecordListReq.getMerchantCode(),queryBetRecordListReq.getLoginName(),e.getMessage());

        }
        return queryBetRecordListResp;
    }

    /**
     * Looks up one bet by order number; the user name is not sent. On success, parseBetDetail
     * builds the response.
     */
    @Override
    public QueryBetRecordResp queryBetRecord(QueryBetRecordReq queryBetRecordReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.GET_BET_DETAIL;
        TyGetBetDetailReq tyGetBetDetailReq = new TyGetBetDetailReq();
        tyGetBetDetailReq.setHost(queryBetRecordReq.getHost());
        tyGetBetDetailReq.setMd5Key(queryBetRecordReq.getMd5Key());
        tyGetBetDetailReq.setPath(serviceEnum.getRealPath());
        tyGetBetDetailReq.setVersionEnum(queryBetRecordReq.getVersionEnum());
        tyGetBetDetailReq.setMerchantCode(queryBetRecordReq.getMerchantCode());
        tyGetBetDetailReq.setOrderNo(queryBetRecordReq.getOrderNo());
        tyGetBetDetailReq.setTimestamp(String.valueOf(queryBetRecordReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        QueryBetRecordResp queryBetRecordResp = null ;
        try {
            TyGameResp<TyGetBetDetailResp> gameResponse = processor.getBetDetail(tyGetBetDetailReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                // parseBetDetail can throw ParseException, and the surrounding catch turns that
                // into HTTP_SEND_ERROR as well.
                queryBetRecordResp = parseBetDetail(gameResponse.getData());
            } else {
                queryBetRecordResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new QueryBetRecordResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            queryBetRecordResp = new QueryBetRecordResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育查询单条投注记录发生异常.merchantCode:{},orderNo:{},error:{}",queryBetRecordReq.getMerchantCode(),queryBetRecordReq.getOrderNo(),e.getMessage());

        }
        return queryBetRecordResp;

    }

    /**
     * Builds a SUCCESS response for a single bet. The detail fields are copied into a UserOrder so
     * the same dataRevert conversion used for lists produces the BetRecord. Null detail data still
     * gives SUCCESS, but with no bet record set.
     */
    private QueryBetRecordResp parseBetDetail(TyGetBetDetailResp tyGetBetDetailResp) throws ParseException {
        QueryBetRecordResp queryBetRecordResp = new QueryBetRecordResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
        if (null != tyGetBetDetailResp) {
            // Every field dataRevert may read is copied from the detail response, including the
            // nested detail list.
            UserOrder userOrder = new UserOrder();
            userOrder.setUserName(tyGetBetDetailResp.getUserName());
            userOrder.setMerchantCode(tyGetBetDetailResp.getMerchantCode());
            userOrder.setOrderNo(tyGetBetDetailResp.getOrderNo());
            userOrder.setOrderStatus(tyGetBetDetailResp.getOrderStatus());
            userOrder.setCreateTime(tyGetBetDetailResp.getCreateTime());
            userOrder.setOrderAmount(tyGetBetDetailResp.getOrderAmount());
            userOrder.setBetCount(tyGetBetDetailResp.getBetCount());
            userOrder.setSettleTime(tyGetBetDetailResp.getSettleTime());
            userOrder.setSettleAmount(tyGetBetDetailResp.getSettleAmount());
            userOrder.setProfitAmount(tyGetBetDetailResp.getProfitAmount());
            userOrder.setOutcome(tyGetBetDetailResp.getOutcome());
            userOrder.setSeriesType(tyGetBetDetailResp.getSeriesType());
            userOrder.setSeriesValue(tyGetBetDetailResp.getSeriesValue());
            userOrder.setCurrency(tyGetBetDetailResp.getCurrency());
            userOrder.setDetailList(tyGetBetDetailResp.getDetailList());
            // Starts from an empty BetRecord, so a conversion that yields no records still returns
            // a non-null record.
            BetRecord betRecord = new BetRecord();
            List<UserOrder> orderList = new ArrayList<UserOrder>();
            orderList.add(userOrder);
            List<BetRecord> betRecords = TyStandardDataRevert.dataRevert(orderList);
            // Takes the first converted record, since the input list holds exactly one order.
            if(betRecords.size() > 0){
                betRecord = TyStandardDataRevert.dataRevert(orderList).get(0);
            }
            queryBetRecordResp.setBetRecord(betRecord);
        }
        return queryBetRecordResp;
    }

    /**
     * Reads the user's balance from the provider and returns it rounded to four decimals.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.BALANCE;
        TyCheckBalanceReq tyCheckBalanceReq = new TyCheckBalanceReq();
        tyCheckBalanceReq.setHost(balanceReq.getHost());
        tyCheckBalanceReq.setMd5Key(balanceReq.getMd5Key());
        tyCheckBalanceReq.setPath(serviceEnum.getRealPath());
        tyCheckBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
        tyCheckBalanceReq.setMerchantCode(balanceReq.getMerchantCode());
        tyCheckBalanceReq.setUserName(balanceReq.getLoginName());
        tyCheckBalanceReq.setTimestamp(String.valueOf(balanceReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        BalanceResp balanceResp = null;
        try {
            TyGameResp<TyCheckBalanceResp> gameResponse = processor.checkBalance(tyCheckBalanceReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The balance is rescaled with HALF_UP to four places. For example, 100.00005
                // becomes 100.0001. A success reply without data or balance throws here and
                // becomes HTTP_SEND_ERROR.
                balanceResp.setBalance(gameResponse.getData().getBalance().setScale(4, RoundingMode.HALF_UP));
            } else {
                balanceResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BalanceResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育查询用户余额发生异常.merchantCode:{},userName:{},error:{}",balanceReq.getMerchantCode(),balanceReq.getLoginName(),e.getMessage());

        }
        return balanceResp;
    }

    /**
     * Moves an amount into the user's provider account through the shared transfer endpoint,
     * marked with transfer type "1". Only the reply code decides the result.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.DEPOSIT;
        TyTransferReq tyTransferReq = new TyTransferReq();
        tyTransferReq.setHost(depositReq.getHost());
        tyTransferReq.setMd5Key(depositReq.getMd5Key());
        tyTransferReq.setPath(serviceEnum.getRealPath());
        tyTransferReq.setVersionEnum(depositReq.getVersionEnum());
        tyTransferReq.setUserName(depositReq.getLoginName());
        tyTransferReq.setMerchantCode(depositReq.getMerchantCode());
        // Deposit and withdraw both call processor.transfer. This type value is what sets them
        // apart: "1" here, "2" in withdraw.
        tyTransferReq.setTransferType("1");
        // The amount is truncated, not rounded, to two decimals and sent as a string. For example,
        // 10.999 becomes "10.99". A null amount throws before the try block, so it is not turned
        // into HTTP_SEND_ERROR.
        tyTransferReq.setAmount(String.valueOf(depositReq.getAmount().setScale(2, RoundingMode.FLOOR)));
        // The caller's transfer number is sent as the provider's transfer id. queryTransfer later
        // uses the same number to look the transfer up.
        tyTransferReq.setTransferId(depositReq.getTransferNo());
        tyTransferReq.setTimestamp(String.valueOf(depositReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        BaseCommonResp depositResp = null;
        try {
            TyGameResp gameResponse = processor.transfer(tyTransferReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                depositResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());

        }
        return depositResp;
    }

    /**
     * Moves an amount out of the user's provider account through the same transfer endpoint as
     * deposit, with transfer type "2".
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.WITHDRAW;
        TyTransferReq tyTransferReq = new TyTransferReq();
        tyTransferReq.setHost(withDrawReq.getHost());
        tyTransferReq.setMd5Key(withDrawReq.getMd5Key());
        tyTransferReq.setPath(serviceEnum.getRealPath());
        tyTransferReq.setVersionEnum(withDrawReq.getVersionEnum());
        tyTransferReq.setUserName(withDrawReq.getLoginName());
        tyTransferReq.setMerchantCode(withDrawReq.getMerchantCode());
        // "2" selects this direction on the shared transfer call, against "1" in deposit.
        tyTransferReq.setTransferType("2");
        // Same two-decimal FLOOR truncation as deposit. For example, 5.129 becomes "5.12". The
        // amount is read outside the try block, so a null amount is not caught here.
        tyTransferReq.setAmount(String.valueOf(withDrawReq.getAmount().setScale(2, RoundingMode.FLOOR)));
        tyTransferReq.setTransferId(withDrawReq.getTransferNo());
        tyTransferReq.setTimestamp(String.valueOf(withDrawReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        BaseCommonResp withDrawResp = null;
        try {
            TyGameResp gameResponse = processor.transfer(tyTransferReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                withDrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                withDrawResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new BaseCommonResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            withDrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());

        }
        return withDrawResp;
    }

    /**
     * Lists a user's transfers in a time range. A user name is required here, unlike in the other
     * methods, and the reply is converted by parseTransferList.
     */
    @Override
    public QueryTransferListResp queryTransferList(QueryTransferListReq queryTransferListReq) {
        // A null or empty login name returns ACCOUNT_NOT_NULL before any request is built.
        if (null == queryTransferListReq.getLoginName() || StringUtil.isEmpty(queryTransferListReq.getLoginName())) {
            return new QueryTransferListResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
        }
        TyServiceEnum serviceEnum = TyServiceEnum.TRANSFER_LIST;
        TyQueryTransferListReq tyQueryTransferListReq = new TyQueryTransferListReq();
        tyQueryTransferListReq.setHost(queryTransferListReq.getHost());
        tyQueryTransferListReq.setMd5Key(queryTransferListReq.getMd5Key());
        tyQueryTransferListReq.setPath(serviceEnum.getRealPath());
        tyQueryTransferListReq.setVersionEnum(queryTransferListReq.getVersionEnum());
        tyQueryTransferListReq.setUserName(queryTransferListReq.getLoginName());
        tyQueryTransferListReq.setMerchantCode(queryTransferListReq.getMerchantCode());
        tyQueryTransferListReq.setStartTime(String.valueOf(queryTransferListReq.getStartTime()));
        tyQueryTransferListReq.setEndTime(String.valueOf(queryTransferListReq.getEndTime()));
        // Page size and index are passed through as given, with no default applied here. Defaults
        // are only applied to the reply, in parseTransferList.
        tyQueryTransferListReq.setPageSize(queryTransferListReq.getPageSize());
        tyQueryTransferListReq.setPageNum(queryTransferListReq.getPageIndex());
        tyQueryTransferListReq.setTimestamp(String.valueOf(queryTransferListReq.getTimestamp()));
        TyProcessor processor = new TyProcessor();
        QueryTransferListResp queryTransferListResp = null;
        try {
            TyGameResp<TyQueryTransferListResp> gameResponse = processor.queryTransferList(tyQueryTransferListReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                // Any ParseException or runtime error while converting the list falls into the
                // catch below.
                queryTransferListResp = parseTransferList(gameResponse.getData());
            } else {
                queryTransferListResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new QueryTransferListResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            queryTransferListResp = new QueryTransferListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育下分发生异常.merchantCode:{},userName:{},error:{}", queryTransferListReq.getMerchantCode(), queryTransferListReq.getLoginName(), e.getMessage());

        }
        return queryTransferListResp;
    }

    /**
     * Builds the common transfer list from the provider's page: paging fields with defaults, a
     * page count, and one TyTransferDetail per record, with amounts rescaled and status
     * translated.
     */
    private QueryTransferListResp parseTransferList(TyQueryTransferListResp tyQueryTransferListResp) throws ParseException {
        QueryTransferListResp queryTransferListResp = new QueryTransferListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // A null page number in the reply becomes 1 and a null page size becomes 10. These
        // defaults affect only the returned fields, not the page count below.
        queryTransferListResp.setPageNum(tyQueryTransferListResp.getPageNum());
        if (null == tyQueryTransferListResp.getPageNum()) {
            queryTransferListResp.setPageNum(1);
        }
        queryTransferListResp.setPageSize(tyQueryTransferListResp.getPageSize());
        if (null == tyQueryTransferListResp.getPageSize()) {
            queryTransferListResp.setPageSize(10);
        }
        // The total is copied as returned and may be null. Pages starts at 0 so it has a value
        // even when it cannot be computed.
        queryTransferListResp.setTotal(tyQueryTransferListResp.getTotalCount());
        //计算页面数
        queryTransferListResp.setPages(0);
        // Pages are computed only when the reply's size and total are both present and non-zero.
        // For example, 25 records at size 10 gives ceil(2.5) = 3, while a total of 0 keeps pages
        // at 0.
        if (null != tyQueryTransferListResp.getPageSize() && null != tyQueryTransferListResp.getTotalCount()
                && tyQueryTransferListResp.getPageSize() != 0 && tyQueryTransferListResp.getTotalCount() != 0) {
            queryTransferListResp.setPages(Double.valueOf(Math.ceil(tyQueryTransferListResp.getTotalCount().doubleValue() / tyQueryTransferListResp.getPageSize().doubleValue())).intValue());
        }

        List<TyTransferDetail> details = new ArrayList<>();
        TyTransferDetail transferDetail = null;
        List<TransferRecord> records = tyQueryTransferListResp.getList();
        // Each provider record becomes one detail in the same order. The list is iterated
        // directly, so it must not be null.
        for (TransferRecord transferRecord : records) {
            transferDetail = new TyTransferDetail();
            transferDetail.setId(transferRecord.getTransferId());
            // Concatenating with an empty string turns the user name into text, so a null name
            // becomes the text "null".
            transferDetail.setLoginName(transferRecord.getUserName() + "");
            transferDetail.setTransferType(transferRecord.getTransferType());
            // Amount, before-balance and after-balance are each rounded to four decimals with
            // HALF_UP. For example, 3.14159 becomes 3.1416.
            transferDetail.setAmount(transferRecord.getAmount().setScale(4, RoundingMode.HALF_UP));
            transferDetail.setBeforeTransfer(transferRecord.getBeforeTransfer().setScale(4, RoundingMode.HALF_UP));
            transferDetail.setAfterTransfer(transferRecord.getAfterTransfer().setScale(4, RoundingMode.HALF_UP));
            transferDetail.setUserId(transferRecord.getUserId());
            transferDetail.setTransferType(transferRecord.getTransferType());
            transferDetail.setAmount(transferRecord.getAmount().setScale(4, RoundingMode.HALF_UP));
            transferDetail.setCreateTime(transferRecord.getCreateTime());
            transferDetail.setMerchantCode(transferRecord.getMerchantCode());
            // The provider's status is translated into the platform's status id through
            // TransferStatusEnum under the "ty" key.
            transferDetail.setTransferStatus(TransferStatusEnum.getTransferStatus("ty", transferRecord.getStatus()).getId());
            transferDetail.setTransferMode(transferRecord.getTransferMode());
            details.add(transferDetail);
        }
        queryTransferListResp.setList(details);
        return queryTransferListResp;
    }


    /**
     * Looks up one transfer by the caller's transfer number and returns its translated status, its
     * amount and the provider's transfer id.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        TyServiceEnum serviceEnum = TyServiceEnum.TRANSFER_RECORD;
        TyGetTransferRecordReq tyGetTransferRecordReq = new TyGetTransferRecordReq();
        tyGetTransferRecordReq.setHost(queryTransferReq.getHost());
        tyGetTransferRecordReq.setMd5Key(queryTransferReq.getMd5Key());
        tyGetTransferRecordReq.setPath(serviceEnum.getRealPath());
        tyGetTransferRecordReq.setVersionEnum(queryTransferReq.getVersionEnum());
        // The transfer number given to deposit or withdraw is the key used to find the transfer
        // here.
        tyGetTransferRecordReq.setTransferId(queryTransferReq.getTransferNo());
        tyGetTransferRecordReq.setMerchantCode(queryTransferReq.getMerchantCode());
        tyGetTransferRecordReq.setTimestamp(String.valueOf(queryTransferReq.getTimestamp()));
        tyGetTransferRecordReq.setUserName(queryTransferReq.getLoginName());
        TyProcessor processor = new TyProcessor();

        QueryTransferResp queryTransferResp = null;
        try {
            TyGameResp<TyGetTransferRecordResp> gameResponse = processor.getTransferRecord(tyGetTransferRecordReq);
            if (gameResponse.getCode().equals(TyCodeEnum.SUCCESS.get())) {
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                TyGetTransferRecordResp tyGetTransferRecordResp = gameResponse.getData();
                // The status goes through the same "ty" mapping as the list, and the amount is
                // rounded to four decimals with HALF_UP.
                queryTransferResp.setTransferStatus(TransferStatusEnum.getTransferStatus("ty",tyGetTransferRecordResp.getStatus()).getId());
                queryTransferResp.setAmount(tyGetTransferRecordResp.getAmount().setScale(4, RoundingMode.HALF_UP));
                queryTransferResp.setTransferNo(tyGetTransferRecordResp.getTransferId());
            } else {
                queryTransferResp = getErrorBaseCommonResp(gameResponse.getCode(), gameResponse.getMsg(),
                        new QueryTransferResp(), gameResponse.getCode());
            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("体育获取单条交易记录异常.merchantCode:{},userName:{},error:{}", queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());

        }
        return queryTransferResp;

    }


    /**
     * Fills the caller's response object with an error. The generic type lets each method get back
     * its own response subtype without a cast. The provider code is mapped to a TyCodeEnum, then
     * ResponseCodeParser turns that into the platform code and message. The provider's own message
     * is kept as the detail.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(String code, String message, T entity, String originCode) {
        TyCodeEnum zrCodeEnum = TyCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(zrCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        // originCode is written twice, and the later value from the originCode parameter is the
        // one kept. Every caller passes the same code for both parameters.
        entity.setOriginCode(code);
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setDetail(message);
        entity.setOriginCode(originCode);
        return entity;
    }
}
