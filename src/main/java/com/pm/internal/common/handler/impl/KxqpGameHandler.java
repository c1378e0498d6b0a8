/*
 * Bridges the caller's common request types to a remote game service for login, balance, deposit,
 * withdraw, transfer lookup, bet records, game detail and forcing a player offline. Each operation
 * follows the same path. It checks the DES key length, then fills a KxqpBaseReq with transport and
 * signing data, and puts the operation's business parameters in a map. It passes both to a new
 * KxqpProcessor and turns the typed reply into the common response. Failed replies go through
 * getErrorBaseCommonResp. The static logger and format string are the only state the methods
 * share, and the methods can be called in any order.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.KxqpStandardDataRevert;
import com.pm.internal.kxqp.enums.KxqpCodeEnum;
import com.pm.internal.kxqp.enums.KxqpServiceEnum;
import com.pm.internal.kxqp.processor.KxqpProcessor;
import com.pm.internal.kxqp.req.KxqpBaseReq;
import com.pm.internal.kxqp.resp.KxqpBaseResp;
import com.pm.internal.kxqp.resp.KxqpBetRecords;
import com.pm.internal.kxqp.resp.KxqpDepositResp;
import com.pm.internal.kxqp.resp.KxqpGeamDetailResp;
import com.pm.internal.kxqp.resp.KxqpKickingResp;
import com.pm.internal.kxqp.resp.KxqpLoginResp;
import com.pm.internal.kxqp.resp.KxqpPlayerTotalPoints;
import com.pm.internal.kxqp.resp.KxqpTransferResp;
import com.pm.internal.kxqp.resp.KxqpWithdrawResp;
import com.pm.internal.kyqp.enums.KyqpServiceEnum;
import com.pm.req.BalanceReq;
import com.pm.req.DepositReq;
import com.pm.req.GameDetailReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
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
 * 开心棋牌处理器
 */
public class KxqpGameHandler extends DefaultHandler {

    private static final Logger log = LoggerFactory.getLogger(KxqpGameHandler.class);
    /**
     * Detail text for deposit and withdraw results. The first %s takes the login name from the
     * request and the second takes the money value from the service reply, joined by " | ".
     */
    private static final String FORMAT_AMOUNT = "用戶 : %s | 現有金額 : %s";

