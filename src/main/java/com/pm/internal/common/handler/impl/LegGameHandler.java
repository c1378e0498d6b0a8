/*
 * Adapts the platform's common request types to the LEG game provider API. Each overridden method
 * copies host, AES and MD5 keys, merchant code and timestamp into a LegBaseReq with the
 * operation's path. It puts the service code "s" and the operation's own parameters into a string
 * map, and passes both to a new LegProcessor. Every method reads the reply's payload through
 * getD() in the same three-way way. A success code copies fields into the common response, a null
 * payload yields REQUIRED_FIELD_NOT_NULL, and any other code is translated through LegCodeEnum and
 * ResponseCodeParser. Each call builds its own request, map and processor, so no state is shared
 * between calls.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.LegStandardDataRevert;
import com.pm.internal.leg.enums.LegCodeEnum;
import com.pm.internal.leg.enums.LegServiceEnum;
import com.pm.internal.leg.processor.LegProcessor;
import com.pm.internal.leg.req.LegBaseReq;
import com.pm.internal.leg.resp.LegBaseResp;
import com.pm.internal.leg.resp.LegBetRecords;
import com.pm.internal.leg.resp.LegDepositResp;
import com.pm.internal.leg.resp.LegGameDetail;
import com.pm.internal.leg.resp.LegKickingResp;
import com.pm.internal.leg.resp.LegLoginResp;
import com.pm.internal.leg.resp.LegPlayerTotalPoints;
import com.pm.internal.leg.resp.LegTransferResp;
import com.pm.internal.leg.resp.LegWithdrawResp;
import com.pm.req.BalanceReq;
import com.pm.req.CheckUserOnLineReq;
import com.pm.req.DepositReq;
import com.pm.req.GameDetailReq;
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

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class LegGameHandler extends DefaultHandler {
    /**
     * 登陆
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        // Login also carries a transfer, so both an amount and an order number are required, and
        // zero is an accepted amount. This guard also keeps getAmount().toString() further down
        // from being called on null.
        if (commonReq.getAmount() == null || StringUtil.isEmpty(commonReq.getTransferNo())) {
            return new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(),
                    "登陆订单金额或订单不可为空，金额可以为0，但需要一个订单号");
        }
        // The platform value is sent as lineCode, and an empty value is rejected here before any
        // remote call is made.
        if (StringUtil.isEmpty(commonReq.getPlatform())) {
            return new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(),
                    "商户站点不可为空，（代理下面的站点标识,用 防止站点之间导分。）");
        }
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        // The path chosen here sets the endpoint, while the "s" entry in the map names the
        // service. Each method takes both from the same LegServiceEnum constant, so they always
        // agree.
        legBaseReq.setPath(LegServiceEnum.LOGIN.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        // With the default 0.75 load factor, a capacity of 12 holds 9 entries before resizing.
        // Login puts 7 entries and the other methods put fewer, so no map here ever grows.
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.LOGIN.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());
        mapAesCheck.put("ip", commonReq.getLoginIp());
        mapAesCheck.put("lineCode", commonReq.getPlatform());
        // KindID falls back to "0" when no game type id is given. For example, both null and ""
        // are sent as "0", while "620" is sent as is.
        mapAesCheck.put("KindID", StringUtil.isEmpty(commonReq.getGameTypeId()) ? "0" : commonReq.getGameTypeId());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegLoginResp> login = legProcessor.login(legBaseReq, mapAesCheck);

        LoginResp loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // Success requires a non-null payload whose code equals LegCodeEnum.SUCCESS.get(). Only
        // then is the provider URL used, and the response keeps the SUCCESS code and message set
        // just above.
        if (login.getD() != null && login.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {
            String url = login.getD().getUrl();
            // A back URL is URL-encoded in UTF-8 and appended with "&", together with jumpType,
            // which defaults to 0 when showExit is null. For example, a back URL of "/home page"
            // with no showExit adds "&backUrl=%2Fhome+page&jumpType=0".
            if (!StringUtil.isEmpty(commonReq.getBackurl())) {
                url += "&backUrl=" + URLEncoder.encode(commonReq.getBackurl(), StandardCharsets.UTF_8) + "&jumpType=" + (commonReq.getShowExit() == null ? 0 : commonReq.getShowExit());
            }
            loginResp.setUrl(url);
            // originCode keeps the provider's raw code as a string next to the common code, so
            // callers can see exactly what the provider answered.
            loginResp.setOriginCode(login.getD().getCode().toString());
        } else if (login.getD() == null) {
            // A reply with no payload carries no provider code to translate, so it is reported
            // with REQUIRED_FIELD_NOT_NULL and that enum's own message.
            loginResp = new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            // The provider code is looked up in LegCodeEnum. ResponseCodeParser turns it into the
            // common code, the message comes from the enum, and the enum's numeric value becomes
            // originCode.
            LegCodeEnum legCodeEnum = LegCodeEnum.get(login.getD().getCode());
            loginResp = new LoginResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg(),
                    String.valueOf(legCodeEnum.get()));
        }
        return loginResp;
    }

    /**
     * 查询余额
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        // Balance calls the PLAYER_ONLINE service through totalPoints, the same call checkOnLine
        // makes; the two methods differ only in which reply fields they read.
        legBaseReq.setPath(LegServiceEnum.PLAYER_ONLINE.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.PLAYER_ONLINE.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegPlayerTotalPoints> processorResp = legProcessor.totalPoints(legBaseReq, mapAesCheck);

        BalanceResp baseResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {
            // Free money becomes availableFund, total money becomes balance, and the provider
            // account becomes name.
            baseResp.setAvailableFund(processorResp.getD().getFreeMoney());
            baseResp.setBalance(processorResp.getD().getTotalMoney());
            baseResp.setName(processorResp.getD().getAccount());
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BalanceResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg(),
                    String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 用户入款
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.DEPOSIT.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        // The deposit map carries account, money and orderid. The same transferNo sent as orderid
        // is what queryTransfer later sends to look the transfer up.
        mapAesCheck.put("s", LegServiceEnum.DEPOSIT.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        // There is no amount guard here as there is in login, so a null amount makes toString
        // throw before any request is sent.
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegDepositResp> processorResp = legProcessor.deposit(legBaseReq, mapAesCheck);

        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {

            // A successful deposit sets only originCode on top of the SUCCESS code; the reply
            // carries nothing else that is passed back.
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            // The failure result is built as a BalanceResp and returned through the BaseCommonResp
            // return type, so callers get that subtype in this branch.
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg(),
                    String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 用户出款
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.WITHDRAW.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        // Withdraw uses the same steps and keys as deposit, with only the WITHDRAW path and
        // service code changed.
        mapAesCheck.put("s", LegServiceEnum.WITHDRAW.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegWithdrawResp> processorResp = legProcessor.withdraw(legBaseReq, mapAesCheck);

        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {

            // As with deposit, a successful withdraw sets only originCode; the common SUCCESS code
            // already marks the outcome.
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            // As in deposit, the failure branch builds a BalanceResp, which is returned through
            // the BaseCommonResp type.
            baseResp = new BalanceResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg(),
                    String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 查询转账信息
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.CHECK_TRANSFER.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.CHECK_TRANSFER.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        // The order id identifies a transfer started earlier through login, deposit or withdraw,
        // all of which send transferNo as orderid.
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegTransferResp> processorResp = legProcessor.queryTransfer(legBaseReq, mapAesCheck);

        QueryTransferResp baseResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        LegTransferResp data = processorResp.getD();
        if (data != null && data.getCode().equals(LegCodeEnum.SUCCESS.get())) {
            // The amount is copied before the status is mapped, so it is set on every success,
            // even for a status that has no mapping.
            baseResp.setAmount(data.getMoney());
            // Provider statuses map to common transfer statuses as 0 to 0, 2 to 1, 3 to 2 and -1
            // to 3. For example, a reply status of 3 gives transferStatus 2, while a status such
            // as 1 matches no branch and leaves transferStatus unset.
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
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            baseResp = new QueryTransferResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg(),
                    String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 根据时间查询投注记录
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.ORDER_RECORDS.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.ORDER_RECORDS.getS());
        // No account is sent, only the service code and the time window. Both start and end times
        // must be non-null, because toString is called on each.
        mapAesCheck.put("startTime", commonReq.getStartTime().toString());
        mapAesCheck.put("endTime", commonReq.getEndTime().toString());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegBetRecords> processorResp = legProcessor.queryBetRecords(legBaseReq, mapAesCheck);

        QueryBetRecordListResp baseResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        LegBetRecords data = processorResp.getD();
        if (data != null && data.getCode().equals(LegCodeEnum.SUCCESS.get())) {
            // The provider count becomes totalRecord. LegStandardDataRevert.dataRevert converts
            // the whole payload into the common record list.
            baseResp.setTotalRecord(data.getCount());
            baseResp.setRecord(LegStandardDataRevert.dataRevert(data));
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (data == null) {
            baseResp = new QueryBetRecordListResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            baseResp = new QueryBetRecordListResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg(),
                    String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 根据记录id查询游戏详情
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public BaseCommonResp queryGameDetail(GameDetailReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.GAME_DETAILS.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.GAME_DETAILS.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        // This map uses the key "kindID", while login uses "KindID"; each key is sent exactly as
        // written.
        mapAesCheck.put("kindID", commonReq.getKindID());
        mapAesCheck.put("recordID", commonReq.getRecordID());

        LegProcessor legProcessor = new LegProcessor();
        LegBaseResp<LegGameDetail> processorResp = legProcessor.queryGameDetail(legBaseReq, mapAesCheck);

        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {

            baseResp.setOriginCode(processorResp.getD().getCode().toString());
            // The payload's getData() value is set as detail with no conversion in this method.
            baseResp.setDetail(processorResp.getD().getData());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            // This branch uses the two-argument constructor and then sets originCode through its
            // setter, which gives the same fields the three-argument form fills elsewhere.
            baseResp = new BaseCommonResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg());
            baseResp.setOriginCode(String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 检查用户是否在线
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public CheckUserOnLineResp checkOnLine(CheckUserOnLineReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.PLAYER_ONLINE.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.PLAYER_ONLINE.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        LegProcessor legProcessor = new LegProcessor();
        // The online check makes the same totalPoints call on PLAYER_ONLINE as balance, but reads
        // account and status from the reply instead of the money fields.
        LegBaseResp<LegPlayerTotalPoints> processorResp = legProcessor.totalPoints(legBaseReq, mapAesCheck);

        CheckUserOnLineResp baseResp = new CheckUserOnLineResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {

            baseResp.setLoginName(processorResp.getD().getAccount());
            // A player counts as online only when the status is 1; every other value, including 0,
            // gives false.
            baseResp.setIsOnline(processorResp.getD().getStatus() == 1);
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new CheckUserOnLineResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            // As in queryGameDetail, the failure response gets the common code and enum message
            // first, and then the provider code as originCode.
            baseResp = new CheckUserOnLineResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg());
            baseResp.setOriginCode(String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }

    /**
     * 踢线
     *
     * @param commonReq 用户基础信息
     * @return 结果
     */
    @Override
    public BaseCommonResp offLine(OffLineReq commonReq) {
        LegBaseReq legBaseReq = new LegBaseReq();
        legBaseReq.setHost(commonReq.getHost());
        legBaseReq.setPath(LegServiceEnum.PLAYER_KICKING.getRealPath());
        legBaseReq.setAesKey(commonReq.getAesKey());
        legBaseReq.setMd5Key(commonReq.getMd5Key());
        legBaseReq.setMerchantCode(commonReq.getMerchantCode());
        legBaseReq.setTimestamp(commonReq.getTimestamp());

        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", LegServiceEnum.PLAYER_KICKING.getS());
        // Kicking a player sends only the account and the service code; no order or amount is
        // involved.
        mapAesCheck.put("account", commonReq.getLoginName());

        LegProcessor legProcessor = new LegProcessor();
        // The processor method is named offine, and it returns a LegKickingResp payload.
        LegBaseResp<LegKickingResp> processorResp = legProcessor.offine(legBaseReq, mapAesCheck);

        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() != null && processorResp.getD().getCode().equals(LegCodeEnum.SUCCESS.get())) {
            // A successful kick sets only originCode; a failing code goes through the same enum
            // translation as the other methods.
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        } else if (processorResp.getD() == null) {
            baseResp = new BaseCommonResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getMsg());
        } else {
            LegCodeEnum legCodeEnum = LegCodeEnum.get(processorResp.getD().getCode());
            baseResp = new BaseCommonResp(ResponseCodeParser.parseCode(legCodeEnum).getCode(), legCodeEnum.getMsg());
            baseResp.setOriginCode(String.valueOf(legCodeEnum.get()));
        }
        return baseResp;
    }
}
