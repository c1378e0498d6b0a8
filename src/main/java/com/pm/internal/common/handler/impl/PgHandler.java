/*
 * Adapts the platform's common requests for login, deposit, withdraw, balance, transfer lookup and
 * bet records to a PG provider. Each method copies the host, a path from PgServiceEnum, the md5
 * key as secret_key and the aes key as operator_token into a provider request, then calls a new
 * PgProcessor. Login returns the processor's string as a URL. The other methods parse the JSON
 * reply with Gson into a PgBaseResp around typed data. Non-null data fills a success response,
 * null data sends the error code through getErrorCommonResp to a platform code, and an empty reply
 * gives HTTP_SEND_ERROR.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.PgStadardDataRevert;
import com.pm.internal.pg.enums.PgCodeEnum;
import com.pm.internal.pg.enums.PgServiceEnum;
import com.pm.internal.pg.processor.PgProcessor;
import com.pm.internal.pg.req.PgBalanceReq;
import com.pm.internal.pg.req.PgBetRecordReq;
import com.pm.internal.pg.req.PgDepositReq;
import com.pm.internal.pg.req.PgLoginReq;
import com.pm.internal.pg.req.PgTransferReq;
import com.pm.internal.pg.req.PgWithdrawReq;
import com.pm.internal.pg.resp.PgBalanceResp;
import com.pm.internal.pg.resp.PgBaseResp;
import com.pm.internal.pg.resp.PgBetRecordResp;
import com.pm.internal.pg.resp.PgDepositResp;
import com.pm.internal.pg.resp.PgTransferResp;
import com.pm.internal.pg.resp.PgWithdrawResp;
import com.pm.req.BalanceReq;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides the DefaultHandler operations for the PG provider; every method shown creates its own
 * PgProcessor, so no processor instance is reused between calls.
 */
public class PgHandler extends DefaultHandler{
    private static final Logger log = LoggerFactory.getLogger(PgHandler.class);

    @Override
    public LoginResp login(LoginReq commonReq) {
        // The login name fills both the operator player session and the player name, and the
        // processor's return value becomes the URL with no parsing, so the code is SUCCESS
        // whatever that string holds.
        PgProcessor pgProcessor=new PgProcessor();
        PgLoginReq pgLoginReq=new PgLoginReq();
        pgLoginReq.setHost(commonReq.getHost());
        pgLoginReq.setPath(PgServiceEnum.LOGIN.getRealPath());
        pgLoginReq.setSecret_key(commonReq.getMd5Key());
        pgLoginReq.setOperator_token(commonReq.getAesKey());
        pgLoginReq.setOperator_player_session(commonReq.getLoginName());
        pgLoginReq.setPlayer_name(commonReq.getLoginName());
        // Language is mapped through langDeal only when the request carries one; otherwise lang
        // stays unset on the provider request.
        if(commonReq.getLang()!=null){
            pgLoginReq.setLang(pgProcessor.langDeal(commonReq.getLang()));//语言
        }

        String login = pgProcessor.login(pgLoginReq);
        LoginResp loginResp=new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        loginResp.setUrl(login);
        return loginResp;
    }

    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        // Sends the transfer number as transfer_reference, so the provider identifies this deposit
        // by the caller's own transfer id.
        PgProcessor pgProcessor=new PgProcessor();
        PgDepositReq pgDepositReq=new PgDepositReq();
        pgDepositReq.setHost(commonReq.getHost());
        pgDepositReq.setPath(PgServiceEnum.DEPOSIT.getRealPath());
        pgDepositReq.setSecret_key(commonReq.getMd5Key());
        pgDepositReq.setOperator_token(commonReq.getAesKey());
        pgDepositReq.setPlayer_name(commonReq.getLoginName());
        pgDepositReq.setAmount(commonReq.getAmount());
        pgDepositReq.setTransfer_reference(commonReq.getTransferNo());
        // getCurrency() is dereferenced without a check, so a request with no currency throws
        // NullPointerException here before any call is made.
        pgDepositReq.setCurrency(commonReq.getCurrency().getName());
        String deposit = pgProcessor.deposit(pgDepositReq);

