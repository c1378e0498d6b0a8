/*
 * Adapts the platform's generic player requests to the Evolution game API through
 * EvolutionProcessor, with one handler method per operation: account creation, game login,
 * deposit, withdrawal, balance, transfer lookup and bet-record query. Each method copies host, key
 * and player fields from the common request into an EvolutionCreateReq or EvolutionReq, sends it
 * with a fresh processor, and inspects the raw reply text. A reply containing the substring
 * "error" anywhere becomes an HTTP_SEND_ERROR response carrying that reply. Any exception becomes
 * HTTP_SEND_ERROR with the stock message plus a warning log. XML replies are turned into JSON text
 * by xmlToJson before fields are read, while successful bet-record replies are parsed directly as
 * JSON with Gson.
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
import com.pm.internal.evolution.processor.EvolutionProcessor;
import com.pm.internal.evolution.req.EvolutionCreateReq;
import com.pm.internal.evolution.req.EvolutionReq;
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

/**
 * Holds no instance state; every call builds its own request and processor, so the methods do not
 * depend on one another or on call order.
 */
public class EvolutionHandler extends DefaultHandler {
	private static final Logger log = LoggerFactory.getLogger(EvolutionHandler.class);

	/**
	 * Registers the player. The merchant code becomes the key, the MD5 key doubles as the token,
	 * and the login name is the uuid. Success is judged only by the absence of "error" in the
	 * reply; the reply body is not otherwise read.
	 */
	@Override
	public BaseCommonResp create(CreateReq commonReq) {
		EvolutionCreateReq evolutionCreateReq = new EvolutionCreateReq();

		evolutionCreateReq.setHost(commonReq.getHost());
		evolutionCreateReq.setMd5Key(commonReq.getMd5Key());
		evolutionCreateReq.setVersionEnum(commonReq.getVersionEnum());

		evolutionCreateReq.setKey(commonReq.getMerchantCode());
		evolutionCreateReq.setToken(commonReq.getMd5Key());
		evolutionCreateReq.setUuid(commonReq.getLoginName());

		// A missing country, currency or language is written back into the caller's request as CN,
		// CNY or ZH_CN before being copied, so the caller sees these defaults afterwards.
		if (commonReq.getCountry() == null) {
			commonReq.setCountry(CountryEnum.CN);
		}
		evolutionCreateReq.setCountry(commonReq.getCountry().getCode());

		if (commonReq.getCurrency() == null) {
			commonReq.setCurrency(CurrencyEnum.CNY);
		}
		evolutionCreateReq.setCurrency(commonReq.getCurrency().getName());

		if (commonReq.getLang() == null) {
			commonReq.setLang(LanguageEnum.ZH_CN);
		}
		// Language is sent as the enum's toString() here, whereas login passes it through
		// processor.languageDeal.
		evolutionCreateReq.setLanguage(commonReq.getLang().toString());
		evolutionCreateReq.setGameId(commonReq.getGameTypeId());

		EvolutionProcessor processor = new EvolutionProcessor();
		BaseCommonResp commonResp = null;

		try {
			String gameResponse = processor.create(evolutionCreateReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
			} else {
				commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("evolution电子注册玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}

		return commonResp;
	}

	/**
	 * Uses the same field mapping and defaults as create, then asks for a game entry and builds a
	 * launch URL from it.
	 */
	@Override
	public LoginResp login(LoginReq commonReq) {
		EvolutionCreateReq evolutionCreateReq = new EvolutionCreateReq();

		evolutionCreateReq.setHost(commonReq.getHost());
		evolutionCreateReq.setMd5Key(commonReq.getMd5Key());
		evolutionCreateReq.setVersionEnum(commonReq.getVersionEnum());

		evolutionCreateReq.setKey(commonReq.getMerchantCode());
		evolutionCreateReq.setToken(commonReq.getMd5Key());
		evolutionCreateReq.setUuid(commonReq.getLoginName());

		if(commonReq.getCountry() == null) {
			commonReq.setCountry(CountryEnum.CN);
		}
		evolutionCreateReq.setCountry(commonReq.getCountry().getCode());

		if(commonReq.getCurrency() == null) {
			commonReq.setCurrency(CurrencyEnum.CNY);
		}
		evolutionCreateReq.setCurrency(commonReq.getCurrency().getName());
		
		if(commonReq.getLang() == null) {
			commonReq.setLang(LanguageEnum.ZH_CN);
		}
		// Mobile starts as "false", and only DeviceTypeEnum.H5 switches it to "true", so PC and
		// any other device type launch without the mobile flag. A null device type is first stored
		// as PC.
		evolutionCreateReq.setMobile("false");
		if(commonReq.getDeviceType()==null) {
			commonReq.setDeviceType(DeviceTypeEnum.PC);
		}
		if(commonReq.getDeviceType().equals(DeviceTypeEnum.H5)) {
			evolutionCreateReq.setMobile("true");
		}
		evolutionCreateReq.setGameId(commonReq.getGameTypeId());
		EvolutionProcessor processor = new EvolutionProcessor();
		// The processor is created before the try because languageDeal is needed while the request
		// is still being built.
		evolutionCreateReq.setLanguage(processor.languageDeal(commonReq.getLang()));
		
		LoginResp commonResp = null;

		try {
			String gameResponse = processor.login(evolutionCreateReq);
			if (!gameResponse.contains("error")) {
				commonResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				
				// The login reply is read as JSON, and its "entry" value is appended to the
				// request host: host H with entry E gives the string H followed by E. A reply
				// without "entry" throws here and lands in the catch.
				JsonParser jp = new JsonParser();
	            JsonObject jo = jp.parse(gameResponse).getAsJsonObject();
	            String url = jo.get("entry").getAsString();
				commonResp.setUrl(commonReq.getHost() + url);
			} else {
				commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("evolution电子登录玩家账号异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}

		return commonResp;
	}

	/**
	 * Credits the player with the amount, using the login name as euID, the merchant code as ecID
	 * and the transfer number as transID. getAmount() is dereferenced before the try, so a null
	 * amount throws out of the method rather than returning an error response.
	 */
	@Override
	public BaseCommonResp deposit(DepositReq commonReq) {

		EvolutionReq evolutionReq = new EvolutionReq();
		evolutionReq.setHost(commonReq.getHost());
		evolutionReq.setMd5Key(commonReq.getMd5Key());
		evolutionReq.setVersionEnum(commonReq.getVersionEnum());

		evolutionReq.setToken(commonReq.getMd5Key());
		evolutionReq.setAmount(commonReq.getAmount().toString());
		evolutionReq.setEuID(commonReq.getLoginName());
		evolutionReq.setEcID(commonReq.getMerchantCode());
		evolutionReq.setTransID(commonReq.getTransferNo());

		EvolutionProcessor processor = new EvolutionProcessor();
		BaseCommonResp commonResp = null;

		try {
			String gameResponse = processor.deposit(evolutionReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// The XML receipt is kept as JSON text in the detail field for the caller.
				commonResp.setDetail(xmlToJson(gameResponse));
			} else {
				commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("evolution电子上分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}

		return commonResp;
	}

	/**
	 * Mirrors deposit but calls processor.withdraw. The same null-amount rule applies, since the
	 * amount is read before the try.
	 */
	@Override
	public BaseCommonResp withdraw(WithDrawReq commonReq) {
		EvolutionReq evolutionReq = new EvolutionReq();

		evolutionReq.setHost(commonReq.getHost());
		evolutionReq.setMd5Key(commonReq.getMd5Key());
		evolutionReq.setVersionEnum(commonReq.getVersionEnum());
		evolutionReq.setToken(commonReq.getMd5Key());
		evolutionReq.setAmount(commonReq.getAmount().toString());
		evolutionReq.setEuID(commonReq.getLoginName());
		evolutionReq.setEcID(commonReq.getMerchantCode());
		evolutionReq.setTransID(commonReq.getTransferNo());

		EvolutionProcessor processor = new EvolutionProcessor();
		BaseCommonResp commonResp = null;

		try {
			String gameResponse = processor.withdraw(evolutionReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				commonResp.setDetail(xmlToJson(gameResponse));
			} else {
				commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), gameResponse);
			}
		} catch (Exception e) {
			commonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("evolution电子下分异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}

		return commonResp;
	}

	/**
	 * Needs only the player and merchant identifiers; no amount or transfer number is set.
	 */
	@Override
	public BalanceResp balance(BalanceReq commonReq) {

		EvolutionReq evolutionReq = new EvolutionReq();

		evolutionReq.setHost(commonReq.getHost());
		evolutionReq.setMd5Key(commonReq.getMd5Key());
		evolutionReq.setVersionEnum(commonReq.getVersionEnum());
		evolutionReq.setToken(commonReq.getMd5Key());

		evolutionReq.setEuID(commonReq.getLoginName());
		evolutionReq.setEcID(commonReq.getMerchantCode());

		EvolutionProcessor processor = new EvolutionProcessor();
		BalanceResp commonResp = null;

		try {
			String gameResponse = processor.balance(evolutionReq);
			if (!gameResponse.contains("error")) {
				commonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

				String json = xmlToJson(gameResponse);
				JsonParser jp = new JsonParser();
				JsonObject jo = jp.parse(json).getAsJsonObject();

				// Reads the tbalance child of the converted userbalance object as a string and
				// parses it as BigDecimal. A missing element or a non-numeric value throws and
				// yields the generic error response.
				commonResp.setBalance(new BigDecimal(jo.get("userbalance").getAsJsonObject().get("tbalance").getAsString()));
			} else {
				// On error, the message carries the reply converted to JSON rather than the raw
				// XML.
				String json = xmlToJson(gameResponse);
				commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
			}
		} catch (Exception e) {
			commonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("evolution电子查询余额异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

	/**
	 * Converts an XML string to JSON text using org.json: elements become nested objects keyed by
	 * tag name, so <a><b>1</b></a> yields an object with key a holding an object with key b.
	 * Malformed XML throws into the calling method's catch.
	 */
	public static String xmlToJson(String xmlStr) {
		JSONObject jsonObject = XML.toJSONObject(xmlStr);
		return jsonObject.toString();
	}

	/**
	 * Looks up one transfer by its transfer number. transferStatus is 0 on success and 1 when the
	 * reply contains "error"; on an exception it is left unset.
	 */
	@Override
	public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {

		EvolutionReq evolutionReq = new EvolutionReq();

		evolutionReq.setHost(commonReq.getHost());
		evolutionReq.setMd5Key(commonReq.getMd5Key());
		evolutionReq.setVersionEnum(commonReq.getVersionEnum());
		evolutionReq.setToken(commonReq.getMd5Key());
		evolutionReq.setEuID(commonReq.getLoginName());
		evolutionReq.setEcID(commonReq.getMerchantCode());
		evolutionReq.setTransID(commonReq.getTransferNo());

		EvolutionProcessor processor = new EvolutionProcessor();
		QueryTransferResp commonResp = null;

		try {
			String gameResponse = processor.queryTransfer(evolutionReq);
			if (!gameResponse.contains("error")) {
				commonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

				String json = xmlToJson(gameResponse);
				JSONObject jsonObject = new JSONObject(json);
				// Only the "transaction" object is mapped onto QueryTransferDetail. Its etransid
				// becomes the transfer number and transid becomes the pointID. Amount and balance
				// are parsed as BigDecimal, so a non-numeric value throws into the catch.
				String transaction = jsonObject.getJSONObject("transaction").toString();
				commonResp.setTransferStatus(0);
				QueryTransferDetail queryTransferDetail = GsonUtil.getInstance().fromJson(transaction, QueryTransferDetail.class);
				commonResp.setTransferNo(queryTransferDetail.getEtransid());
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
			log.warn("evolution电子交易记录查询异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}

		return commonResp;
	}

	/**
	 * Fetches bet records for a time window, or through the processor's undated query when either
	 * bound is missing. A window wider than 24 hours is rejected before any request is sent.
	 */
	@Override
	public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
		EvolutionReq evolutionReq = new EvolutionReq();
		evolutionReq.setHost(commonReq.getHost());
		evolutionReq.setMd5Key(commonReq.getMd5Key());
		evolutionReq.setVersionEnum(commonReq.getVersionEnum());
		evolutionReq.setToken(commonReq.getMd5Key());
		evolutionReq.setEuID(commonReq.getLoginName());
		evolutionReq.setEcID(commonReq.getMerchantCode());
		EvolutionProcessor processor = new EvolutionProcessor();
		QueryBetRecordListResp commonResp = null;
		try {
			String gameResponse = "";
			if (commonReq.getStartTime() != null && commonReq.getEndTime() != null) {
				// The limit is 86,400,000 ms, and exactly 24 hours passes: start 0 and end
				// 86,400,000 give a difference equal to the limit and are accepted.
				if(commonReq.getEndTime() - commonReq.getStartTime() > 24*60*60*1000l) {
					return new QueryBetRecordListResp(CodeMsgEnum.PARAM_ERROR.getCode(), "时间间隔仅处理24小时内");
				}
				Date startDate = new Date(commonReq.getStartTime());
				Date endDate = new Date(commonReq.getEndTime());
				// Both bounds are shifted by -8 through getOffsetTime before formatting, and the
				// day test below uses the shifted values.
				Date startDateOffset = StringUtil.getOffsetTime(startDate, -8);
				Date endDateOffset = StringUtil.getOffsetTime(endDate, -8);
				// the shifted range crosses midnight: query each day separately and merge
				if (startDateOffset.getDay() != endDateOffset.getDay()) {
					// Date.getDay() gives the day of the week. Because the window is at most 24
					// hours, differing weekdays mean exactly one day boundary lies inside it.
					Date dayEndTime = StringUtil.getDayEndTime(startDateOffset);
					Date dayStartTime = StringUtil.getDayStartTime(endDateOffset);
					// The same request object is reused. The first call covers the start up to the
					// end of the start day; its dates are then overwritten for the second call,
					// from the start of the end day to the end. The two set-and-call steps must
					// stay in this order.
					evolutionReq.setStartDate(StringUtil.getEvoTime(startDateOffset));
					evolutionReq.setEndDate(StringUtil.getEvoTime(dayEndTime));
					String gameResponse1 = processor.queryBetRecordsDate(evolutionReq);
					evolutionReq.setStartDate(StringUtil.getEvoTime(dayStartTime));
					evolutionReq.setEndDate(StringUtil.getEvoTime(endDateOffset));
					String gameResponse2 = processor.queryBetRecordsDate(evolutionReq);
					// If either half fails, nothing is parsed. When both fail, the first half's
					// error is the one reported.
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
					// Bet-record replies are JSON, not XML. They are read into
					// CommonRedTiger<NetData> and then converted to BetRecord with the merchant
					// code.
					CommonRedTiger<NetData> json1 = GsonUtil.getInstance().fromJson(gameResponse1, new TypeToken<CommonRedTiger<NetData>>() {
					}.getType());
					List<NetData> data1 = json1.getData();
					List<BetRecord> betRecords1 = EvolutionStandardDataRevert.dataRevertEvolution(data1, commonReq.getMerchantCode());
					CommonRedTiger<NetData> json2 = GsonUtil.getInstance().fromJson(gameResponse2, new TypeToken<CommonRedTiger<NetData>>() {
					}.getType());
					List<NetData> data2 = json2.getData();
					List<BetRecord> betRecords2 = EvolutionStandardDataRevert.dataRevertEvolution(data2, commonReq.getMerchantCode());
					// Records from the first day come first, followed by those from the second.
					betRecords1.addAll(betRecords2);
					commonResp.setRecord(betRecords1);
					return commonResp;
				} else {
					evolutionReq.setStartDate(StringUtil.getEvoTime(startDateOffset));
					evolutionReq.setEndDate(StringUtil.getEvoTime(endDateOffset));
					gameResponse = processor.queryBetRecordsDate(evolutionReq);
				}
			} else {
				// Without both bounds the undated query is used, so a request with only one bound
				// set also falls here.
				gameResponse = processor.queryBetRecords(evolutionReq);
			}

			// Single-range and undated replies share this parsing. The success path reads the
			// reply as JSON, while the error path converts it from XML.
			if (!gameResponse.contains("error")) {
				commonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				CommonRedTiger<NetData> json = GsonUtil.getInstance().fromJson(gameResponse, new TypeToken<CommonRedTiger<NetData>>() {
				}.getType());
				List<NetData> data = json.getData();
				List<BetRecord> betRecords = EvolutionStandardDataRevert.dataRevertEvolution(data, commonReq.getMerchantCode());
				commonResp.setRecord(betRecords);
			} else {
				String json = xmlToJson(gameResponse);
				commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), json);
			}
		} catch (Exception e) {
			// Exceptions from either split query or from the Gson parsing also end here, because
			// the early returns sit inside the try.
			commonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("evolution电子注单查询异常，账号：" + commonReq.getLoginName() + ",异常原因：" + e.getMessage());
		}
		return commonResp;
	}

}
