/*
 * Adapts the platform's generic wallet operations to the CQ9 game provider. Each method copies the
 * common request's host, key and player fields into a provider-specific request, sends it through
 * a new CqProcessor, and maps the wrapped reply back into the common response type. A reply that
 * carries data counts as success. A reply without data becomes an error through
 * getErrorCommonResp, which turns the provider's numeric status into a CodeMsgEnum and keeps the
 * raw code as originCode. Exceptions raised while mapping a reply become HTTP_SEND_ERROR
 * responses. Login needs two calls in order: first a token request, then a game-URL request that
 * uses that token.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.CqStadardDataRevert;
import com.pm.internal.cq.enums.CqCodeEnum;
import com.pm.internal.cq.processor.CqProcessor;
import com.pm.internal.cq.req.CqBalanceReq;
import com.pm.internal.cq.req.CqBetRecordReq;
import com.pm.internal.cq.req.CqCreateReq;
import com.pm.internal.cq.req.CqDepositReq;
import com.pm.internal.cq.req.CqLoginReq;
import com.pm.internal.cq.req.CqLoginTokenReq;
import com.pm.internal.cq.req.CqQueryTransferReq;
import com.pm.internal.cq.req.CqWithdrawReq;
import com.pm.internal.cq.resp.CqBalanceResp;
import com.pm.internal.cq.resp.CqBaseResp;
import com.pm.internal.cq.resp.CqBetRecordResp;
import com.pm.internal.cq.resp.CqCreateResp;
import com.pm.internal.cq.resp.CqDepositResp;
import com.pm.internal.cq.resp.CqLoginResp;
import com.pm.internal.cq.resp.CqLoginTokenResp;
import com.pm.internal.cq.resp.CqQueryTransferResp;
import com.pm.internal.cq.resp.CqWithdrawResp;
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

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * cq9
 */
public class CqGameHandler extends  DefaultHandler{
        /**
         * Used only to log exceptions in login, deposit, withdraw, balance, queryTransfer and
         * queryBetRecords; create logs nothing.
         */
        private static final Logger log = LoggerFactory.getLogger(CqGameHandler.class);

        /**
         * Registers the player account with the provider. On success the detail holds the
         * provider's create data as JSON; otherwise the provider status is mapped to a platform
         * code and also serialized into detail.
         */
        @Override
        public BaseCommonResp create(CreateReq commonReq) {
        CqCreateReq cqCreateReq = new CqCreateReq();
        cqCreateReq.setHost(commonReq.getHost());  //api地址
        cqCreateReq.setMd5Key(commonReq.getMd5Key());  //key
        cqCreateReq.setPassword(commonReq.getPassword());  //密码
        cqCreateReq.setAccount(commonReq.getLoginName());  //用户名
        cqCreateReq.setNickname(commonReq.getNickName());  //昵称
        CqProcessor processor = new CqProcessor();
        // The remote call runs before the try block, so an exception thrown by the processor
        // itself reaches the caller instead of becoming HTTP_SEND_ERROR. The first provider call
        // in every other method is placed the same way.
        CqBaseResp<CqCreateResp> cqCreateRespCqBaseResp = processor.create(cqCreateReq);
        BaseCommonResp createResp = null;
        try {
            //调用底层接口逻辑
            createResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            CqCreateResp data = cqCreateRespCqBaseResp.getData();
            if(null != data){
                createResp.setDetail(GsonUtil.getInstance().toJson(data));
            }else{
                // Integer.valueOf parses the provider status code. A non-numeric code throws
                // NumberFormatException, which the catch below turns into HTTP_SEND_ERROR; the
                // same applies in every method here.
                createResp =  this.getErrorCommonResp(Integer.valueOf(cqCreateRespCqBaseResp.getStatus().getCode()),cqCreateRespCqBaseResp.getStatus().getMessage(),new BaseCommonResp(), cqCreateRespCqBaseResp.getStatus().getCode());
                createResp.setDetail(GsonUtil.getInstance().toJson(cqCreateRespCqBaseResp.getStatus()));
            }

        } catch (Exception e) {
            //调用底层接口异常,仅透传底层明细信息
            createResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            createResp.setDetail(GsonUtil.getInstance().toJson(cqCreateRespCqBaseResp.getStatus()));
        }
        return createResp;
    }