    /**
     * Validates the request, asks the service for a game entry URL, and can append return-to-site
     * parameters. Amount may be zero but not null. An order number is always required, so even a
     * zero-amount login carries a transfer reference.
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        if (commonReq.getAmount() == null || StringUtil.isEmpty(commonReq.getTransferNo())) {
            return new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), "登陆订单金额或订单不可为空，金额可以为0，但需要一个订单号");
        }
        if (StringUtil.isEmpty(commonReq.getPlatform())) {
            return new LoginResp(CodeMsgEnum.REQUIRED_FIELD_NOT_NULL.getCode(), "商户站点不可为空，（代理下面的站点标识,用 防止站点之间导分。）");
        }
        // The DES key must be exactly 16 characters. Every operation here repeats this check first
        // and returns DES_KEY_LENGTH_ERROR without contacting the service when it fails. A null
        // key is dereferenced, so callers must always set one.
        if (commonReq.getDesKey().length() != 16) {
            return new LoginResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        // The base request carries host, endpoint path, both keys, merchant code and timestamp.
        // The map built below carries the business parameters, which the processor receives as a
        // separate argument.
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.LOGIN.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        // Keys are the names the service expects, including the mixed-case "lineCode" and
        // "KindID". The "s" entry selects the operation at the remote end.
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KxqpServiceEnum.LOGIN.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());
        mapAesCheck.put("ip", commonReq.getLoginIp());
        mapAesCheck.put("lineCode", commonReq.getPlatform());
        // An empty or missing game type id is sent as "0" rather than as an empty value.
        mapAesCheck.put("KindID", StringUtil.isEmpty(commonReq.getGameTypeId()) ? "0" : commonReq.getGameTypeId());
        KxqpProcessor kxProcessor = new KxqpProcessor();
        KxqpBaseResp<KxqpLoginResp> login = kxProcessor.login(kxBaseReq, mapAesCheck);

        // Starts as success and is replaced by the error mapping on failure, so the URL and origin
        // code are only filled on the success branch.
        LoginResp loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // A reply counts as success only when its data part is present and its code equals the
        // success code. A missing data part is passed on as a null code and a null origin code.
        if (login.getD() == null || !login.getD().getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            loginResp = this.getErrorBaseCommonResp(login.getD() == null ? null : login.getD().getCode(), String.valueOf(login.getD()), loginResp, login.getD() == null ? null : login.getD().getCode().toString());
        } else {
            String url = login.getD().getUrl();
            if (!StringUtil.isEmpty(commonReq.getBackurl())) {
                // The platform URL is assumed to already hold a query string, since extra
                // parameters are joined with "&". backUrl is appended URL-encoded,
                // and jumpType falls back to 0 when showExit is null. For example, "…?t=1" with
                // backurl "b" and no showExit becomes "…?t=1&backUrl=b&jumpType=0".
                url = url + "&backUrl=" + URLEncoder.encode(commonReq.getBackurl(), StandardCharsets.UTF_8) + "&jumpType=" + (commonReq.getShowExit() == null ? 0 : commonReq.getShowExit());
            }
            // The origin code keeps the service's own numeric code as text, so callers can see it
            // next to the mapped common code.
            loginResp.setUrl(url);
            loginResp.setOriginCode(login.getD().getCode().toString());

        }
        return loginResp;
    }

    /**
     * Reads the player's points. Besides the operation selector, only the login name is sent.
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new BalanceResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.BALANCE.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KxqpServiceEnum.BALANCE.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpPlayerTotalPoints> processorResp = kxProcessor.totalPoints(kxBaseReq, mapAesCheck);

        //返回处理
        BalanceResp baseResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() == null || !processorResp.getD().getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(processorResp.getD() == null ? null : processorResp.getD().getCode(), String.valueOf(processorResp.getD()), baseResp, processorResp.getD() == null ? null : processorResp.getD().getCode().toString());
        } else {
            // The single money value fills both available fund and balance, so the two never
            // differ in this response. The name echoes the request's login name, not a value from
            // the service.
            baseResp.setAvailableFund(processorResp.getD().getMoney());
            baseResp.setBalance(processorResp.getD().getMoney());
            baseResp.setName(commonReq.getLoginName());
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        }
        return baseResp;
    }


    /**
     * Sends the request amount to the player's service account under the caller's order number.
     * The same order number, sent as "orderid", is the key that queryTransfer later sends to look
     * this transfer up.
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.DEPOSIT.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.DEPOSIT.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        // Unlike login, there is no prior null check on amount or order number. getAmount() is
        // dereferenced directly, so the caller must supply it.
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpDepositResp> processorResp = kxProcessor.deposit(kxBaseReq, mapAesCheck);

        //返回处理
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() == null || !processorResp.getD().getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(processorResp.getD() == null ? null : processorResp.getD().getCode(), String.valueOf(processorResp.getD()), baseResp, processorResp.getD() == null ? null : processorResp.getD().getCode().toString());
        } else {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
            // On success the detail holds the login name and the money value from the reply,
            // formatted with FORMAT_AMOUNT. No amount field is set on the common response.
            baseResp.setDetail(String.format(FORMAT_AMOUNT, commonReq.getLoginName(), processorResp.getD().getMoney()));
        }
        return baseResp;
    }

    /**
     * Mirrors deposit with the withdraw endpoint. It sends the same four parameters, applies the
     * same success test and builds the same FORMAT_AMOUNT detail.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.WITHDRAW.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.WITHDRAW.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("money", commonReq.getAmount().toString());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpWithdrawResp> processorResp = kxProcessor.withdraw(kxBaseReq, mapAesCheck);

        //返回处理
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() == null || !processorResp.getD().getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(processorResp.getD() == null ? null : processorResp.getD().getCode(), String.valueOf(processorResp.getD()), baseResp, processorResp.getD() == null ? null : processorResp.getD().getCode().toString());
        } else {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
            baseResp.setDetail(String.format(FORMAT_AMOUNT, commonReq.getLoginName(), processorResp.getD().getMoney()));

        }
        return baseResp;
    }


    /**
     * Looks up one transfer by login name and order number, returning its amount and a status
     * translated into the common transfer status.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new QueryTransferResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.CHECK_TRANSFER.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.CHECK_TRANSFER.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        mapAesCheck.put("orderid", commonReq.getTransferNo());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpTransferResp> processorResp = kxProcessor.queryTransfer(kxBaseReq, mapAesCheck);

        //返回处理
        QueryTransferResp baseResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // Reading the data part once avoids repeating getD() in the checks below. It is the same
        // object that processorResp.getD() returns later.
        KxqpTransferResp data = processorResp.getD();
        if (data == null || !data.getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(data == null ? null : data.getCode(), String.valueOf(data), baseResp, data == null ? null : data.getCode().toString());
        } else {
            // Service statuses map as 0→0, 2→1, 3→2 and -1→3. For example, a reply status of 3
            // becomes transfer status 2. Any other value, such as 1, matches no branch, so
            // transfer status keeps whatever the response object was created with, while amount
            // and origin code are still set.
            baseResp.setAmount(data.getMoney());
            //将平台返回的转账状态映射为通用转账状态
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
        }
        return baseResp;
    }

    /**
     * Fetches bet records for a time window only. No account is sent, so the result is not limited
     * to one player.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new QueryBetRecordListResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.ORDER_RECORDS_FOR_CUR_SCORE.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KxqpServiceEnum.ORDER_RECORDS_FOR_CUR_SCORE.getS());
        // Start and end times are sent in their toString() form, so the wire format is whatever
        // that type produces. Both must be non-null.
        mapAesCheck.put("startTime", commonReq.getStartTime().toString());
        mapAesCheck.put("endTime", commonReq.getEndTime().toString());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpBetRecords> processorResp = kxProcessor.queryBetRecords(kxBaseReq, mapAesCheck);

        //返回处理
        QueryBetRecordListResp baseResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        KxqpBetRecords data = processorResp.getD();
        if (data == null || !data.getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(data == null ? null : data.getCode(), String.valueOf(data), baseResp, data == null ? null : data.getCode().toString());
        } else {
            // Total record is taken from the service's count field, while the list is converted to
            // the common record layout by KxqpStandardDataRevert. The two are set independently,
            // so the count is not derived from the converted list.
            baseResp.setTotalRecord(data.getCount());
            baseResp.setRecord(KxqpStandardDataRevert.dataRevert(data));
            baseResp.setOriginCode(processorResp.getD().getCode().toString());

        }
        return baseResp;
    }

    /**
     * Fetches detail for one game record, identified by kind id and record id for a player. On
     * success the service's data string is placed in the detail field unchanged.
     */
    @Override
    public BaseCommonResp queryGameDetail(GameDetailReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.CHECK_GAME_DETAIL.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KxqpServiceEnum.CHECK_GAME_DETAIL.getS());
        mapAesCheck.put("account", commonReq.getLoginName());
        // This key is lowercase "kindID", whereas login sends "KindID". Keys go out exactly as
        // written, so their case must match what each endpoint expects.
        mapAesCheck.put("kindID", commonReq.getKindID());
        mapAesCheck.put("recordID", commonReq.getRecordID());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpGeamDetailResp> processorResp = kxProcessor.gameDetail(kxBaseReq, mapAesCheck);

