/*
 * Adapts the common handler operations (account creation, login, deposit, withdraw, balance,
 * transfer lookup and bet-record query) to a game provider reached through NetProcessor. Each
 * method copies fields from the common request into a NetCreateReq or NetReq, calls the matching
 * processor method, and judges the reply only by whether its text contains "error". XML replies
 * pass through xmlToJson before fields are read or returned as detail, while bet records arrive as
 * JSON that Gson maps into CommonRedTiger<NetData> and then into BetRecord lists. Any exception
 * inside the try blocks becomes an HTTP_SEND_ERROR response plus a warning log, and each call
 * builds its own processor, so calls share no state beyond the logger.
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
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.EvolutionStandardDataRevert;
import com.pm.internal.net.processor.NetProcessor;
import com.pm.internal.net.req.NetCreateReq;
import com.pm.internal.net.req.NetReq;
import com.pm.internal.net.resp.data.NetData;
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

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetHandler extends DefaultHandler {

	private final static Logger log = LoggerFactory.getLogger(NetHandler.class);

	@Override
	public BaseCommonResp create(CreateReq commonReq) {
		// Registers a player: the login name becomes the uuid, the merchant code the key, and the
		// md5Key fills both the md5Key and token fields.
		NetCreateReq netCreateReq = new NetCreateReq();
		netCreateReq.setHost(commonReq.getHost());
		netCreateReq.setMd5Key(commonReq.getMd5Key());
		netCreateReq.setVersionEnum(commonReq.getVersionEnum());
		netCreateReq.setKey(commonReq.getMerchantCode());
		netCreateReq.setToken(commonReq.getMd5Key());
		netCreateReq.setUuid(commonReq.getLoginName());
		// Null country, currency and language are defaulted by writing CN, CNY and ZH_CN back into
		// the caller's request object, so the caller sees the filled-in values afterwards.
		if (commonReq.getCountry() == null) {
			commonReq.setCountry(CountryEnum.CN);
		}
		netCreateReq.setCountry(commonReq.getCountry().getCode());
		if (commonReq.getCurrency() == null) {
			commonReq.setCurrency(CurrencyEnum.CNY);
		}
		netCreateReq.setCurrency(commonReq.getCurrency().getName());

		if (commonReq.getLang() == null) {
			commonReq.setLang(LanguageEnum.ZH_CN);
		}
		netCreateReq.setLanguage(commonReq.getLang().toString());
		netCreateReq.setGameId(commonReq.getGameTypeId());

		BaseCommonResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		try {
			String gameResponse = processor.create(netCreateReq);
			// A reply counts as failed when "error" appears anywhere in its text; in that case the
			// raw reply becomes the message, otherwise only the success code is returned with no
			// detail.
			if (!gameResponse.contains("error")) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
			} else {
				commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			// Exceptions from the processor call are not rethrown; the caller gets the generic
			// HTTP_SEND_ERROR message and the cause appears only in the warning log.
			commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Net电子注册玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	@Override
	public LoginResp login(LoginReq commonReq) {
		// Builds the same request as create, but the language is mapped through
		// processor.languageDeal instead of the enum's toString, and a mobile flag is added.
		NetCreateReq netCreateReq = new NetCreateReq();
		netCreateReq.setHost(commonReq.getHost());
		netCreateReq.setMd5Key(commonReq.getMd5Key());
		netCreateReq.setVersionEnum(commonReq.getVersionEnum());
		netCreateReq.setKey(commonReq.getMerchantCode());
		netCreateReq.setToken(commonReq.getMd5Key());
		netCreateReq.setUuid(commonReq.getLoginName());
		if (commonReq.getCountry() == null) {
			commonReq.setCountry(CountryEnum.CN);
		}
		netCreateReq.setCountry(commonReq.getCountry().getCode());
		if (commonReq.getCurrency() == null) {
			commonReq.setCurrency(CurrencyEnum.CNY);
		}
		netCreateReq.setCurrency(commonReq.getCurrency().getName());
		if (commonReq.getLang() == null) {
			commonReq.setLang(LanguageEnum.ZH_CN);
		}
		// The mobile flag is a string, "false" by default and "true" only for H5; a null device
		// type is first set to PC so the equals check below cannot see null.
		netCreateReq.setMobile("false");
		if (commonReq.getDeviceType() == null) {
			commonReq.setDeviceType(DeviceTypeEnum.PC);
		}
		if (commonReq.getDeviceType().equals(DeviceTypeEnum.H5)) {
			netCreateReq.setMobile("true");
		}
		netCreateReq.setGameId(commonReq.getGameTypeId());

		LoginResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		netCreateReq.setLanguage(processor.languageDeal(commonReq.getLang()));
		try {
			String gameResponse = processor.login(netCreateReq);
			if (!gameResponse.contains("error")) {
				commonResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				JsonParser jp = new JsonParser(); // 初始化解析json格式的对象
				JsonObject jo = jp.parse(gameResponse).getAsJsonObject();
				// A successful reply is JSON whose "entry" value is appended to the request host
				// to form the login URL; a reply without "entry" throws here and ends in the catch
				// branch.
				String url = jo.get("entry").getAsString();
				commonResp.setUrl(commonReq.getHost() + url);
			} else {
				commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Net电子登录玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	@Override
	public BaseCommonResp deposit(DepositReq commonReq) {
		// The amount is read via toString before the try block, so a null amount throws to the
		// caller rather than becoming an error response.
		NetReq netReq = new NetReq();
		netReq.setHost(commonReq.getHost());
		netReq.setMd5Key(commonReq.getMd5Key());
		netReq.setVersionEnum(commonReq.getVersionEnum());
		netReq.setToken(commonReq.getMd5Key());
		netReq.setAmount(commonReq.getAmount().toString());
		netReq.setEuID(commonReq.getLoginName());
		netReq.setEcID(commonReq.getMerchantCode());
		netReq.setTransID(commonReq.getTransferNo());

		BaseCommonResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		try {
			String gameResponse = processor.deposit(netReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// On success the provider's XML reply, converted to JSON, is returned as detail
				// for the caller to inspect.
				commonResp.setDetail(xmlToJson(gameResponse));
			} else {
				commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Net电子上分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	@Override
	public BaseCommonResp withdraw(WithDrawReq commonReq) {
		// Mirrors deposit field for field, differing only in calling processor.withdraw and in the
		// log text.
		NetReq netReq = new NetReq();
		netReq.setHost(commonReq.getHost());
		netReq.setMd5Key(commonReq.getMd5Key());
		netReq.setVersionEnum(commonReq.getVersionEnum());
		netReq.setToken(commonReq.getMd5Key());
		netReq.setAmount(commonReq.getAmount().toString());
		netReq.setEuID(commonReq.getLoginName());
		netReq.setEcID(commonReq.getMerchantCode());
		netReq.setTransID(commonReq.getTransferNo());

		BaseCommonResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		try {
			String gameResponse = processor.withdraw(netReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// As in deposit, the converted reply is exposed as detail; an error reply is
				// returned raw, not converted.
				commonResp.setDetail(xmlToJson(gameResponse));
			} else {
				commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Net电子下分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	@Override
	public BalanceResp balance(BalanceReq commonReq) {
		NetReq netReq = new NetReq();
		netReq.setHost(commonReq.getHost());
		netReq.setMd5Key(commonReq.getMd5Key());
		netReq.setVersionEnum(commonReq.getVersionEnum());
		netReq.setToken(commonReq.getMd5Key());
		// Balance needs no amount or transfer number, only the player (euID) and merchant (ecID).
		netReq.setEuID(commonReq.getLoginName());
		netReq.setEcID(commonReq.getMerchantCode());

		BalanceResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		try {
			String gameResponse = processor.balance(netReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				String json = xmlToJson(gameResponse);
				JsonParser jp = new JsonParser(); // 初始化解析json格式的对象
				JsonObject jo = jp.parse(json).getAsJsonObject();
				// Reads the nested path userbalance then tbalance; for a reply like
				// <userbalance><tbalance>100</tbalance></userbalance> the JSON is
				// {"userbalance":{"tbalance":100}} and the balance becomes 100.
				commonResp.setBalance(new BigDecimal(jo.get("userbalance").getAsJsonObject().get("tbalance").getAsString()));
			} else {
				// Unlike create, login, deposit and withdraw, the error reply here is converted to
				// JSON before it is used as the message.
				String json = xmlToJson(gameResponse);
				commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
			}
		} catch (Exception e) {
			commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Net电子查询余额异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	/**
	 * xml转换成JSON
	 */
	public static String xmlToJson(String xmlStr) {
		// org.json maps each XML element to a key and nested elements to nested objects; text that
		// does not parse as XML throws, which every caller turns into an error response through
		// its catch.
		JSONObject jsonObject = XML.toJSONObject(xmlStr);
		return jsonObject.toString();
	}

	@Override
	public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
		NetReq netReq = new NetReq();
		netReq.setHost(commonReq.getHost());
		netReq.setMd5Key(commonReq.getMd5Key());
		netReq.setVersionEnum(commonReq.getVersionEnum());
		netReq.setToken(commonReq.getMd5Key());
		netReq.setEuID(commonReq.getLoginName());
		netReq.setEcID(commonReq.getMerchantCode());
		netReq.setTransID(commonReq.getTransferNo());

		QueryTransferResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		try {
			String gameResponse = processor.queryTransfer(netReq);
			if (!gameResponse.contains("error")) {
				commonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				String json = xmlToJson(gameResponse);
				JSONObject jsonObject = new JSONObject(json);
				// The transfer fields sit under a "transaction" element, which is re-serialised
				// and mapped with Gson onto QueryTransferDetail.
				String transaction = jsonObject.getJSONObject("transaction").toString();
				// Transfer status is 0 for a readable reply and 1 for an error reply; the
				// exception path leaves it unset.
				commonResp.setTransferStatus(0);
				QueryTransferDetail queryTransferDetail = GsonUtil.getInstance().fromJson(transaction, QueryTransferDetail.class);
				// The provider's etransid is reported as the transfer number and its own transid
				// as pointID.
				commonResp.setTransferNo(queryTransferDetail.getEtransid());
				// Amount and balance are strings parsed by BigDecimal, so a missing or non-numeric
				// value throws and ends in the catch branch.
				commonResp.setAmount(new BigDecimal(queryTransferDetail.getAmount()));
				commonResp.setCurrentBalance(new BigDecimal(queryTransferDetail.getBalance()));
				commonResp.setPointID(queryTransferDetail.getTransid());
			} else {
				String json = xmlToJson(gameResponse);
				commonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
				commonResp.setTransferStatus(1);
			}
		} catch (Exception e) {
			commonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Net电子交易记录查询异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	@Override
	public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
		NetReq netReq = new NetReq();
		netReq.setHost(commonReq.getHost());
		netReq.setMd5Key(commonReq.getMd5Key());
		netReq.setVersionEnum(commonReq.getVersionEnum());
		netReq.setToken(commonReq.getMd5Key());
		netReq.setEuID(commonReq.getLoginName());
		netReq.setEcID(commonReq.getMerchantCode());

		QueryBetRecordListResp commonResp = null;
		NetProcessor processor = new NetProcessor();
		try {
			String gameResponse = "";

			// 没有传入时间
			if ((commonReq.getStartTime() == null || commonReq.getEndTime() == null)) {
				gameResponse = processor.queryBetRecords(netReq);
			} else {
				// 时间间隔大于24小时
				if ((commonReq.getEndTime() - commonReq.getStartTime()) > 24 * 60 * 60 * 1000) {
					return new QueryBetRecordListResp(CodeMsgEnum.PARAM_ERROR.getCode(), "时间间隔仅处理24小时内");
				}
				Date startDate = new Date(commonReq.getStartTime());
				Date endDate = new Date(commonReq.getEndTime());
				// Both bounds are shifted by -8 through StringUtil.getOffsetTime before the day
				// comparison and formatting, so day boundaries are taken in the shifted time.
				Date startDateOffset = StringUtil.getOffsetTime(startDate, -8);
				Date endDateOffset = StringUtil.getOffsetTime(endDate, -8);
				// 不同天数
				if (startDateOffset.getDay() != endDateOffset.getDay()) {
					Date dayEndTime = StringUtil.getDayEndTime(startDateOffset);
					Date dayStartTime = StringUtil.getDayStartTime(endDateOffset);
					// 两次请求
					netReq.setStartDate(StringUtil.getEvoTime(startDateOffset));
					netReq.setEndDate(StringUtil.getEvoTime(dayEndTime));
					String gameResponse1 = processor.queryBetRecordsDate(netReq);
					netReq.setStartDate(StringUtil.getEvoTime(dayStartTime));
					netReq.setEndDate(StringUtil.getEvoTime(endDateOffset));
					String gameResponse2 = processor.queryBetRecordsDate(netReq);
					// Records are returned only if neither half failed; one failing half fails the
					// whole query.
					if (!gameResponse1.contains("error") && !gameResponse2.contains("error")) {
						commonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
						CommonRedTiger<NetData> json1 = GsonUtil.getInstance().fromJson(gameResponse1, new TypeToken<CommonRedTiger<NetData>>() {
						}.getType());
						List<NetData> data1 = json1.getData();
						List<BetRecord> betRecords1 = EvolutionStandardDataRevert.dataRevertEvolution(data1, commonReq.getMerchantCode());

						CommonRedTiger<NetData> json2 = GsonUtil.getInstance().fromJson(gameResponse2, new TypeToken<CommonRedTiger<NetData>>() {
						}.getType());
						List<NetData> data2 = json2.getData();
						List<BetRecord> betRecords2 = EvolutionStandardDataRevert.dataRevertEvolution(data2, commonReq.getMerchantCode());

						// The second day's records are appended after the first day's in the list
						// returned by the first conversion.
						betRecords1.addAll(betRecords2);
						commonResp.setRecord(betRecords1);
					} else {
						String json;
						// When both halves fail, only the first reply is reported.
						if (gameResponse1.contains("error")) {
							json = xmlToJson(gameResponse1);
						} else {
							json = xmlToJson(gameResponse2);
						}
						commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
					}
					// Returns early because the split branch builds its own response and must skip
					// the shared handling below.
					return commonResp;
				} else {
					// 同一天
					netReq.setStartDate(StringUtil.getEvoTime(startDateOffset));
					netReq.setEndDate(StringUtil.getEvoTime(endDateOffset));
					gameResponse = processor.queryBetRecordsDate(netReq);
				}
			}
			// Shared handling for the undated and same-day queries, which each produce a single
			// reply.
			if (!gameResponse.contains("error")) {
				commonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// The JSON reply is read as CommonRedTiger<NetData>, and its data list is
				// converted to BetRecords tagged with the merchant code.
				CommonRedTiger<NetData> json = GsonUtil.getInstance().fromJson(gameResponse, new TypeToken<CommonRedTiger<NetData>>() {
				}.getType());
				List<NetData> data = json.getData();
				List<BetRecord> betRecords = EvolutionStandardDataRevert.dataRevertEvolution(data, commonReq.getMerchantCode());
				commonResp.setRecord(betRecords);
			} else {
				// Error replies are treated as XML and converted before being used as the message.
				String json = xmlToJson(gameResponse);
				commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
			}
		} catch (Exception e) {
			commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("net电子注单查询异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

}
