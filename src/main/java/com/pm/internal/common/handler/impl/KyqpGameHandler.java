/*
 * Adapts the platform's generic player and wallet requests to the KYQP game service and turns its
 * replies back into the platform's common response types. Every operation follows one pattern. It
 * copies host, keys, merchant code and timestamp into a KyqpBaseReq whose path comes from a
 * KyqpServiceEnum entry, puts the operation's parameters into a string map with that entry's "s"
 * value, and hands both to a fresh KyqpProcessor. The reply's D part then picks one of three
 * outcomes: a success code fills the response, a missing D yields REQUIRED_FIELD_NOT_NULL, and any
 * other code is looked up in KyqpCodeEnum and translated through ResponseCodeParser, keeping the
 * raw code as origin code.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.KyqpStandardDataRevert;
import com.pm.internal.kyqp.enums.KyqpCodeEnum;
import com.pm.internal.kyqp.enums.KyqpServiceEnum;
import com.pm.internal.kyqp.processor.KyqpProcessor;
import com.pm.internal.kyqp.req.KyqpBaseReq;
import com.pm.internal.kyqp.resp.KyqpBaseResp;
import com.pm.internal.kyqp.resp.KyqpBetRecords;
import com.pm.internal.kyqp.resp.KyqpDepositResp;
import com.pm.internal.kyqp.resp.KyqpKickingResp;
import com.pm.internal.kyqp.resp.KyqpLoginResp;
import com.pm.internal.kyqp.resp.KyqpPlayerTotalPoints;
import com.pm.internal.kyqp.resp.KyqpTransferResp;
import com.pm.internal.kyqp.resp.KyqpWithdrawResp;
import com.pm.req.BalanceReq;
import com.pm.req.CheckUserOnLineReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.CheckUserOnLineResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 开元棋牌逻辑处理逻辑
 */
public class KyqpGameHandler extends DefaultHandler {

    private static final Logger log = LoggerFactory.getLogger(KyqpGameHandler.class);