        //返回处理
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() == null || !processorResp.getD().getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(processorResp.getD() == null ? null : processorResp.getD().getCode(), String.valueOf(processorResp.getD()), baseResp, processorResp.getD() == null ? null : processorResp.getD().getCode().toString());
        } else {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
            baseResp.setDetail(processorResp.getD().getData());
        }
        return baseResp;
    }

    /**
     * Forces the player offline. A successful reply sets only the origin code, with no detail or
     * amount.
     */
    @Override
    public BaseCommonResp offLine(OffLineReq commonReq) {
        if (commonReq.getDesKey().length() != 16) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_LENGTH_ERROR.getCode(), CodeMsgEnum.DES_KEY_LENGTH_ERROR.getMsg());
        }
        //初始化 构建所需参数
        KxqpBaseReq kxBaseReq = new KxqpBaseReq();
        kxBaseReq.setHost(commonReq.getHost());
        kxBaseReq.setPath(KxqpServiceEnum.PLAYER_KICKING.getRealPath());
        kxBaseReq.setDesKey(commonReq.getDesKey());
        kxBaseReq.setMd5Key(commonReq.getMd5Key());
        kxBaseReq.setMerchantCode(commonReq.getMerchantCode());
        kxBaseReq.setTimestamp(commonReq.getTimestamp());
        Map<String, String> mapAesCheck = new HashMap<>(12);
        mapAesCheck.put("s", KyqpServiceEnum.PLAYER_KICKING.getS());
        mapAesCheck.put("account", commonReq.getLoginName());

        //初始化处理器
        KxqpProcessor kxProcessor = new KxqpProcessor();
        //获得返回值
        KxqpBaseResp<KxqpKickingResp> processorResp = kxProcessor.offine(kxBaseReq, mapAesCheck);

        //返回处理
        BaseCommonResp baseResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (processorResp.getD() == null || !processorResp.getD().getCode().equals(KxqpCodeEnum.SUCCESS.get())) {
            baseResp = this.getErrorBaseCommonResp(processorResp.getD() == null ? null : processorResp.getD().getCode(), String.valueOf(processorResp.getD()), baseResp, processorResp.getD() == null ? null : processorResp.getD().getCode().toString());
        } else {
            baseResp.setOriginCode(processorResp.getD().getCode().toString());
        }
        return baseResp;
    }

    /**
     * Turns a failed reply into the caller's own response subtype, so each operation keeps its
     * return type. Since entity is the success object created just before, its code and message
     * are overwritten in place and the same instance is returned.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity, String originCode) {
        // A null code skips the lookup and hands null to ResponseCodeParser.parseCode. Otherwise
        // the boxed code is unboxed and resolved to its KxqpCodeEnum before parsing.
        KxqpCodeEnum kxqpCodeEnum = code == null ? null : KxqpCodeEnum.get(code.intValue());
        // The parsed common enum supplies both the common code and the message. The originCode
        // argument is stored as given, so callers can still see the raw service code.
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(kxqpCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setOriginCode(originCode);
        return entity;
    }
}
