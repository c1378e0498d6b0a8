/*
 * Adapts each platform operation (account creation, game entry, balance, deposit, withdrawal,
 * transfer lookup and bet-record listing) to a WL call made through WlProcessor. Each method
 * copies host, keys, merchant code and timestamp from the platform request into a new WlBaseReq
 * with that operation's WlServiceEnum path. It then puts the operation's fields into a string map,
 * calls the matching WlProcessor method and translates the WlBaseResp into the platform response.
 * A WL response counts as successful only when its data is present and its code equals
 * WlCodeEnum.SUCCESS; otherwise the code is mapped through WlCodeEnum and ResponseCodeParser. No
 * state is kept between calls, since each method builds its own request, map and processor.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.WlStandardDataRevert;
import com.pm.internal.wl.enums.WlCodeEnum;
import com.pm.internal.wl.enums.WlServiceEnum;
import com.pm.internal.wl.processor.WlProcessor;
import com.pm.internal.wl.req.WlBaseReq;
import com.pm.internal.wl.resp.WlBaseResp;
import com.pm.internal.wl.resp.WlBetRecords;
import com.pm.internal.wl.resp.WlDepositResp;
import com.pm.internal.wl.resp.WlLoginResp;
import com.pm.internal.wl.resp.WlPlayerTotalPoints;
import com.pm.internal.wl.resp.WlTransferResp;
import com.pm.internal.wl.resp.WlWithdrawResp;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description WL游戏实现类
 */
public class WlGameHandler extends DefaultHandler {
    private static final Logger log = LoggerFactory.getLogger(WlGameHandler.class);

    /**
     * @description 创建方法
     * @param commonReq
     * @return
     */
    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        // The WlBaseReq carries only connection and key material; the operation's own fields go
        // separately in mapAesCheck.
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        wlBaseReq.setPath( WlServiceEnum.CREATE.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        // Only the login name, as uid, and the client IP are sent.
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("uid", commonReq.getLoginName());
        mapAesCheck.put("ip", commonReq.getLoginIp());

        WlProcessor wlProcessor = new WlProcessor();
        // This call goes through WlProcessor.login with the CREATE path, so the result is read as
        // a WlLoginResp and a LoginResp is returned.
        WlBaseResp<WlLoginResp> login = wlProcessor.login(wlBaseReq, mapAesCheck);
        LoginResp loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // Missing data forces the error branch even when the code equals SUCCESS.
        if (login.getData() == null || !login.getCode().equals(WlCodeEnum.SUCCESS.get())) {
            WlCodeEnum wlCodeEnum = WlCodeEnum.get(login.getCode());
            // The platform code comes from ResponseCodeParser and the message from the WL enum.
            // The WL code itself is kept as a string through String.valueOf.
            loginResp = new LoginResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
            if (login.getData() != null) {
                // gameReason can only be read when WL returned data alongside a non-success code.
                loginResp.setOriginReason(login.getData().getGameReason());
            }
            // detail keeps WL's own message text next to the mapped platform message.
            loginResp.setDetail(login.getMsg());
        } else {
            String url = login.getData().getGameUrl();
            // On success only the game URL and the WL code are added to the default SUCCESS
            // response.
            loginResp.setUrl(url);
            loginResp.setOriginCode(login.getCode().toString());
        }
        return loginResp;
    }