    /**
     * Validates the order fields, asks the LOGIN service for a game entry URL, and can append
     * return-page parameters to that URL. The amount may be zero but not null, because it is sent
     * as the "money" string together with a required order number. The platform, sent as lineCode,
     * is required as well. The first failing check returns at once, so no service call is made for
     * an invalid request.
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        if (commonReq.getAmount() == null || StringUtil.isEmpty(commonReq.getTransferNo())) {
            return new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), "登陆订单金额或订单不可为空，金额可以为0，但需要一个订单号");
        }
        if (StringUtil.isEmpty(commonReq.getPlatform())) {
            return new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), "商户站点不可为空，（代理下面的站点标识,用 防止站点之间导分。）");
        }

        // Connection and credential fields are copied unchanged from the incoming request; only
        // the path is fixed by the operation, here LOGIN.
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.LOGIN.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        // The map holds the request parameters, starting with the "s" value taken from the same
        // KyqpServiceEnum entry as the path. It is passed to KyqpProcessor next to the
        // KyqpBaseReq, not stored in it.
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.LOGIN.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());
        mapAesCheck.put("ip", commonReq.getLoginIp());
        mapAesCheck.put("lineCode", commonReq.getPlatform());
        // A null or empty game type falls back to "0", so the KindID parameter is always present
        // in the request.
        String kindId = StringUtil.isEmpty(commonReq.getGameTypeId()) ? "0" : commonReq.getGameTypeId();
        mapAesCheck.put("KindID", kindId);

        // A new processor is created for each call, so nothing is shared between requests in this
        // class.
        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpLoginResp> login = kyqpProcessor.login(kyqpBaseReq, mapAesCheck);

        LoginResp loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // Success needs both a D part and a code equal to KyqpCodeEnum.SUCCESS. The null test
        // comes first, so getCode is never called on a missing D.
        if (login.getD() != null && login.getD().getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            String url = login.getD().getUrl();
            // The return page is URL-encoded as UTF-8 so its own reserved characters stay inside
            // one parameter; for example a back url "/home page" becomes "%2Fhome+page". jumpType
            // carries the showExit value, or 0 when that is null. Without a back url the service
            // URL is returned unchanged.
            if (!StringUtil.isEmpty(commonReq.getBackurl())) {
                url += "&backUrl=" + URLEncoder.encode(commonReq.getBackurl(), StandardCharsets.UTF_8) + "&jumpType=" + (commonReq.getShowExit() == null ? 0 : commonReq.getShowExit());
            }
            loginResp.setUrl(url);
            loginResp.setOriginCode(login.getD().getCode().toString());
        } else if (login.getD() == null) {
            loginResp = new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            // Any other service code is mapped to its KyqpCodeEnum constant. ResponseCodeParser
            // turns that constant into the platform code, its message becomes the response
            // message, and the numeric service code is kept as the origin code.
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(login.getD().getCode());
            loginResp = new LoginResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode()
                    , kyqpCodeEnum.getMsg(), String.valueOf(kyqpCodeEnum.get()));
        }
        return loginResp;
    }

    /**
     * Reads a player's balance through the PLAYER_ONLINE service, the same path and parameters
     * that checkOnLine uses; only the account name is sent. On success freeMoney becomes the
     * available fund, totalMoney the balance and the returned account the name.
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.PLAYER_ONLINE.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.PLAYER_ONLINE.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpPlayerTotalPoints> processorResp = kyqpProcessor.totalPoints(kyqpBaseReq, mapAesCheck);

        BalanceResp baseResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            baseResp.setAvailableFund(processorResp.getD().getFreeMoney());
            baseResp.setBalance(processorResp.getD().getTotalMoney());
            baseResp.setName(processorResp.getD().getAccount());
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BalanceResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode()
                    , kyqpCodeEnum.getMsg(), String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * Sends a DEPOSIT request carrying the account, the amount and the caller's transfer number as
     * orderid. Amount must not be null: its toString call throws NullPointerException before the
     * service is reached.
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.DEPOSIT.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.DEPOSIT.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpDepositResp> processorResp = kyqpProcessor.deposit(kyqpBaseReq, mapAesCheck);

        // Success only sets the origin code; no balance or amount from the reply is passed back to
        // the caller.
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode()
                    , kyqpCodeEnum.getMsg(), String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * Mirrors deposit with the WITHDRAW service. It sends the same parameters, follows the same
     * three-way result handling, and likewise needs a non-null amount because of the toString
     * call.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.WITHDRAW.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.WITHDRAW.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpWithdrawResp> processorResp = kyqpProcessor.withdraw(kyqpBaseReq, mapAesCheck);

        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode()
                    , kyqpCodeEnum.getMsg(), String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * Looks up an earlier transfer by the account and the caller's transfer number, sent as
     * orderid, and reports the transfer's amount and a platform transfer status.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.CHECK_TRANSFER.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.CHECK_TRANSFER.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpTransferResp> processorResp = kyqpProcessor.queryTransfer(kyqpBaseReq, mapAesCheck);

        QueryTransferResp baseResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        KyqpTransferResp data = processorResp.getD();
        if (data != null && data.getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            baseResp.setAmount(data.getMoney());
            // Service status values are renumbered: 0 stays 0, 2 becomes 1, 3 becomes 2 and -1
            // becomes 3. Any other value, such as 1, matches no branch and leaves transferStatus
            // at whatever QueryTransferResp holds by default, while amount and origin code are
            // still set.
            if (data.getStatus() == 0) {
                baseResp.setTransferStatus(0);
            } else if (data.getStatus() == 2) {
                baseResp.setTransferStatus(1);
            } else if (data.getStatus() == 3) {
                baseResp.setTransferStatus(2);
            } else if (data.getStatus() == -1) {
                baseResp.setTransferStatus(3);
            }
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (data == null) {
            baseResp = new QueryTransferResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new QueryTransferResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode()
                    , kyqpCodeEnum.getMsg(), String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * Fetches bet records for a time window. Unlike the other operations it sends no account, only
     * the start and end times. Both times must be non-null, since each is sent through toString.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.ORDER_RECORDS.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.ORDER_RECORDS.getS());
        mapAesCheck.put("startTime", commonReq.getStartTime().toString());
        mapAesCheck.put("endTime", commonReq.getEndTime().toString());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpBetRecords> processorResp = kyqpProcessor.queryBetRecords(kyqpBaseReq, mapAesCheck);

        QueryBetRecordListResp baseResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        KyqpBetRecords data = processorResp.getD();
        if (data != null && data.getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            // The total comes from the reply's count. The record list is built by
            // KyqpStandardDataRevert from the whole reply object, not from a single field of it.
            baseResp.setTotalRecord(data.getCount());
            baseResp.setRecord(KyqpStandardDataRevert.dataRevert(data));
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (data == null) {
            baseResp = new QueryBetRecordListResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new QueryBetRecordListResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode()
                    , kyqpCodeEnum.getMsg(), String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * Queries the PLAYER_ONLINE service with only the account, as balance does, but reports the
     * account name and an online flag instead of money fields.
     */
    @Override
    public CheckUserOnLineResp checkOnLine(CheckUserOnLineReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.PLAYER_ONLINE.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.PLAYER_ONLINE.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpPlayerTotalPoints> processorResp = kyqpProcessor.totalPoints(kyqpBaseReq, mapAesCheck);

        CheckUserOnLineResp baseResp = new CheckUserOnLineResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            baseResp.setLoginName(processorResp.getD().getAccount());
            // Only a status of exactly 1 counts as online; 0 or any other value gives false.
            baseResp.setIsOnline(processorResp.getD().getStatus() == 1 ? true : false);
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new CheckUserOnLineResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            // Here the origin code is set after construction through setOriginCode rather than
            // passed to the constructor. It is the same numeric service code the other methods
            // keep.
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new CheckUserOnLineResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode(), kyqpCodeEnum.getMsg());
            baseResp.setOriginCode(String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * Sends the account to the PLAYER_KICKING service through the processor's offine method.
     * Success returns only the origin code, and failures follow the same three-way mapping as the
     * other methods.
     */
    @Override
    public BaseCommonResp offLine(OffLineReq commonReq) {
        KyqpBaseReq kyqpBaseReq = new KyqpBaseReq();
        kyqpBaseReq.setHost(commonReq.getHost());
        kyqpBaseReq.setPath(KyqpServiceEnum.PLAYER_KICKING.getRealPath());
        kyqpBaseReq.setAesKey(commonReq.getAesKey());
        kyqpBaseReq.setMd5Key(commonReq.getMd5Key());
        kyqpBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kyqpBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.PLAYER_KICKING.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        KyqpProcessor kyqpProcessor = new KyqpProcessor();
        KyqpBaseResp<KyqpKickingResp> processorResp = kyqpProcessor.offine(kyqpBaseReq, mapAesCheck);

        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(KyqpCodeEnum.SUCCESS.get())) {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            KyqpCodeEnum kyqpCodeEnum = KyqpCodeEnum.get(processorResp.getD().getCode());
            baseResp = new BaseCommonResp(ResponseCodeParser.parseCode(kyqpCodeEnum).getCode(), kyqpCodeEnum.getMsg());
            baseResp.setOriginCode(String.valueOf(kyqpCodeEnum.get()));
        }
        return baseResp;
    }
}
