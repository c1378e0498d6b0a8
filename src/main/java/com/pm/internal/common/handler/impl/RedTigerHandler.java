/*
 * Adapts the platform's common player requests (register, launch, deposit, withdraw, balance,
 * transfer lookup, bet records) to a game provider's API and maps its replies back to the common
 * response types. Each method copies host, signing key, version and player or merchant identifiers
 * into a provider request, runs it through a fresh RedTigerProcessor, and treats any reply text
 * containing "error" as a failure. Successful replies are read as XML (converted to JSON through
 * xmlToJson) for money operations and as JSON for launch URLs and bet records. Exceptions in the
 * call or in parsing become an HTTP_SEND_ERROR response plus a warning log.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CountryEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.IPUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.EvolutionStandardDataRevert;
import com.pm.internal.net.resp.data.NetData;
import com.pm.internal.redTiger.processor.RedTigerProcessor;
import com.pm.internal.redTiger.req.RedTigerCreateReq;
import com.pm.internal.redTiger.req.RedTigerReq;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.redtiger.CommonRedTiger;
import com.pm.resp.redtiger.QueryTransferDetail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance state; every call builds its own processor and request objects, so the methods
 * do not depend on call order.
 */
public class RedTigerHandler extends DefaultHandler {
    private static final Logger log = LoggerFactory.getLogger(RedTigerHandler.class);

