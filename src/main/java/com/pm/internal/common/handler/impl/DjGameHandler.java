/*
 * Adapts the platform's standard account, wallet and bet-record requests to Dj request objects,
 * hands each one to a new DjProcessor, and maps the reply back into the platform's response types.
 * Every method copies host, md5 key, version and merchant, takes its endpoint path from a
 * DjServiceEnum constant, and converts millisecond timestamps to seconds by integer division. A
 * reply counts as successful when its status equals "true" ignoring case, or, for bet records,
 * when its data equals "success". Otherwise getErrorCommonResp turns the remote code carried in
 * data into a CodeMsgEnum. Exceptions thrown inside each try become HTTP_SEND_ERROR responses. The
 * only state shared between calls is the static logger.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.TransferStatusEnum;
import com.pm.constant.VersionEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.DjStandardDataRevert;
import com.pm.internal.dj.constant.DjConstant;
import com.pm.internal.dj.enums.DjCodeEnum;
import com.pm.internal.dj.enums.DjServiceEnum;
import com.pm.internal.dj.processor.DjProcessor;
import com.pm.internal.dj.req.DjAgentReq;
import com.pm.internal.dj.req.DjGetBalanceReq;
import com.pm.internal.dj.req.DjLoginReq;
import com.pm.internal.dj.req.DjModifyReq;
import com.pm.internal.dj.req.DjQueryReq;
import com.pm.internal.dj.req.DjRegisterReq;
import com.pm.internal.dj.req.DjTransferQueryReq;
import com.pm.internal.dj.req.DjTransferReq;
import com.pm.internal.dj.resp.DjGameResp;
import com.pm.internal.dj.resp.data.DjAgentResp;
import com.pm.internal.dj.resp.data.DjGameBet;
import com.pm.internal.dj.resp.data.DjGameResp2;
import com.pm.internal.dj.resp.data.TicketOrder;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 电竞游戏
 */
public class DjGameHandler extends DefaultHandler {

    /**
     * Shared static logger; the warn messages carry merchant code and login name, while the two
     * agent methods log a fixed text at error level without the exception.
     */
    private static final Logger log = LoggerFactory.getLogger(DjGameHandler.class);