        // Starts as SUCCESS and is replaced by a new object, not edited, when the provider returns
        // no data.
        BaseCommonResp baseCommonResp=new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
        // When StringUtil reports the reply empty, the call is treated as a transport failure and
        // HTTP_SEND_ERROR is returned at once.
        if (!StringUtil.isEmpty(deposit)) {
            // The anonymous TypeToken subclass keeps the generic type PgBaseResp<PgDepositResp> at
            // runtime, so Gson builds a typed data object rather than a plain map.
            PgBaseResp<PgDepositResp> depositRespPgBaseResp = GsonUtil.getInstance().fromJson(deposit, new TypeToken<PgBaseResp<PgDepositResp>>() {
            }.getType());
            PgDepositResp data = depositRespPgBaseResp.getData();
            if (data!=null){
                // On success the provider's data block is written back to JSON and carried as is
                // in detail, with no typed fields filled.
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(data));
            }else{
                // A null data block is read as an error reply; getError() is called with no null
                // check, so a reply with neither data nor error throws here.
                log.debug("PG返回错误讯息 code:{}, message:{}, error:{}",depositRespPgBaseResp.getError().getCode(),
                        depositRespPgBaseResp.getError().getMessage(),
                        GsonUtil.getInstance().toJson(depositRespPgBaseResp));
              // The provider error code is passed twice: once to be translated to a platform code
              // and once as originCode, so callers get both.
              baseCommonResp= getErrorCommonResp(depositRespPgBaseResp.getError().getCode(),depositRespPgBaseResp.getError().getMessage(),new BaseCommonResp(),depositRespPgBaseResp.getError().getCode());
              log.debug("PG返回错误讯息 转换 code:{}, message:{}",baseCommonResp.getCode(),baseCommonResp.getMessage());
            }
        }else {
            return new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        // Same flow as deposit, but it uses the WITHDRAW path and a PgWithdrawReq; parsing,
        // logging and error mapping do not differ.
        PgProcessor pgProcessor=new PgProcessor();
        PgWithdrawReq pgWithdrawReq=new PgWithdrawReq();
        pgWithdrawReq.setHost(commonReq.getHost());
        pgWithdrawReq.setPath(PgServiceEnum.WITHDRAW.getRealPath());
        pgWithdrawReq.setSecret_key(commonReq.getMd5Key());
        pgWithdrawReq.setOperator_token(commonReq.getAesKey());
        pgWithdrawReq.setPlayer_name(commonReq.getLoginName());
        pgWithdrawReq.setAmount(commonReq.getAmount());
        pgWithdrawReq.setTransfer_reference(commonReq.getTransferNo());
        // As in deposit, a missing currency throws NullPointerException at this line.
        pgWithdrawReq.setCurrency(commonReq.getCurrency().getName());
        String deposit = pgProcessor.withdraw(pgWithdrawReq);


        BaseCommonResp baseCommonResp=new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(deposit)) {
            PgBaseResp<PgWithdrawResp> depositRespPgBaseResp = GsonUtil.getInstance().fromJson(deposit, new TypeToken<PgBaseResp<PgWithdrawResp>>() {
            }.getType());
            PgWithdrawResp data = depositRespPgBaseResp.getData();
            if (data!=null){
                // Only the raw provider data goes into detail; no amount or balance fields are set
                // on the result.
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(data));
            }else{
                log.debug("PG返回错误讯息 code:{}, message:{}, error:{}",depositRespPgBaseResp.getError().getCode(),
                        depositRespPgBaseResp.getError().getMessage(),
                        GsonUtil.getInstance().toJson(depositRespPgBaseResp));
                baseCommonResp= getErrorCommonResp(depositRespPgBaseResp.getError().getCode(),depositRespPgBaseResp.getError().getMessage(),new BaseCommonResp(),depositRespPgBaseResp.getError().getCode());
                log.debug("PG返回错误讯息 转换 code:{}, message:{}",baseCommonResp.getCode(),baseCommonResp.getMessage());
            }
        }else {
            return new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        // Same flow against the BALANCE path; only the player name is sent, with no amount,
        // reference or currency.
        PgProcessor pgProcessor=new PgProcessor();
        PgBalanceReq pgWithdrawReq=new PgBalanceReq();
        pgWithdrawReq.setHost(commonReq.getHost());
        pgWithdrawReq.setPath(PgServiceEnum.BALANCE.getRealPath());
        pgWithdrawReq.setSecret_key(commonReq.getMd5Key());
        pgWithdrawReq.setOperator_token(commonReq.getAesKey());
        pgWithdrawReq.setPlayer_name(commonReq.getLoginName());
        String deposit = pgProcessor.balance(pgWithdrawReq);


        BalanceResp baseCommonResp=new BalanceResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(deposit)) {
            PgBaseResp<PgBalanceResp> depositRespPgBaseResp = GsonUtil.getInstance().fromJson(deposit, new TypeToken<PgBaseResp<PgBalanceResp>>() {
            }.getType());
            PgBalanceResp data = depositRespPgBaseResp.getData();
            if (data!=null){
                // Cash balance and currency code are copied into typed fields, and the full data
                // block is still kept as JSON in detail.
                baseCommonResp.setBalance(data.getCashBalance());
                baseCommonResp.setCurrency(data.getCurrencyCode());
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(data));
            }else{
                log.debug("PG返回错误讯息 code:{}, message:{}, error:{}",depositRespPgBaseResp.getError().getCode(),
                        depositRespPgBaseResp.getError().getMessage(),
                        GsonUtil.getInstance().toJson(depositRespPgBaseResp));
                // A new BalanceResp is passed in so the generic helper hands back a BalanceResp,
                // which this variable's type requires.
                baseCommonResp= getErrorCommonResp(depositRespPgBaseResp.getError().getCode(),depositRespPgBaseResp.getError().getMessage(),new BalanceResp(),depositRespPgBaseResp.getError().getCode());
                log.debug("PG返回错误讯息 转换 code:{}, message:{}",baseCommonResp.getCode(),baseCommonResp.getMessage());
            }
        }else {
            return new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        // Looks up a single transfer by the caller's transfer number against the CHECKTRANSFER
        // path.
        PgProcessor pgProcessor=new PgProcessor();
        PgTransferReq pgWithdrawReq=new PgTransferReq();
        pgWithdrawReq.setHost(commonReq.getHost());
        pgWithdrawReq.setPath(PgServiceEnum.CHECKTRANSFER.getRealPath());
        pgWithdrawReq.setSecret_key(commonReq.getMd5Key());
        pgWithdrawReq.setOperator_token(commonReq.getAesKey());
        pgWithdrawReq.setPlayer_name(commonReq.getLoginName());
        pgWithdrawReq.setTransfer_reference(commonReq.getTransferNo());
        // The lookup goes through the processor's transfer method; this call only reads the
        // transfer, no funds move.
        String deposit = pgProcessor.transfer(pgWithdrawReq);


        QueryTransferResp baseCommonResp=new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(deposit)) {
            PgBaseResp<PgTransferResp> depositRespPgBaseResp = GsonUtil.getInstance().fromJson(deposit, new TypeToken<PgBaseResp<PgTransferResp>>() {
            }.getType());
            PgTransferResp data = depositRespPgBaseResp.getData();
            if (data!=null){
                // The provider's transaction id, not the caller's transfer number, is returned as
                // transferNo.
                baseCommonResp.setTransferNo(data.getTransactionId());
                baseCommonResp.setLoginName(data.getPlayerName());//玩家名称
                baseCommonResp.setCurrency(data.getCurrencyCode());
                // transaction type 100 maps to action 1, anything else to action 2
                baseCommonResp.setAction(data.getTransactionType()==100?1:2);
                baseCommonResp.setAmount(data.getTransactionAmount());
                // transactionFrom and transactionTo are taken as the balance before and after the
                // transfer.
                baseCommonResp.setPreviousBalance(data.getTransactionFrom());
                baseCommonResp.setCurrentBalance(data.getTransactionTo());
                baseCommonResp.setEventTime(data.getTransactionDateTime());
            }else{
                log.debug("PG返回错误讯息 code:{}, message:{}, error:{}",depositRespPgBaseResp.getError().getCode(),
                        depositRespPgBaseResp.getError().getMessage(),
                        GsonUtil.getInstance().toJson(depositRespPgBaseResp));
                // On an error reply the typed fields above stay unset, because a new
                // QueryTransferResp replaces the one being filled.
                baseCommonResp= getErrorCommonResp(depositRespPgBaseResp.getError().getCode(),depositRespPgBaseResp.getError().getMessage(),new QueryTransferResp(),depositRespPgBaseResp.getError().getCode());
                log.debug("PG返回错误讯息 转换 code:{}, message:{}",baseCommonResp.getCode(),baseCommonResp.getMessage());
            }
        }else {
            return new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        // Pulls a report for a time window using count and a fixed bet_type; no player name is set
        // on this request.
        PgProcessor pgProcessor=new PgProcessor();
        PgBetRecordReq pgBetRecordReq=new PgBetRecordReq();
        pgBetRecordReq.setHost(commonReq.getHost());
        pgBetRecordReq.setPath(PgServiceEnum.GETREPORT.getRealPath());
        pgBetRecordReq.setSecret_key(commonReq.getMd5Key());
        pgBetRecordReq.setOperator_token(commonReq.getAesKey());
        // default page size when none is given
        if (commonReq.getRows()==null){
            // The default is written back into the caller's request object, so after this call the
            // caller's rows reads 1500.
            commonReq.setRows(1500);
        }
        pgBetRecordReq.setCount(commonReq.getRows());
        // bet_type is fixed at 1 for every query; callers cannot change it through this method.
        pgBetRecordReq.setBet_type(1);
        // Start and end times are passed through with no conversion, so their format must already
        // match the provider's.
        pgBetRecordReq.setFrom_time(commonReq.getStartTime());
        pgBetRecordReq.setTo_time(commonReq.getEndTime());

        String result = pgProcessor.betRecords(pgBetRecordReq);

        QueryBetRecordListResp queryBetRecordListResp=new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            PgBaseResp<List<PgBetRecordResp>> depositRespPgBaseResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PgBaseResp<List<PgBetRecordResp>>>() {
            }.getType());
            List<PgBetRecordResp> data = depositRespPgBaseResp.getData();
            if (data!=null){
                // Provider records are turned into standard records by PgStadardDataRevert, which
                // is given the merchant code; an empty list still counts as success.
                queryBetRecordListResp.setRecord(PgStadardDataRevert.dataRevert(data,commonReq.getMerchantCode()));
            }else{
                log.debug("PG返回错误讯息 code:{}, message:{}, error:{}",depositRespPgBaseResp.getError().getCode(),
                        depositRespPgBaseResp.getError().getMessage(),
                        GsonUtil.getInstance().toJson(depositRespPgBaseResp));
                // The same helper serves the list response, since the generic parameter takes any
                // BaseCommonResp subclass.
                queryBetRecordListResp= getErrorCommonResp(depositRespPgBaseResp.getError().getCode(),depositRespPgBaseResp.getError().getMessage(),new QueryBetRecordListResp(),depositRespPgBaseResp.getError().getCode());
                log.debug("PG返回错误讯息 转换 code:{}, message:{}",queryBetRecordListResp.getCode(),queryBetRecordListResp.getMessage());
            }
        }else {
            return new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return queryBetRecordListResp;
    }



    /**
     * Maps a provider error to a platform response in two steps: PgCodeEnum.get finds the provider
     * enum for the code, then ResponseCodeParser.parseCode turns it into a CodeMsgEnum. The
     * message comes from that mapped enum. The caller's entity is filled and returned, which keeps
     * the concrete subclass type.
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(String code, String msg,T entity,String originCode) {
        PgCodeEnum pgCodeEnum = PgCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(pgCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        // originCode keeps the untranslated provider code next to the mapped platform code and
        // message.
        entity.setOriginCode(originCode);
        return entity;
    }

}