    /**
     * Registers the player; only the presence of "error" in the reply decides the result, and the
     * reply body is not parsed.
     */
    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        RedTigerCreateReq gdCreateReq = new RedTigerCreateReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());

        // The merchant code acts as the provider key, the MD5 key doubles as the token, and the
        // login name becomes the player's uuid.
        gdCreateReq.setKey(commonReq.getMerchantCode());
        gdCreateReq.setToken(commonReq.getMd5Key());
        gdCreateReq.setUuid(commonReq.getLoginName());

        // The country, currency and language defaults are written back into the caller's request,
        // so the caller sees CN, CNY and ZH_CN afterwards when it passed none.
        if (commonReq.getCountry() == null) {
            commonReq.setCountry(CountryEnum.CN);
        }
        gdCreateReq.setCountry(commonReq.getCountry().getCode());

        if (commonReq.getCurrency() == null) {
            commonReq.setCurrency(CurrencyEnum.CNY);
        }
        gdCreateReq.setCurrency(commonReq.getCurrency().getName());

        if (commonReq.getLang() == null) {
            commonReq.setLang(LanguageEnum.ZH_CN);
        }
        // Sends the enum's toString form here, unlike login, which maps the language through the
        // processor's languageDeal.
        gdCreateReq.setLanguage(commonReq.getLang().toString());

        gdCreateReq.setGameId(commonReq.getGameTypeId());
        // Uses the local machine address only when no login IP was supplied.
        gdCreateReq.setIp(StringUtil.isEmpty(commonReq.getLoginIp()) ? IPUtil.getLocalAddress() : commonReq.getLoginIp());

        RedTigerProcessor processor = new RedTigerProcessor();
        BaseCommonResp commonResp = null;
        try {
            String gameResponse = processor.create(gdCreateReq);
            // A plain substring test, so "error" anywhere in the reply, even inside an ordinary
            // value, counts as failure.
            if (!gameResponse.contains("error")) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // On a provider error the raw reply text becomes the response message.
                commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
            }
        } catch (Exception e) {
            // Only the exception message is logged, not its stack trace.
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("红虎电子注册玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;

    }

    /**
     * Fetches a launch URL; the reply is expected to be JSON with an "entry" field, which is
     * appended to the configured host.
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        RedTigerCreateReq gdCreateReq = new RedTigerCreateReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());

        gdCreateReq.setKey(commonReq.getMerchantCode());
        gdCreateReq.setToken(commonReq.getMd5Key());
        gdCreateReq.setUuid(commonReq.getLoginName());

        if (commonReq.getCountry() == null) {
            commonReq.setCountry(CountryEnum.CN);
        }
        gdCreateReq.setCountry(commonReq.getCountry().getCode());

        if (commonReq.getCurrency() == null) {
            commonReq.setCurrency(CurrencyEnum.CNY);
        }
        gdCreateReq.setCurrency(commonReq.getCurrency().getName());

        if (commonReq.getLang() == null) {
            commonReq.setLang(LanguageEnum.ZH_CN);
        }
        // Mobile defaults to "false" and becomes "true" only for H5; a missing device type is
        // first set to PC, which keeps the false value.
        gdCreateReq.setMobile("false");
        if (commonReq.getDeviceType() == null) {
            commonReq.setDeviceType(DeviceTypeEnum.PC);
        }
        if (commonReq.getDeviceType().equals(DeviceTypeEnum.H5)) {
            gdCreateReq.setMobile("true");
        }
        gdCreateReq.setGameId(commonReq.getGameTypeId());
        gdCreateReq.setIp(StringUtil.isEmpty(commonReq.getLoginIp()) ? IPUtil.getLocalAddress() : commonReq.getLoginIp());
        RedTigerProcessor processor = new RedTigerProcessor();
        // Needs the processor instance, so the language is set only after the processor is
        // created.
        gdCreateReq.setLanguage(processor.languageDeal(commonReq.getLang()));

        LoginResp commonResp = null;
        try {
            String gameResponse = processor.login(gdCreateReq);
            if (!gameResponse.contains("error")) {
                commonResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                JsonParser jp = new JsonParser();
                JsonObject jo = jp.parse(gameResponse).getAsJsonObject();
                // A missing "entry" field throws a NullPointerException, which the catch below
                // turns into HTTP_SEND_ERROR.
                String url = jo.get("entry").getAsString();
                commonResp.setUrl(commonReq.getHost() + url);

            } else {
                commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
            }
        } catch (Exception e) {
            commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("红虎电子登录玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;

    }

    /**
     * Credits the player's balance under the caller's transfer number, which goes out as transID
     * so the transfer can be looked up later.
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        RedTigerReq gdCreateReq = new RedTigerReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());

        gdCreateReq.setToken(commonReq.getMd5Key());
        // The amount must be non-null; toString runs before the try block, so a null amount
        // escapes as an exception instead of an error response.
        gdCreateReq.setAmount(commonReq.getAmount().toString());
        gdCreateReq.setEuID(commonReq.getLoginName());
        gdCreateReq.setEcID(commonReq.getMerchantCode());
        gdCreateReq.setTransID(commonReq.getTransferNo());

        RedTigerProcessor processor = new RedTigerProcessor();
        BaseCommonResp commonResp = null;
        try {
            String gameResponse = processor.deposit(gdCreateReq);
            if (!gameResponse.contains("error")) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The XML reply is kept as JSON text in the detail field for the caller to
                // inspect.
                commonResp.setDetail(xmlToJson(gameResponse));

            } else {
                commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
            }
        } catch (Exception e) {
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("红虎电子上分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Debits the player's balance; apart from the processor call and the log text it builds and
     * maps exactly as deposit does.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        RedTigerReq gdCreateReq = new RedTigerReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());

        gdCreateReq.setToken(commonReq.getMd5Key());
        // Same precondition as deposit: a null amount throws outside the try block.
        gdCreateReq.setAmount(commonReq.getAmount().toString());
        gdCreateReq.setEuID(commonReq.getLoginName());
        gdCreateReq.setEcID(commonReq.getMerchantCode());
        gdCreateReq.setTransID(commonReq.getTransferNo());

        RedTigerProcessor processor = new RedTigerProcessor();
        BaseCommonResp commonResp = null;

        try {
            String gameResponse = processor.withdraw(gdCreateReq);
            if (!gameResponse.contains("error")) {
                commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                commonResp.setDetail(xmlToJson(gameResponse));

            } else {
                commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
            }
        } catch (Exception e) {
            commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("红虎电子下分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Reads the balance from the XML reply's userbalance element, taking its tbalance value.
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        RedTigerReq gdCreateReq = new RedTigerReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());

        gdCreateReq.setToken(commonReq.getMd5Key());
        gdCreateReq.setEuID(commonReq.getLoginName());
        gdCreateReq.setEcID(commonReq.getMerchantCode());

        RedTigerProcessor processor = new RedTigerProcessor();
        BalanceResp commonResp = null;
        try {
            String gameResponse = processor.balance(gdCreateReq);
            if (!gameResponse.contains("error")) {
                commonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                String json = xmlToJson(gameResponse);
                JsonParser jp = new JsonParser();
                JsonObject jo = jp.parse(json).getAsJsonObject();

                // tbalance is parsed from its string form, so a value like "12.50" keeps its scale
                // in the BigDecimal.
                commonResp.setBalance(new BigDecimal(jo.get("userbalance").getAsJsonObject().get("tbalance").getAsString()));

            } else {
                // Unlike create and login, the error message here is the reply converted to JSON
                // rather than the raw text.
                String json = xmlToJson(gameResponse);
                commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
            }
        } catch (Exception e) {
            commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("红虎电子查询余额异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

    /**
     * Uses org.json's XML converter: elements become keys and nested elements become nested
     * objects, so <userbalance><tbalance>5</tbalance></userbalance> yields
     * {"userbalance":{"tbalance":5}}.
     */
    public static String xmlToJson(String xmlStr) {
        JSONObject jsonObject = XML.toJSONObject(xmlStr);
        return jsonObject.toString();
    }

    /**
     * Looks up one transfer by the caller's transfer number and reports status 0 when found, 1
     * when the provider replies with an error.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        RedTigerReq gdCreateReq = new RedTigerReq();
        gdCreateReq.setHost(commonReq.getHost());
        gdCreateReq.setMd5Key(commonReq.getMd5Key());
        gdCreateReq.setVersionEnum(commonReq.getVersionEnum());

        gdCreateReq.setToken(commonReq.getMd5Key());
        gdCreateReq.setEuID(commonReq.getLoginName());
        gdCreateReq.setEcID(commonReq.getMerchantCode());
        gdCreateReq.setTransID(commonReq.getTransferNo());

        RedTigerProcessor processor = new RedTigerProcessor();
        QueryTransferResp commonResp = null;
        try {
            String gameResponse = processor.queryTransfer(gdCreateReq);
            if (!gameResponse.contains("error")) {
                commonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                // The reply is XML; converting to JSON and taking the "transaction" object lets
                // Gson bind it to QueryTransferDetail.
                String json = xmlToJson(gameResponse);
                JSONObject jsonObject = new JSONObject(json);
                String transaction = jsonObject.getJSONObject("transaction").toString();
                // The status is set before field mapping; if mapping then throws, the catch
                // replaces the whole response anyway.
                commonResp.setTransferStatus(0);
                QueryTransferDetail queryTransferDetail = GsonUtil.getInstance().fromJson(transaction, QueryTransferDetail.class);
                // The provider's etransid is echoed as the transfer number and its own transid as
                // pointID.
                commonResp.setTransferNo(queryTransferDetail.getEtransid());
                // amount and balance must be numeric strings; a null or non-numeric value throws
                // and ends in the catch branch.
                commonResp.setAmount(new BigDecimal(queryTransferDetail.getAmount()));
                commonResp.setCurrentBalance(new BigDecimal(queryTransferDetail.getBalance()));
                commonResp.setPointID(queryTransferDetail.getTransid());


            } else {
                String json = xmlToJson(gameResponse);
                commonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
                // Status 1 is set only on a provider error; the exception path below leaves the
                // status unset.
                commonResp.setTransferStatus(1);

            }
        } catch (Exception e) {
            commonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("红虎电子交易记录查询异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());

        }
        return commonResp;
    }

    /**
     * Fetches bet records, either for a start/end window or, when either bound is missing, through
     * the provider's dateless query.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        RedTigerReq redTigerReq = new RedTigerReq();
        redTigerReq.setHost(commonReq.getHost());
        redTigerReq.setMd5Key(commonReq.getMd5Key());
        redTigerReq.setVersionEnum(commonReq.getVersionEnum());

        redTigerReq.setToken(commonReq.getMd5Key());
        redTigerReq.setEuID(commonReq.getLoginName());
        redTigerReq.setEcID(commonReq.getMerchantCode());

        RedTigerProcessor processor = new RedTigerProcessor();
        QueryBetRecordListResp commonResp = null;
        try {
            String gameResponse = "";
            // Both bounds are needed for a windowed query; with only one supplied, the code falls
            // through to the dateless call.
            if (commonReq.getStartTime() != null && commonReq.getEndTime() != null) {
                // 24 * 60 * 60 * 1000 is 86,400,000 ms and fits in an int; a span of 86,400,001 ms
                // is rejected with PARAM_ERROR before any provider call.
                if (((commonReq.getEndTime() - commonReq.getStartTime()) > 24 * 60 * 60 * 1000)) {
                    return new QueryBetRecordListResp(CodeMsgEnum.PARAM_ERROR.getCode(), "时间间隔仅处理24小时内");
                }
                Date startDate = new Date(commonReq.getStartTime());
                Date endDate = new Date(commonReq.getEndTime());

                // Both bounds are shifted by the same -8 offset before being formatted for the
                // provider, so day boundaries are judged on the shifted times.
                Date startDateOffset = StringUtil.getOffsetTime(startDate, -8);
                Date endDateOffset = StringUtil.getOffsetTime(endDate, -8);

                //如果查询时间跨1天，则分开两次查询
                if (startDateOffset.getDay() != endDateOffset.getDay()) {
                    // The split uses the end of the start's day and the start of the end's day;
                    // e.g. shifted 22:00 to 03:00 next day becomes 22:00 to day end, then day
                    // start to 03:00.
                    Date dayEndTime = StringUtil.getDayEndTime(startDateOffset);
                    Date dayStartTime = StringUtil.getDayStartTime(endDateOffset);

                    // The one request object is reused, so each date pair must be set just before
                    // its own call; the second pair overwrites the first.
                    redTigerReq.setStartDate(StringUtil.getEvoTime(startDateOffset));
                    redTigerReq.setEndDate(StringUtil.getEvoTime(dayEndTime));
                    String gameResponse1 = processor.queryBetRecordsDate(redTigerReq);
                    redTigerReq.setStartDate(StringUtil.getEvoTime(dayStartTime));
                    redTigerReq.setEndDate(StringUtil.getEvoTime(endDateOffset));
                    String gameResponse2 = processor.queryBetRecordsDate(redTigerReq);

                    // If either half failed, the first half's error is reported when both failed,
                    // and no records from either half are returned.
                    if (gameResponse1.contains("error") || gameResponse2.contains("error")) {
                        String json;
                        if (gameResponse1.contains("error")) {
                            json = xmlToJson(gameResponse1);
                        } else {
                            json = xmlToJson(gameResponse2);
                        }
                        commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
                        return commonResp;
                    }
                    commonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // The anonymous TypeToken subclass keeps the generic CommonRedTiger<NetData>
                    // type for Gson, which would otherwise lose NetData to erasure.
                    TypeToken<CommonRedTiger<NetData>> token3 = new TypeToken<CommonRedTiger<NetData>>() {
                    };
                    CommonRedTiger<NetData> json3 = GsonUtil.getInstance().fromJson(gameResponse1, token3.getType());
                    List<NetData> data3 = json3.getData();
                    // Records are converted with the Evolution-format converter, tagged with the
                    // merchant code.
                    List<BetRecord> betRecords3 = EvolutionStandardDataRevert.dataRevertEvolution(data3, commonReq.getMerchantCode());

                    CommonRedTiger<NetData> json4 = GsonUtil.getInstance().fromJson(gameResponse2, token3.getType());
                    List<NetData> data4 = json4.getData();
                    List<BetRecord> betRecords4 = EvolutionStandardDataRevert.dataRevertEvolution(data4, commonReq.getMerchantCode());

                    // addAll appends the second half after the first, so results stay in query
                    // order; this needs the converter to return a modifiable list.
                    betRecords3.addAll(betRecords4);
                    commonResp.setRecord(betRecords3);
                    return commonResp;
                }
                // Same-day windows go out as a single dated query using the shifted bounds.
                redTigerReq.setStartDate(StringUtil.getEvoTime(startDateOffset));
                redTigerReq.setEndDate(StringUtil.getEvoTime(endDateOffset));
                gameResponse = processor.queryBetRecordsDate(redTigerReq);

            } else {
                // Without a window the provider decides which records to return.
                gameResponse = processor.queryBetRecords(redTigerReq);
            }
            // Success replies are parsed as JSON here, while error replies are converted from XML
            // below.
            if (!gameResponse.contains("error")) {
                commonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                TypeToken<CommonRedTiger<NetData>> token = new TypeToken<CommonRedTiger<NetData>>() {
                };
                CommonRedTiger<NetData> json = GsonUtil.getInstance().fromJson(gameResponse, token.getType());
                List<NetData> data = json.getData();
                List<BetRecord> betRecords = EvolutionStandardDataRevert.dataRevertEvolution(data, commonReq.getMerchantCode());
                commonResp.setRecord(betRecords);

            } else {
                String json = xmlToJson(gameResponse);
                commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
            }
        } catch (Exception e) {
            // Parsing failures in either branch also land here, so a malformed provider reply
            // reads the same as a failed HTTP call.
            commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());

            log.warn("redTiger电子注单查询异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
        }
        return commonResp;
    }

}