    /**
     * Registers a player and returns THIS_CURRENCY_IS_NOT_SUPPORTED without any remote call when
     * the currency cannot be mapped; otherwise success depends only on the reply status.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        DjServiceEnum serviceEnum = DjServiceEnum.CREATE;
        //封装请求体
        DjRegisterReq djRegisterReq = new DjRegisterReq();
        djRegisterReq.setHost(createReq.getHost());
        djRegisterReq.setMd5Key(createReq.getMd5Key());
        //接口地址
        djRegisterReq.setPath(serviceEnum.getRealPath());
        djRegisterReq.setVersionEnum(createReq.getVersionEnum());
        //根据平台标准币种 去配对第三方的币种
        djRegisterReq.setCurrencyCode(Optional.ofNullable(createReq.getCurrency()).map(DjConstant.curCode::get).orElse(null));
        if(null == djRegisterReq.getCurrencyCode()){
            return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        }
        djRegisterReq.setUsername(createReq.getLoginName());
        djRegisterReq.setPassword(createReq.getPassword());
        djRegisterReq.setCid(createReq.getCid());
        // The tester flag comes from two inputs: a non-empty cid gives 1 for a positive memberType
        // and 0 otherwise, and an empty cid gives 3 or 2. For example, an empty cid with
        // memberType 2 gives 3, and a null memberType counts as not positive.
        if (!StringUtil.isEmpty(createReq.getCid())) {
            if (createReq.getMemberType() != null && createReq.getMemberType() > 0) {
                djRegisterReq.setTester(1);
            } else {
                djRegisterReq.setTester(0);
            }
        } else {
            if (createReq.getMemberType() != null && createReq.getMemberType() > 0) {
                djRegisterReq.setTester(3);
            } else {
                djRegisterReq.setTester(2);
            }
        }
        djRegisterReq.setMerchant(createReq.getMerchantCode());
        //时间戳 毫秒 转化为秒
        djRegisterReq.setTime(createReq.getTimestamp() / 1000);
        //调用接口
        DjProcessor processor = new DjProcessor();
        BaseCommonResp createResp = null;
        try {
            DjGameResp gameResp = processor.register(djRegisterReq);
            // A null reply or null status throws inside the try, so that case also ends as
            // HTTP_SEND_ERROR rather than a mapped error.
            if (gameResp.getStatus().equalsIgnoreCase("true")) {
                createResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // On failure the data field holds the remote error code; it is passed both as the
                // code to map and as the raw detail text.
                createResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new BaseCommonResp());
            }
        } catch (Exception e) {
            // Any exception inside the try, including one from parsing the reply, is reported as
            // HTTP_SEND_ERROR, and only its message is logged, not the stack trace.
            createResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞创建用户发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }

        return createResp;
    }

    /**
     * Builds a game entry URL. V2 calls a separate endpoint that returns the URL and a token,
     * while V1 builds the URL from the caller's domain and the returned token.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {

        // V1 needs a domain because the URL below is the domain plus the token; a null or empty
        // domain is rejected before any request is built.
        if (loginReq.getVersionEnum().equals(VersionEnum.V1) && (null == loginReq.getDomain() || StringUtil.isEmpty(loginReq.getDomain())))
            return new LoginResp(CodeMsgEnum.AGENT_DOMAIN_NOT_EXIST.getCode(), CodeMsgEnum.AGENT_DOMAIN_NOT_EXIST.getMsg());

        DjServiceEnum serviceEnum = DjServiceEnum.LOGIN;
        //封装请求体
        DjLoginReq djLoginReq = new DjLoginReq();
        djLoginReq.setHost(loginReq.getHost());
        djLoginReq.setMd5Key(loginReq.getMd5Key());
        //接口地址
        djLoginReq.setPath(serviceEnum.getRealPath());
        djLoginReq.setVersionEnum(loginReq.getVersionEnum());
        djLoginReq.setUsername(loginReq.getLoginName());
        djLoginReq.setMerchant(loginReq.getMerchantCode());
        djLoginReq.setPassword(loginReq.getPassword());
        // 时间戳 毫秒 转化为秒
        djLoginReq.setTime(loginReq.getTimestamp() / 1000);
        djLoginReq.setCid(loginReq.getCid());

        //调用接口
        DjProcessor processor = new DjProcessor();
        LoginResp loginResp = null;
        try {
            // V2 replaces both the service constant and the path set above, so the request goes to
            // the LOGIN_V2 endpoint. A null device type throws on toString and is caught as
            // HTTP_SEND_ERROR.
            if (loginReq.getVersionEnum().equals(VersionEnum.V2)) {
                serviceEnum = DjServiceEnum.LOGIN_V2;
                djLoginReq.setPath(serviceEnum.getRealPath());
                DjGameResp gameResp = processor.loginV2(djLoginReq, loginReq.getDeviceType().toString());
                //登录成功
                if (gameResp.getStatus().equalsIgnoreCase("true")) {
                    loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // In V2 the data field is already the full URL, and the token is passed
                    // through separately.
                    loginResp.setUrl(gameResp.getData());
                    loginResp.setToken(gameResp.getToken());
                } else {
                    loginResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new LoginResp());
                }
            } else {
                DjGameResp gameResp = processor.login(djLoginReq);
                if (gameResp.getStatus().equalsIgnoreCase("true")) {
                    loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // In V1 the data field is the token only, so a domain "x" and data "abc" give
                    // the URL "x?token=abc".
                    loginResp.setUrl(loginReq.getDomain() + "?token=" + gameResp.getData());
                } else {
                    loginResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new LoginResp());
                }
            }

        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞玩家登陆发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
        }
        return loginResp;
    }


    /**
     * Sends the new password in the request's password field; unlike create and the transfers, no
     * currency mapping is done here.
     */
    @Override
    public BaseCommonResp modifyPassword(ModifyPasswordReq modifyPasswordReq) {
        BaseCommonResp modifyPasswordResp = null;
        DjServiceEnum serviceEnum = DjServiceEnum.MODIFY;
        //封装请求体
        DjModifyReq djModifyReq = new DjModifyReq();
        djModifyReq.setHost(modifyPasswordReq.getHost());
        djModifyReq.setMd5Key(modifyPasswordReq.getMd5Key());
        //接口地址
        djModifyReq.setPath(serviceEnum.getRealPath());
        djModifyReq.setVersionEnum(modifyPasswordReq.getVersionEnum());
        djModifyReq.setUsername(modifyPasswordReq.getLoginName());
        djModifyReq.setPassword(modifyPasswordReq.getNewPassword());
        djModifyReq.setMerchant(modifyPasswordReq.getMerchantCode());
        //时间戳 毫秒 转化为秒
        djModifyReq.setTime(modifyPasswordReq.getTimestamp() / 1000);

        //调用接口
        DjProcessor processor = new DjProcessor();
        try {
            DjGameResp gameResp = processor.modify(djModifyReq);
            //修改密码成功
            if (gameResp.getStatus().equalsIgnoreCase("true")) {
                modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                modifyPasswordResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new BaseCommonResp());
            }

        } catch (Exception e) {
            modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞重置游戏登陆密码发生异常.merchantCode:{},userName:{},error:{}", modifyPasswordReq.getMerchantCode(), modifyPasswordReq.getLoginName(), e.getMessage());
        }
        return modifyPasswordResp;
    }

    /**
     * Fetches the remote balance. On success, data must be a numeric string, because a non-numeric
     * value throws NumberFormatException and becomes HTTP_SEND_ERROR.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {

        DjServiceEnum serviceEnum = DjServiceEnum.BALANCE;
        //封装请求体
        DjGetBalanceReq djGetBalanceReq = new DjGetBalanceReq();
        djGetBalanceReq.setHost(balanceReq.getHost());
        djGetBalanceReq.setMd5Key(balanceReq.getMd5Key());
        //接口地址
        djGetBalanceReq.setPath(serviceEnum.getRealPath());
        djGetBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
        djGetBalanceReq.setUsername(balanceReq.getLoginName());
        djGetBalanceReq.setMerchant(balanceReq.getMerchantCode());
        //时间戳 毫秒 转化为秒
        djGetBalanceReq.setTime(balanceReq.getTimestamp() / 1000);

        //调用接口
        DjProcessor processor = new DjProcessor();
        BalanceResp balanceResp = null;
        try {
            DjGameResp gameResp = processor.getBalance(djGetBalanceReq);
            if (gameResp.getStatus().equalsIgnoreCase("true")) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The balance is cut to four decimals toward negative infinity, so "12.34567"
                // becomes 12.3456 and "-1.00005" becomes -1.0001.
                balanceResp.setBalance(new BigDecimal(gameResp.getData()).setScale(4, RoundingMode.FLOOR));
            } else {
                balanceResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new BalanceResp());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞玩家余额获取发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
        }
        return balanceResp;
    }

    /**
     * Credits the player through the shared transfer call with type 1; withdraw uses the same call
     * with type 2 and its own service path.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        DjServiceEnum serviceEnum = DjServiceEnum.DEPOSIT;
        //封装请求体
        DjTransferReq djTransferReq = new DjTransferReq();
        djTransferReq.setHost(depositReq.getHost());
        djTransferReq.setMd5Key(depositReq.getMd5Key());
        //接口地址
        djTransferReq.setPath(serviceEnum.getRealPath());
        djTransferReq.setVersionEnum(depositReq.getVersionEnum());
        djTransferReq.setUsername(depositReq.getLoginName());
        djTransferReq.setMerchant(depositReq.getMerchantCode());
        djTransferReq.setType(1);
        // The amount is floored to two decimals, so 10.019 is sent as 10.01. This line runs before
        // the try, so a null amount throws to the caller instead of becoming HTTP_SEND_ERROR.
        djTransferReq.setAmount(depositReq.getAmount().setScale(2, RoundingMode.FLOOR));
        // The platform transfer number is sent as the merchant order id, which is the key
        // queryTransfer later uses to look the transfer up.
        djTransferReq.setMerOrderId(depositReq.getTransferNo());
        //时间戳 毫秒 转化为秒
        djTransferReq.setTime(depositReq.getTimestamp() / 1000);
        //根据平台标准币种 去配对第三方的币种
        djTransferReq.setCurrencyCode(Optional.ofNullable(depositReq.getCurrency()).map(DjConstant.curCode::get).orElse(null));
        // The currency check comes after the request is filled but before the processor is
        // created, so an unsupported currency makes no remote call.
        if(null == djTransferReq.getCurrencyCode()){
            return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        }
        //调用接口
        DjProcessor processor = new DjProcessor();
        BaseCommonResp depositResp = null;
        try {
            DjGameResp gameResp = processor.transfer(djTransferReq);
            if (gameResp.getStatus().equalsIgnoreCase("true")) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                depositResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new BaseCommonResp());
            }
        } catch (Exception e) {
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞转账上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
        }
        return depositResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        DjServiceEnum serviceEnum = DjServiceEnum.WITHDRAW;
        //封装请求体
        DjTransferReq djTransferReq = new DjTransferReq();
        djTransferReq.setHost(withDrawReq.getHost());
        djTransferReq.setMd5Key(withDrawReq.getMd5Key());
        //接口地址
        djTransferReq.setPath(serviceEnum.getRealPath());
        djTransferReq.setVersionEnum(withDrawReq.getVersionEnum());
        djTransferReq.setUsername(withDrawReq.getLoginName());
        djTransferReq.setMerchant(withDrawReq.getMerchantCode());
        // Type 2 marks a debit from the game wallet on the same transfer endpoint that deposit
        // uses with type 1.
        djTransferReq.setType(2);
        // Flooring to two decimals means a withdrawal of 5.999 asks for 5.99. A null amount throws
        // here, outside the try.
        djTransferReq.setAmount(withDrawReq.getAmount().setScale(2, RoundingMode.FLOOR));
        djTransferReq.setMerOrderId(withDrawReq.getTransferNo());
        //时间戳 毫秒 转化为秒
        djTransferReq.setTime(withDrawReq.getTimestamp() / 1000);
        //根据平台标准币种 去配对第三方的币种
        djTransferReq.setCurrencyCode(Optional.ofNullable(withDrawReq.getCurrency()).map(DjConstant.curCode::get).orElse(null));
        if(null == djTransferReq.getCurrencyCode()){
            return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        }
        //调用接口
        DjProcessor processor = new DjProcessor();
        BaseCommonResp withDrawResp = null;
        try {
            DjGameResp gameResp = processor.transfer(djTransferReq);
            if (gameResp.getStatus().equalsIgnoreCase("true")) {
                withDrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                withDrawResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new BaseCommonResp());
            }
        } catch (Exception e) {
            withDrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞转账下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
        }
        return withDrawResp;
    }

    /**
     * Looks up a transfer by its merchant order id and converts the remote status through
     * TransferStatusEnum under the key "dj".
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq transferReq) {
        DjServiceEnum serviceEnum = DjServiceEnum.TRANSFER;
        //封装请求体
        DjTransferQueryReq djTransferQueryReq = new DjTransferQueryReq();
        djTransferQueryReq.setHost(transferReq.getHost());
        djTransferQueryReq.setMd5Key(transferReq.getMd5Key());
        //接口地址
        djTransferQueryReq.setPath(serviceEnum.getRealPath());
        djTransferQueryReq.setVersionEnum(transferReq.getVersionEnum());
        djTransferQueryReq.setMerOrderId(transferReq.getTransferNo());
        djTransferQueryReq.setMerchant(transferReq.getMerchantCode());
        //时间戳 毫秒 转化为秒
        djTransferQueryReq.setTime(transferReq.getTimestamp() / 1000);

        //调用接口
        DjProcessor processor = new DjProcessor();
        QueryTransferResp transferResp = null;
        try {
            DjGameResp gameResp = processor.transferQuery(djTransferQueryReq);
            if (gameResp.getStatus().equalsIgnoreCase("true")) {
                transferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                transferResp.setTransferNo(transferReq.getTransferNo());
                // Data must parse as an Integer; a non-integer value throws and the result becomes
                // HTTP_SEND_ERROR. The transfer number is echoed from the request, not read from
                // the reply.
                transferResp.setTransferStatus(TransferStatusEnum.getTransferStatus("dj", Integer.valueOf(gameResp.getData())).getId());
            } else {
                transferResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new QueryTransferResp());
            }
        } catch (Exception e) {
            transferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("电竞玩家转账查询发生异常.merchantCode:{},userName:{},error:{}", transferReq.getMerchantCode(), transferReq.getLoginName(), e.getMessage());
        }
        return transferResp;
    }

    /**
     * Fetches a page of bet records. V2 uses ORDER_V2 and returns ticket orders, while other
     * versions use ORDER and combine bets with their detail and tournament lists.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq betRecordReq) {
        // Agency is mandatory and is checked before anything else, because it is always sent as a
        // string.
        if (null == betRecordReq.getAgency()) {
            return new QueryBetRecordListResp(CodeMsgEnum.AGENCY_NOT_NULL.getCode(), CodeMsgEnum.AGENCY_NOT_NULL.getMsg());
        }
        DjServiceEnum serviceEnum = DjServiceEnum.ORDER;

        if (betRecordReq.getVersionEnum().equals(VersionEnum.V2)) {
            serviceEnum = DjServiceEnum.ORDER_V2;
        }
        //封装请求体
        DjQueryReq djQueryReq = new DjQueryReq();
        djQueryReq.setHost(betRecordReq.getHost());
        djQueryReq.setMd5Key(betRecordReq.getMd5Key());
        //接口地址
        djQueryReq.setPath(serviceEnum.getRealPath());
        djQueryReq.setVersionEnum(betRecordReq.getVersionEnum());
        // A missing merchant code is sent as an empty string rather than null.
        djQueryReq.setMerchant(betRecordReq.getMerchantCode() == null ? "" : betRecordReq.getMerchantCode());
        //时间戳 毫秒 转化为秒
        djQueryReq.setStartTime(String.valueOf(betRecordReq.getStartTime() / 1000));
        djQueryReq.setEndTime(String.valueOf(betRecordReq.getEndTime() / 1000));
        // Start and end times above are sent as second strings, while agency is stringified as is.
        djQueryReq.setAgency(String.valueOf(betRecordReq.getAgency()));

        // A null or non-positive page index falls back to page 1, and a null or non-positive page
        // size falls back to 1000 below.
        if (null != betRecordReq.getPageIndex() && betRecordReq.getPageIndex() > 0) {
            djQueryReq.setPage(betRecordReq.getPageIndex());
        } else {
            djQueryReq.setPage(1);
        }
        if (null != betRecordReq.getPageSize() && betRecordReq.getPageSize() > 0) {
            djQueryReq.setPageSize(betRecordReq.getPageSize());
        } else {
            djQueryReq.setPageSize(1000);
        }

        // A null or negative last order id is sent as 0; zero and positive values pass through
        // unchanged.
        if (null != betRecordReq.getLastOrderId() && betRecordReq.getLastOrderId() >= 0) {
            djQueryReq.setLastOrderId(betRecordReq.getLastOrderId());
        } else {
            djQueryReq.setLastOrderId(0L);
        }
        // The timestamp is passed unchanged in milliseconds, unlike the start and end times, which
        // are divided by 1000.
        djQueryReq.setTimestamp(betRecordReq.getTimestamp());
        //调用接口
        DjProcessor processor = new DjProcessor();
        QueryBetRecordListResp betRecordResp = null;
        // Starts non-null, but both branches below replace it with the processor's reply.
        DjGameResp2 gameResp = new DjGameResp2();
        try {
            if (betRecordReq.getVersionEnum().equals(VersionEnum.V2)) {
                gameResp = processor.queryOrdersV2(djQueryReq);
                // Here success is judged by data equal to "success" ignoring case, not by a status
                // field, and a null data value counts as failure.
                if (gameResp.getData() != null && gameResp.getData().equalsIgnoreCase("success")) {
                    betRecordResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                    // The reported page index is always 1, whatever page was requested.
                    betRecordResp.setPageIndex(1);
                    betRecordResp.setPageSize(gameResp.getPageSize());
                    // Total and page size are unboxed here, so a null value in either throws and
                    // the result becomes HTTP_SEND_ERROR.
                    Double total = gameResp.getTotal().doubleValue();
                    Double pageSize = gameResp.getPageSize().doubleValue();
                    betRecordResp.setTotalPage(1);
                    betRecordResp.setTotalRecord(0);
                    // The zero check avoids dividing by zero; with page size 0 the defaults set
                    // above remain, one page and zero records. For example, a total of 2501 with a
                    // page size of 1000 gives ceil(2.501) = 3 pages.
                    if (gameResp.getPageSize() != 0) {
                        betRecordResp.setTotalPage((int) Math.ceil(total / pageSize));
                        betRecordResp.setTotalRecord(gameResp.getTotal());
                    }
                    List<TicketOrder> djGameBetList = gameResp.getTicketOrder();
                    // V2 ticket orders are converted to platform records by dataRevertV2.
                    betRecordResp.setRecord(DjStandardDataRevert.dataRevertV2(djGameBetList));
                } else {
                    betRecordResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new QueryBetRecordListResp());
                }
            } else {
                // Non-V2 path; its paging is computed exactly as in the V2 branch above.
                gameResp = processor.queryOrders(djQueryReq);
                if (gameResp.getData() != null && gameResp.getData().equalsIgnoreCase("success")) {
                    betRecordResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                    betRecordResp.setPageIndex(1);
                    betRecordResp.setPageSize(gameResp.getPageSize());
                    Double total = gameResp.getTotal().doubleValue();
                    Double pageSize = gameResp.getPageSize().doubleValue();
                    betRecordResp.setTotalPage(1);
                    betRecordResp.setTotalRecord(0);
                    if (gameResp.getPageSize() != 0) {
                        betRecordResp.setTotalPage((int) Math.ceil(total / pageSize));
                        betRecordResp.setTotalRecord(gameResp.getTotal());
                    }
                    List<DjGameBet> djGameBetList = gameResp.getBet();
                    // dataRevert receives the bet list together with the reply's detail and
                    // tournament lists to build the platform records.
                    betRecordResp.setRecord(DjStandardDataRevert.dataRevert(djGameBetList, gameResp.getDetail(), gameResp.getTournament()));
                } else {
                    betRecordResp = getErrorCommonResp(gameResp.getData(), gameResp.getData(), new QueryBetRecordListResp());
                }
            }
        } catch (Exception e) {
            betRecordResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("游戏记录查询发生异常.merchantCode:{},userName:{},error:{}", betRecordReq.getMerchantCode(), betRecordReq.getLoginName(), e.getMessage());
        }
        return betRecordResp;
    }

    /**
     * Creates an agent account from the login name, cid and parent cid; no version or timestamp is
     * set on this request.
     */
    @Override
    public BaseCommonResp agentInsert(CreateReq createReq) {
        DjAgentReq djAgentReq = new DjAgentReq();
        djAgentReq.setHost(createReq.getHost());
        djAgentReq.setPath(DjServiceEnum.AGNET_INSERT.getRealPath());
        djAgentReq.setMerchant(createReq.getMerchantCode());
        djAgentReq.setMd5Key(createReq.getMd5Key());
        djAgentReq.setAccount(createReq.getLoginName());
        djAgentReq.setCid(createReq.getCid());
        djAgentReq.setParent_cid(createReq.getParentCid());

        DjProcessor djProcessor = new DjProcessor();

        // The response starts as HTTP_SEND_ERROR so the catch block can return it unchanged when
        // the remote call fails.
        BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        DjGameResp<DjAgentResp> djAgentRespDjGameResp = null;
        try {
            djAgentRespDjGameResp = djProcessor.agentInsert(djAgentReq);
            if (djAgentRespDjGameResp.getStatus().equalsIgnoreCase("true")) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // On success the remote data is attached as the detail.
                baseCommonResp.setDetail(djAgentRespDjGameResp.getData());
            } else {
                // The error is built on a QueryBetRecordListResp instance, and then its mapped
                // message is replaced with the raw data, while the mapped code stays.
                baseCommonResp = getErrorCommonResp(djAgentRespDjGameResp.getData(), djAgentRespDjGameResp.getData(), new QueryBetRecordListResp());
                baseCommonResp.setMessage(djAgentRespDjGameResp.getData());
            }
            return baseCommonResp;
        } catch (Exception e) {
            log.error("当前新增代理失败");
            return baseCommonResp;
        }

    }

    /**
     * Updates an agent's status. The status toString call comes before the try, so a null status
     * throws to the caller.
     */
    @Override
    public BaseCommonResp agentUpdate(CreateReq createReq) {
        DjAgentReq djAgentReq = new DjAgentReq();
        djAgentReq.setHost(createReq.getHost());
        djAgentReq.setPath(DjServiceEnum.AGNET_UPDATE.getRealPath());
        djAgentReq.setMerchant(createReq.getMerchantCode());
        djAgentReq.setMd5Key(createReq.getMd5Key());
        djAgentReq.setAccount(createReq.getLoginName());
        djAgentReq.setCid(createReq.getCid());
        djAgentReq.setStatus(createReq.getStatus().toString());

        DjProcessor djProcessor = new DjProcessor();
        // Preset to HTTP_SEND_ERROR so the catch returns it unchanged; unlike insert, a success
        // response carries no detail.
        BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        DjGameResp<DjAgentResp> djAgentRespDjGameResp = null;
        try {
            djAgentRespDjGameResp = djProcessor.agentUpdate(djAgentReq);
            if (djAgentRespDjGameResp.getStatus().equalsIgnoreCase("true")) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // As in agentInsert, the mapped code is kept and the message is overwritten with
                // the raw remote data.
                baseCommonResp = getErrorCommonResp(djAgentRespDjGameResp.getData(), djAgentRespDjGameResp.getData(), new QueryBetRecordListResp());
                baseCommonResp.setMessage(djAgentRespDjGameResp.getData());
            }
            return baseCommonResp;
        } catch (Exception e) {
            log.error("当前修改代理失败");
            return baseCommonResp;
        }
    }

    /**
     * DJ返回码转换为游戏商枚举码
     *
     * @param code DJ的 错误码
     * @param msg  错误消息
     * @param <T>  响应对象封装
     * @return 填好错误码和消息的响应对象
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(String code, String msg, T t) {
        // The remote code string is looked up in DjCodeEnum and then translated by
        // ResponseCodeParser into the platform code and message that are written into the given
        // response.
        DjCodeEnum codeEnum = DjCodeEnum.get(code);
        // 解析转化为对应的枚举类
        CodeMsgEnum respCode = ResponseCodeParser.parseCode(codeEnum);
        t.setCode(respCode.getCode());
        t.setMessage(respCode.getMsg());
        // The raw remote text is kept as detail, so the original error stays visible next to the
        // mapped code.
        t.setDetail(msg);
        return t;
    }

    /**
     * Maps a CurrencyEnum to a Dj numeric code with a switch. Any enum value without its own case
     * falls to the default of 1, and a null argument throws when the switch runs. The create and
     * transfer methods read DjConstant.curCode instead.
     */
    @Deprecated
    private Integer getCurrencyCode(CurrencyEnum currencyEnum) {
        //1、RMB 2、USD 3、HKD 4、VND1000 5、SGD 9、
        // TWD 10、JPY 11、PHP 12、KRW 13、AUD
        //14、CAD 15、AED 16、MOP 17、DZD 18、
        // OMR19、EGP 20、RUB 21、IDR1000 22、MYR 23、VND 24、INR 25、IDR 26、THB
        Integer code = 1;
        // Cases set the code and break; for example, THB gives 26 and IDR gives 25.
        switch (currencyEnum) {
            case USD:
                code = 2;
                break;
            case HKD:
                code = 3;
                break;
            case VND1000:
                code = 4;
                break;
            case SGD:
                code = 5;
                break;
            case GBP:
                code = 6;
                break;
            case EUR:
                code = 7;
                break;
            case TWD:
                code = 9;
                break;
            case JPY:
                code = 10;
                break;
            case PHP:
                code = 11;
                break;
            case KRW:
                code = 12;
                break;
            case AUD:
                code = 13;
                break;
            case CAD:
                code = 14;
                break;
            case AED:
                code = 15;
                break;
            case MOP:
                code = 16;
                break;
            case DZD:
                code = 17;
                break;
            case OMR:
                code = 18;
                break;
            case EGP:
                code = 19;
                break;
            case RUB:
                code = 20;
                break;
            case IDR1000:
                code = 21;
                break;
            case MYR:
                code = 22;
                break;
            case VND:
                code = 23;
                break;
            case INR:
                code = 24;
                break;
            case THB:
                code = 26;
                break;
            case IDR:
                code = 25;
                break;
            default:
                code = 1;
        }
        return code;
    }
}