    /**
     * @description 登录接口
     * @param commonReq
     * @return
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        // Same flow and error mapping as create, except the request goes to the ENTER path.
        wlBaseReq.setPath( WlServiceEnum.ENTER.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("uid", commonReq.getLoginName());
        mapAesCheck.put("ip", commonReq.getLoginIp());

        WlProcessor wlProcessor = new WlProcessor();
        WlBaseResp<WlLoginResp> login = wlProcessor.login(wlBaseReq, mapAesCheck);
        LoginResp loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (login.getData() == null || !login.getCode().equals(WlCodeEnum.SUCCESS.get())) {
            WlCodeEnum wlCodeEnum = WlCodeEnum.get(login.getCode());
            loginResp = new LoginResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
            if (login.getData() != null) {
                loginResp.setOriginReason(login.getData().getGameReason());
            }
            loginResp.setDetail(login.getMsg());
        } else {
            String url = login.getData().getGameUrl();
            loginResp.setUrl(url);
            loginResp.setOriginCode(login.getCode().toString());
        }
        return loginResp;
    }

    /**
     * @description 获取余额
     * @param commonReq
     * @return
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        wlBaseReq.setPath( WlServiceEnum.BALANCE.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        // Only uid is sent; no IP is needed for a balance lookup.
        mapAesCheck.put("uid", commonReq.getLoginName());

        WlProcessor wlProcessor = new WlProcessor();
        WlBaseResp<WlPlayerTotalPoints> processorResp = wlProcessor.totalPoints(wlBaseReq, mapAesCheck);
        BalanceResp baseResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getData() == null || !processorResp.getCode().equals(WlCodeEnum.SUCCESS.get())) {
            WlCodeEnum wlCodeEnum = WlCodeEnum.get(processorResp.getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
            baseResp.setDetail(processorResp.getMsg());
        } else {
            // availableFund comes from WL's transferable amount and balance from its balance
            // field. name echoes the request's login name rather than anything WL returned.
            baseResp.setAvailableFund(processorResp.getData().getTransferable());
            baseResp.setBalance(processorResp.getData().getBalance());
            baseResp.setName(commonReq.getLoginName());
            baseResp.setOriginCode(processorResp.getCode().toString());
        }
        return baseResp;
    }

    /**
     * @description 转入接口
     * @param commonReq
     * @return
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        // Deposit and withdraw both use the TRANSFER path. They differ only in the processor
        // method called and the sign of credit.
        wlBaseReq.setPath( WlServiceEnum.TRANSFER.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("uid", commonReq.getLoginName());
        // orderId is the platform transfer number, the same value queryTransfer later sends to
        // look this transfer up.
        mapAesCheck.put("orderId", commonReq.getTransferNo());
        // credit is the amount's BigDecimal string, which keeps its scale, so 100.50 is sent as
        // "100.50". A null amount throws NullPointerException here.
        mapAesCheck.put("credit", commonReq.getAmount().toString());
        
        WlProcessor wlProcessor = new WlProcessor();
        WlBaseResp<WlDepositResp> processorResp = wlProcessor.deposit(wlBaseReq, mapAesCheck);
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getData() == null || !processorResp.getCode().equals(WlCodeEnum.SUCCESS.get())) {
            WlCodeEnum wlCodeEnum = WlCodeEnum.get(processorResp.getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
            baseResp.setDetail(processorResp.getMsg());
        } else {
            // With a success code, WL status -2 replaces the result with FAILED; any other status
            // keeps the SUCCESS response. In both cases the WL code and WL's reason are attached
            // afterwards.
            if (processorResp.getData().getStatus() == -2) {
                baseResp = new BaseCommonResp(CodeMsgEnum.FAILED.getCode(), CodeMsgEnum.FAILED.getMsg());
            }
            baseResp.setOriginCode(processorResp.getCode().toString());
            baseResp.setDetail(processorResp.getData().getReason());
        }
        return baseResp;
    }

    /**
     * @description 提现接口
     * @param commonReq
     * @return
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        wlBaseReq.setPath( WlServiceEnum.TRANSFER.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("uid", commonReq.getLoginName());
        mapAesCheck.put("orderId", commonReq.getTransferNo());
        BigDecimal amount = commonReq.getAmount();
        // The amount is negated before sending, so withdrawing 100.50 sends credit "-100.50" on
        // the same path deposit uses. A negative input would therefore be sent as a positive
        // credit.
        amount = amount.negate();
        mapAesCheck.put("credit", amount.toString());
        
        WlProcessor wlProcessor = new WlProcessor();
        WlBaseResp<WlWithdrawResp> processorResp = wlProcessor.withdraw(wlBaseReq, mapAesCheck);
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getData() == null || !processorResp.getCode().equals(WlCodeEnum.SUCCESS.get())) {
            WlCodeEnum wlCodeEnum = WlCodeEnum.get(processorResp.getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
            baseResp.setDetail(processorResp.getMsg());
        } else {
            // Same rule as deposit: only status -2 turns a success code into FAILED.
            if (processorResp.getData().getStatus() == -2) {
                baseResp = new BaseCommonResp(CodeMsgEnum.FAILED.getCode(), CodeMsgEnum.FAILED.getMsg());
            }
            baseResp.setOriginCode(processorResp.getCode().toString());
            baseResp.setDetail(processorResp.getData().getReason());
        }
        return baseResp;
    }

    /**
     * @description 交易查询接口
     * @param commonReq
     * @return
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        wlBaseReq.setPath( WlServiceEnum.QUERY_TRANSFER.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        // Only the transfer number is sent. The login name is not part of the WL request and is
        // only echoed back at the end.
        mapAesCheck.put("orderId", commonReq.getTransferNo());

        WlProcessor wlProcessor = new WlProcessor();
        WlBaseResp<WlTransferResp> processorResp = wlProcessor.queryTransfer(wlBaseReq, mapAesCheck);
        QueryTransferResp baseResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        WlTransferResp data = processorResp.getData();
        // Success here also needs WL status 1. Any other status goes to the failure branch, even
        // when the code is SUCCESS.
        if (data == null || !processorResp.getCode().equals(WlCodeEnum.SUCCESS.get()) || data.getStatus() != 1) {
            if (data != null) {
                // With data present the response is FAILED but still carries a transfer status
                // mapped from WL's: 2 or -2 gives 1, 0 gives 2 and -1 gives 3. Any other status
                // leaves transferStatus unset.
                baseResp = new QueryTransferResp(CodeMsgEnum.FAILED.getCode(), CodeMsgEnum.FAILED.getMsg());
                if (data.getStatus() == 2 || data.getStatus() == -2) {
                    baseResp.setTransferStatus(1);
                } else if (data.getStatus() == 0) {
                    baseResp.setTransferStatus(2);
                } else if (data.getStatus() == -1) {
                    baseResp.setTransferStatus(3);
                }
                baseResp.setOriginCode(processorResp.getCode().toString());
                baseResp.setDetail(data.getReason());
            } else {
                // Without data there is no status to map, so only the mapped error code and WL's
                // message are returned.
                WlCodeEnum wlCodeEnum = WlCodeEnum.get(processorResp.getCode());
                baseResp = new QueryTransferResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
                baseResp.setDetail(processorResp.getMsg());
            }
        } else {
            // WL status 1 maps to transferStatus 0, and the response carries the transferred
            // credit and the balance WL reports.
            baseResp.setAmount(data.getCredit());
            baseResp.setCurrentBalance(data.getBalance());
            baseResp.setTransferStatus(0);
            baseResp.setOriginCode(processorResp.getCode().toString());
            baseResp.setDetail(data.getReason());
        }
        // The transfer number and login name are echoed on every path, including both error
        // branches.
        baseResp.setTransferNo(commonReq.getTransferNo());
        baseResp.setLoginName(commonReq.getLoginName());
        return baseResp;
    }

    /**
     * @description 注单查询接口
     * @param commonReq
     * @return
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        WlBaseReq wlBaseReq = new WlBaseReq();
        wlBaseReq.setHost(commonReq.getHost());
        wlBaseReq.setPath( WlServiceEnum.PLAY_LIST.getRealPath());
        wlBaseReq.setAesKey(commonReq.getAesKey());
        wlBaseReq.setMd5Key(commonReq.getMd5Key());
        wlBaseReq.setMerchantCode(commonReq.getMerchantCode());
        wlBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        // from and until keep the first ten characters of each time's toString. A string shorter
        // than ten characters throws StringIndexOutOfBoundsException, and a null time throws
        // NullPointerException.
        mapAesCheck.put("from", commonReq.getStartTime().toString().substring(0,10));
        mapAesCheck.put("until", commonReq.getEndTime().toString().substring(0,10));
        // A null offset leaves the key out of the request entirely rather than sending an empty
        // value.
        if (commonReq.getOffset() != null) {
            mapAesCheck.put("offset", commonReq.getOffset().toString());
        }
        WlProcessor wlProcessor = new WlProcessor();
        WlBaseResp<WlBetRecords> processorResp = wlProcessor.queryBetRecords(wlBaseReq, mapAesCheck);
        QueryBetRecordListResp baseResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        WlBetRecords data = processorResp.getData();
        if (data == null || !processorResp.getCode().equals(WlCodeEnum.SUCCESS.get())) {
            WlCodeEnum wlCodeEnum = WlCodeEnum.get(processorResp.getCode());
            baseResp = new QueryBetRecordListResp(ResponseCodeParser.parseCode(wlCodeEnum).getCode(), wlCodeEnum.getMsg(), String.valueOf(wlCodeEnum.get()));
            // Unlike the other methods, the WL message goes into message rather than detail.
            baseResp.setMessage(processorResp.getMsg());
        } else {
            // totalRecord and count both take WL's count. The records are converted to the
            // platform format by WlStandardDataRevert, and hasMore is passed through as WL
            // reported it.
            baseResp.setTotalRecord(data.getCount());
            baseResp.setRecord(WlStandardDataRevert.dataRevert(data));
            baseResp.setOriginCode(processorResp.getCode().toString());
            baseResp.setHasMore(data.getHasMore());
            baseResp.setCount(data.getCount());
        }
        return baseResp;
    }
}