    /**
     * Logs in in two steps: get a token for the player's account and password, then get a game URL
     * for that token. If the token step returns no data, the second call is never made and the
     * token step's status becomes the error.
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        CqProcessor processor = new CqProcessor();
        // 1.获取AccessToken
        CqLoginTokenReq cqLoginTokenReq = new CqLoginTokenReq();
        cqLoginTokenReq.setHost(commonReq.getHost());  //api地址
        cqLoginTokenReq.setMd5Key(commonReq.getMd5Key());  //key
        cqLoginTokenReq.setAccount(commonReq.getLoginName());  //用户名
        cqLoginTokenReq.setPassword(commonReq.getPassword());  //密码
        CqBaseResp<CqLoginTokenResp> tokenResp = processor.loginToken(cqLoginTokenReq);
        CqLoginTokenResp dataToken = tokenResp.getData();
        LoginResp loginResp = null;
        try {
            if (null != dataToken) {
                // 2.使用AccessToken获取游戏url
                CqLoginReq cqLoginReq = new CqLoginReq();
                cqLoginReq.setHost(commonReq.getHost());  //api地址
                cqLoginReq.setMd5Key(commonReq.getMd5Key());  //key
                cqLoginReq.setUsertoken(dataToken.getUsertoken());// 登入的用户认证信息 Token
                cqLoginReq.setGamehall(commonReq.getHall()); // 游戏厅
                cqLoginReq.setGamecode(commonReq.getGameTypeId());  // 游戏id
                // Device type id 1 maps to "web"; any other id, for example 2, maps to "mobile". A
                // null device type throws inside the outer try and yields HTTP_SEND_ERROR.
                cqLoginReq.setGameplat(commonReq.getDeviceType().getId() == 1 ? "web" : "mobile");
                // 转换语言
                cqLoginReq.setLang(processor.langDeal(commonReq.getLang()));
                CqBaseResp<CqLoginResp> resp = processor.loginGame(cqLoginReq);
                CqLoginResp data = resp.getData();
                // The inner try catches failures while mapping the URL reply. The outer try also
                // covers building the second request and making the game-URL call. Both produce
                // the same HTTP_SEND_ERROR response and a log entry.
                try {
                    loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    if (null != data) {
                        // 获取游戏url成功，将url放到返回结果里
                        loginResp.setUrl(data.getUrl());
                        // Both url and token come from the game-URL reply, not from the earlier
                        // token step.
                        loginResp.setToken(data.getToken());
                    } else {
                        loginResp = this.getErrorCommonResp(Integer.valueOf(resp.getStatus().getCode()),resp.getStatus().getMessage(),new LoginResp(), resp.getStatus().getCode());
                        loginResp.setDetail(GsonUtil.getInstance().toJson(resp.getStatus()));
                    }
                } catch (Exception e) {
                    loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
                    log.error("CQ9电子-login发生异常,error: ", e);
                }
            } else {
                // 获取token失败
                loginResp = this.getErrorCommonResp(Integer.valueOf(tokenResp.getStatus().getCode()),tokenResp.getStatus().getMessage(),new LoginResp(), tokenResp.getStatus().getCode());
                loginResp.setDetail(GsonUtil.getInstance().toJson(tokenResp.getStatus()));
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.error("CQ9电子-login发生异常,error: ", e);
        }
        return loginResp;
    }

    /**
     * Moves money into the provider wallet. The same transferNo sent here as mtcode is what
     * queryTransfer later sends to look this transfer up.
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        CqDepositReq cqDepositReq = new CqDepositReq();
        CqProcessor cqProcessor = new CqProcessor();
        cqDepositReq.setHost(commonReq.getHost());  //api地址
        cqDepositReq.setMd5Key(commonReq.getMd5Key());  //key
        cqDepositReq.setAmount(commonReq.getAmount());  //金额
        cqDepositReq.setMtcode(commonReq.getTransferNo());  //钱包转账的唯一参照值
        cqDepositReq.setAccount(commonReq.getLoginName());  //账户名
        CqBaseResp<CqDepositResp> deposit = cqProcessor.deposit(cqDepositReq);
        CqDepositResp data = deposit.getData();
        BaseCommonResp baseCommonResp = null;
        try {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            if (null != data) {
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(data));
            } else {
                baseCommonResp =  this.getErrorCommonResp(Integer.valueOf(deposit.getStatus().getCode()),deposit.getStatus().getMessage(),new BaseCommonResp(), deposit.getStatus().getCode());
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(deposit.getStatus()));
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // Logs the raw provider status with the exception, so a failed mapping can be matched
            // to the provider's reply.
            log.error("CQ9电子-deposit发生异常.status:{},error: ", deposit.getStatus(), e);
        }
        return baseCommonResp;
    }

    /**
     * Does the same as deposit but moves money out of the provider wallet. It uses the same field
     * mapping, the same success rule (non-null data) and the same error handling; only the request
     * and reply types differ.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        CqWithdrawReq cqDepositReq = new CqWithdrawReq();
        CqProcessor cqProcessor = new CqProcessor();
        cqDepositReq.setHost(commonReq.getHost());  //api地址
        cqDepositReq.setMd5Key(commonReq.getMd5Key());  //key
        cqDepositReq.setAmount(commonReq.getAmount());  //金额
        cqDepositReq.setMtcode(commonReq.getTransferNo());  //钱包转账的唯一参照值
        cqDepositReq.setAccount(commonReq.getLoginName());  //账户名
        CqBaseResp<CqWithdrawResp> withdraw = cqProcessor.withdraw(cqDepositReq);
        CqWithdrawResp data = withdraw.getData();
        BaseCommonResp baseCommonResp = null;
        try {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            if (null != data) {
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(data));
            } else {
                baseCommonResp =  this.getErrorCommonResp(Integer.valueOf(withdraw.getStatus().getCode()),withdraw.getStatus().getMessage(),new BaseCommonResp(), withdraw.getStatus().getCode());
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(withdraw.getStatus()));
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.error("CQ9电子-withdraw发生异常.status:{},error: ", withdraw.getStatus(), e);
        }
        return baseCommonResp;
    }

    /**
     * On success only balance and currency are copied. Unlike deposit and withdraw, no JSON detail
     * is attached to a successful reply.
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        CqProcessor cqProcessor = new CqProcessor();
        CqBalanceReq cqBalanceReq = new CqBalanceReq();
        cqBalanceReq.setHost(commonReq.getHost());  //api地址
        cqBalanceReq.setMd5Key(commonReq.getMd5Key());  //key
        cqBalanceReq.setAccount(commonReq.getLoginName());  //账户名
        CqBaseResp<CqBalanceResp> balance = cqProcessor.balance(cqBalanceReq);
        BalanceResp baseCommonResp = null;
        try {
            baseCommonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            CqBalanceResp data = balance.getData();
            if (null != data) {
                baseCommonResp.setBalance(data.getBalance());
                baseCommonResp.setCurrency(data.getCurrency());
            } else {
                baseCommonResp =  this.getErrorCommonResp(Integer.valueOf(balance.getStatus().getCode()),balance.getStatus().getMessage(),new BalanceResp(), balance.getStatus().getCode());
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(balance.getStatus()));
            }
        } catch (Exception e) {
            baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.error("CQ9电子-balance发生异常.status:{},error: ", balance.getStatus(), e);
        }
        return baseCommonResp;
    }

    /**
     * Looks up one transfer by the transferNo used at deposit or withdraw time and translates the
     * provider's text fields into the platform's numeric codes.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        CqProcessor cqProcessor = new CqProcessor();
        CqQueryTransferReq cqQueryTransferReq = new CqQueryTransferReq();
        cqQueryTransferReq.setHost(commonReq.getHost());
        cqQueryTransferReq.setMd5Key(commonReq.getMd5Key());
        cqQueryTransferReq.setMtcode(commonReq.getTransferNo()); // 转账单
        CqBaseResp<CqQueryTransferResp> cqQueryTransferRespCqBaseResp = cqProcessor.queryTransfer(cqQueryTransferReq);
        CqQueryTransferResp data = cqQueryTransferRespCqBaseResp.getData();
        QueryTransferResp baseCommonResp = null;
        try {
            baseCommonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            if (null != data) {
                // Only the exact string "cashout" gives 2. "cashin", null or any unknown action
                // gives 1.
                baseCommonResp.setAction("cashout".equals(data.getAction()) ? 2 : 1);  //存取款>>cashin：存款 cashout：提款
                baseCommonResp.setAmount(data.getAmount()); // 钱包转帐金额。
                baseCommonResp.setCurrentBalance(data.getBalance()); // 当前玩家游戏帐号余额。
                baseCommonResp.setPreviousBalance(data.getBefore()); // 当前玩家游戏帐号上次余额。
                baseCommonResp.setCurrency(data.getCurrency());
                // The provider's event time string is converted by StringUtil.getCqTimeToGmt
                // before it is stored.
                baseCommonResp.setEventTime(StringUtil.getCqTimeToGmt(data.getEventtime())); // 玩家操作时间
                // Only the exact string "success" gives 0; every other status, including null,
                // gives 3.
                baseCommonResp.setTransferStatus("success".equals(data.getStatus()) ? 0 : 3);
                baseCommonResp.setTransferNo(data.getMtcode());
            } else {
                baseCommonResp =  this.getErrorCommonResp(Integer.valueOf(cqQueryTransferRespCqBaseResp.getStatus().getCode()),cqQueryTransferRespCqBaseResp.getStatus().getMessage(),
                        new QueryTransferResp(), cqQueryTransferRespCqBaseResp.getStatus().getCode());
                baseCommonResp.setDetail(GsonUtil.getInstance().toJson(cqQueryTransferRespCqBaseResp.getStatus()));
            }
        } catch (Exception e) {
            baseCommonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.error("CQ9电子-queryTransfer发生异常.status:{},error: ", cqQueryTransferRespCqBaseResp.getStatus(), e);
        }
        return baseCommonResp;
    }

    /**
     * Fetches one page of the player's bet records for a time window and converts them into the
     * platform's record format for the requesting merchant.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        CqBetRecordReq cqBetRecordReq = new CqBetRecordReq();
        cqBetRecordReq.setHost(commonReq.getHost());
        cqBetRecordReq.setMd5Key(commonReq.getMd5Key());
        // Start and end times arrive as epoch milliseconds, are wrapped in a Date and are
        // formatted by StringUtil.getCqTime. A null start or end time throws NullPointerException
        // at longValue(), before the try, so it reaches the caller.
        cqBetRecordReq.setStarttime(StringUtil.getCqTime(new Date(commonReq.getStartTime().longValue()))); // 开始时间时间戳（毫秒）
        cqBetRecordReq.setEndtime(StringUtil.getCqTime(new Date(commonReq.getEndTime().longValue()))); // 结束时间时间戳（毫秒）
        cqBetRecordReq.setPage(commonReq.getPageIndex()); // 查询的页码
        cqBetRecordReq.setAccount(commonReq.getLoginName());
        cqBetRecordReq.setPagesize(commonReq.getPageSize());  // 每一页返回的数量
        CqProcessor cqProcessor = new CqProcessor();
        CqBaseResp<CqBetRecordResp> cqBetRecordRespCqBaseResp = cqProcessor.queryBetRecord(cqBetRecordReq);
        CqBetRecordResp data = cqBetRecordRespCqBaseResp.getData();
        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            if (null != data) {
                List<CqBetRecordResp.Data> detail = data.getData();
                // dataRevert converts the provider's record list into platform records tagged with
                // the request's merchant code. totalRecord comes from the provider's total size,
                // not from the length of this page.
                queryBetRecordListResp.setRecord(CqStadardDataRevert.dataRevert(detail,commonReq.getMerchantCode()));
                queryBetRecordListResp.setTotalRecord(data.getTotalSize());
            } else if( null != cqBetRecordRespCqBaseResp.getStatus() && cqBetRecordRespCqBaseResp.getStatus().getCode().equals("8")){
                queryBetRecordListResp.setDetail(GsonUtil.getInstance().toJson(cqBetRecordRespCqBaseResp.getStatus()));
            } else {
                queryBetRecordListResp = this.getErrorCommonResp(Integer.valueOf(cqBetRecordRespCqBaseResp.getStatus().getCode()),
                        cqBetRecordRespCqBaseResp.getStatus().getMessage(),new QueryBetRecordListResp(), cqBetRecordRespCqBaseResp.getStatus().getCode());
                // Unlike the other methods, the whole provider reply is serialized into detail on
                // failure, not just its status.
                queryBetRecordListResp.setDetail(GsonUtil.getInstance().toJson(cqBetRecordRespCqBaseResp));
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.error("CQ9电子-queryBetRecord发生异常.status:{},error: ", cqBetRecordRespCqBaseResp.getStatus(), e);
        }
        return queryBetRecordListResp;
    }

    /**
     * Maps a failed reply: it looks up the provider's numeric status as a CqCodeEnum, converts
     * that through ResponseCodeParser into a platform CodeMsgEnum, and writes the resulting code
     * and message onto the fresh entity passed in. The generic type lets one helper fill
     * BaseCommonResp, LoginResp, BalanceResp and the other response subclasses used here. Every
     * caller in this class sets detail again afterwards, so the provider message written here is
     * replaced in the returned response.
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(Integer code, String msg, T entity, String originCode){
        CqCodeEnum cqCodeEnum = CqCodeEnum.get(code.intValue());
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cqCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setDetail(msg);
        // originCode keeps the provider's raw code string, so it is still available after the
        // mapping to the platform code.
        entity.setOriginCode(originCode);
        return entity;
    }

}
