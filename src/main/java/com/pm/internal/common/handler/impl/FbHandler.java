/*
 * Adapts the platform's common member, wallet, login, transfer, balance and bet-record requests to
 * FB requests, runs them through a fresh FbProcessor, and maps the FB results back to the common
 * response types. Each method copies host, merchant code, timestamp and md5Key from the incoming
 * request and sets the endpoint path from FbServiceEnum. On success the response gets
 * CodeMsgEnum.SUCCESS. On failure the FB error code is translated through FbCodeEnum. Platform
 * currencies become FB currency ids through FbConstant.curCode, and returned ids are mapped back
 * to currency names. Some processor calls return typed responses, while others return raw JSON
 * that is parsed here with GsonUtil.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.VersionEnum;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.FbStandardDataRevert;
import com.pm.internal.fb.constant.FbConstant;
import com.pm.internal.fb.enums.FbCodeEnum;
import com.pm.internal.fb.enums.FbCurrencyEnum;
import com.pm.internal.fb.enums.FbServiceEnum;
import com.pm.internal.fb.processor.FbProcessor;
import com.pm.internal.fb.req.FbBalanceReq;
import com.pm.internal.fb.req.FbBetOrderReq;
import com.pm.internal.fb.req.FbCreateReq;
import com.pm.internal.fb.req.FbCreateWalletReq;
import com.pm.internal.fb.req.FbDepositReq;
import com.pm.internal.fb.req.FbLoginReq;
import com.pm.internal.fb.req.FbTransferReq;
import com.pm.internal.fb.resp.FbBalanceResp;
import com.pm.internal.fb.resp.FbBalanceRespV2;
import com.pm.internal.fb.resp.FbBetFileIdsResp;
import com.pm.internal.fb.resp.FbBetOrderResp;
import com.pm.internal.fb.resp.FbCreateResp;
import com.pm.internal.fb.resp.FbCreateWalletResp;
import com.pm.internal.fb.resp.FbDepositResp;
import com.pm.internal.fb.resp.FbLoginResp;
import com.pm.internal.fb.resp.FbTransferResp;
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

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state beyond the logger, so each overridden operation builds its own
 * FbProcessor and request objects and returns a newly built response.
 */
public class FbHandler extends DefaultHandler {
	
	private static final Logger log = LoggerFactory.getLogger(FbHandler.class);
       
        /**
         * Both the member and the wallet requests are built, but only one is sent. A createType of
         * "1" creates the member and "2" creates the wallet. Any other non-empty value returns
         * SUCCESS with no detail and makes no remote call.
         */
        @Override
        public BaseCommonResp create(CreateReq commonReq) {
			// Rejects a missing createType with LACK_PARAM before any request is built or any
			// currency is checked.
			if(StringUtil.isEmpty(commonReq.getCreateType())) {
				BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.LACK_PARAM.getCode(),
						CodeMsgEnum.LACK_PARAM.getMsg());
				baseCommonResp.setDetail("createType不能为空");
           	    return baseCommonResp;
			}
		    FbProcessor fbProcessor = new FbProcessor();
		    //创建会员
		    FbCreateReq fbCreateReq = new FbCreateReq();
			fbCreateReq.setHost(commonReq.getHost());
			fbCreateReq.setPath(FbServiceEnum.CREATE.getRealPath());
			fbCreateReq.setMerchantCode(commonReq.getMerchantCode());
			fbCreateReq.setTimestamp(commonReq.getTimestamp());
			fbCreateReq.setMd5Key(commonReq.getMd5Key());
			// A single currency takes precedence over currencyList. If curCode has no entry for
			// it, the map step yields an empty Optional and the call returns
			// THIS_CURRENCY_IS_NOT_SUPPORTED without contacting FB.
			if(commonReq.getCurrency() != null){
				if (!Optional.of(commonReq.getCurrency()).map(FbConstant.curCode::get).isPresent()){
					return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
				}
				fbCreateReq.setCurrencyIds(Collections.singletonList(FbConstant.curCode.get(commonReq.getCurrency())));
			}else {
				// Each listed currency must map to an FB id. A single unmapped entry rejects the
				// whole request.
				if (commonReq.getCurrencyList().stream().map(FbConstant.curCode::get).anyMatch(Objects::isNull))
					return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
				// Duplicates are removed after mapping. For example, a list holding the same
				// currency twice sends a single FB currency id.
				List<Integer> list = commonReq.getCurrencyList().stream().map(FbConstant.curCode::get).distinct().collect(Collectors.toList());
				fbCreateReq.setCurrencyIds(list);
			}
			fbCreateReq.setOddsLevel(commonReq.getOddType());
			fbCreateReq.setMerchantUserId(commonReq.getLoginName());
			
			//创建钱包
			FbCreateWalletReq fbCreateWalletReq = new FbCreateWalletReq();
			fbCreateWalletReq.setHost(commonReq.getHost());
			fbCreateWalletReq.setPath(FbServiceEnum.CREATE_WALLET.getRealPath());
			fbCreateWalletReq.setMerchantCode(commonReq.getMerchantCode());
			fbCreateWalletReq.setTimestamp(commonReq.getTimestamp());
			fbCreateWalletReq.setMd5Key(commonReq.getMd5Key());
			// Repeats the member request's currency check on the same input, so the wallet request
			// carries the same currency ids as the member request.
			if(commonReq.getCurrency() != null){
				if(!Optional.of(commonReq.getCurrency()).map(FbConstant.curCode::get).isPresent()) return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
				fbCreateWalletReq.setCurrencyIds(Collections.singletonList(FbConstant.curCode.get(commonReq.getCurrency())));
			}else {
				if (commonReq.getCurrencyList().stream().map(FbConstant.curCode::get).anyMatch(Objects::isNull))
					return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
				List<Integer> list = commonReq.getCurrencyList().stream().map(FbConstant.curCode::get).distinct().collect(Collectors.toList());
				fbCreateWalletReq.setCurrencyIds(list);
			}
			fbCreateWalletReq.setMerchantUserId(commonReq.getLoginName());
			// Starts as SUCCESS. It is replaced only when the chosen call fails, so an unmatched
			// createType returns this object unchanged.
			BaseCommonResp commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
			String createType = commonReq.getCreateType();
			// Placeholder responses exist so both switches can reference the two variables. Only
			// the one matching createType is replaced by a real processor result.
			FbCreateResp fbCreateResp = new FbCreateResp();
			FbCreateWalletResp fbCreateWalletResp = new FbCreateWalletResp();
			// First pass: performs the remote call for the chosen type and, on success, puts the
			// returned data's string form into the detail.
			switch (createType){
				case "1":
					fbCreateResp = fbProcessor.create(fbCreateReq);
					if(fbCreateResp.getSuccess()) {
						commonResp.setDetail(fbCreateResp.getData().toString());
					}
					break;
				case "2":
					fbCreateWalletResp = fbProcessor.createWallet(fbCreateWalletReq);
					if(fbCreateWalletResp.getSuccess()) {
						commonResp.setDetail(fbCreateWalletResp.getData().toString());
					}
					break;
				default:
					break;
			}
			// Second pass: on failure, discards the SUCCESS response and builds one from the FB
			// error code translated through FbCodeEnum.
			switch (createType){
				case "1":
					if(!fbCreateResp.getSuccess()) {
						commonResp = new BaseCommonResp(FbCodeEnum.get(fbCreateResp.getCode()).get(),
								FbCodeEnum.get(fbCreateResp.getCode()).getMsg());
					}
					break;
				case "2":
					if(!fbCreateWalletResp.getSuccess()) {
						commonResp = new BaseCommonResp(FbCodeEnum.get(fbCreateWalletResp.getCode()).get(),
								FbCodeEnum.get(fbCreateWalletResp.getCode()).getMsg());
					}
					break;
				default:
					break;
			}
		    return commonResp;
        }
        /**
         * Sends the login, parses the JSON reply, and on success assembles the game launch URL
         * from the server addresses and token that FB returns.
         */
        @Override
		public LoginResp login(LoginReq commonReq) {
		    FbProcessor fbProcessor = new FbProcessor();
		    FbLoginReq fbLoginReq = new FbLoginReq();
		    fbLoginReq.setHost(commonReq.getHost());
			fbLoginReq.setPath(FbServiceEnum.LOGIN.getRealPath());
		    fbLoginReq.setMerchantCode(commonReq.getMerchantCode());
		    fbLoginReq.setTimestamp(commonReq.getTimestamp());
		    fbLoginReq.setMd5Key(commonReq.getMd5Key());
		    fbLoginReq.setMerchantUserId(commonReq.getLoginName());
		    fbLoginReq.setIp(commonReq.getLoginIp());
		    // Mobile devices (matched by id) send the literal "mobile". All other device types
		    // send their enum description.
		    fbLoginReq.setPlatForm(commonReq.getDeviceType().getId() == DeviceTypeEnum.MOBILE.getId() ? "mobile" : commonReq.getDeviceType().getDesc());
		    String loginResult = fbProcessor.login(fbLoginReq);
		    // The processor returns the raw JSON body, which is deserialized here into
		    // FbLoginResp.
		    FbLoginResp fbLoginResp = GsonUtil.getInstance().fromJson(loginResult, new TypeToken<FbLoginResp>() {}.getType());
		    LoginResp loginResp = null;
		    if (fbLoginResp.getSuccess()){
		    	loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
		    	StringBuilder url = new StringBuilder();
		    	FbLoginResp.LoginData data = fbLoginResp.getData();
		    	FbLoginResp.ServerInfo serverInfo = data.getServerInfo();
				// Only PC uses the PC address. Every other device type, mobile included, uses the
				// H5 address.
				if(commonReq.getDeviceType().equals(DeviceTypeEnum.PC)){
					url.append(serverInfo.getPcAddress());
				}else {
					url.append(serverInfo.getH5Address());
				}
				// The parameters follow the hash fragment, giving an address of the form
				// address/index.html#/?token=...&nickname=...&apiSrc=...&pushSrc=...&virtualAddress=...
				// .
				url.append("/index.html#/");
		    	url.append("?token=");
		    	url.append(data.getToken());
		    	url.append("&nickname=");
		    	url.append(commonReq.getLoginName());
		    	url.append("&apiSrc=");
		    	url.append(serverInfo.getApiServerAddress());
				url.append("&pushSrc=");
				url.append(serverInfo.getPushServerAddress());
		    	url.append("&virtualAddress=");
		    	url.append(serverInfo.getVirtualAddress());
		    	// platformName is appended only when the caller supplied a non-empty platform.
		    	if(!StringUtil.isEmpty(commonReq.getPlatform())){
					url.append("&platformName=");
					url.append(commonReq.getPlatform());
				}
				// currencyId and cbs both carry the same FB currency id mapped from the request
				// currency.
				if(commonReq.getCurrency() != null){
		    		url.append("&currencyId=");
		    		url.append(FbConstant.curCode.get(commonReq.getCurrency()));
					url.append("&cbs=");
					url.append(FbConstant.curCode.get(commonReq.getCurrency()));
				}
				loginResp.setUrl(url.toString());
			}else {
				// On failure no URL is set. The response carries only the translated FB error code
				// and message.
				loginResp = new LoginResp(FbCodeEnum.get(fbLoginResp.getCode()).get(), FbCodeEnum.get(fbLoginResp.getCode()).getMsg());
			}
		    return loginResp;
		}
	    /**
	     * The caller's transferNo is sent as the FB businessId. The reply is parsed from JSON and
	     * reduced to SUCCESS or the translated FB error.
	     */
	    @Override
		public BaseCommonResp deposit(DepositReq commonReq) {
		    FbProcessor fbProcessor = new FbProcessor();
		    FbDepositReq fbDepositReq = new FbDepositReq();
		    fbDepositReq.setHost(commonReq.getHost());
			fbDepositReq.setPath(FbServiceEnum.DEPOSIT.getRealPath());
		    fbDepositReq.setMerchantCode(commonReq.getMerchantCode());
		    fbDepositReq.setTimestamp(commonReq.getTimestamp());
		    fbDepositReq.setMd5Key(commonReq.getMd5Key());
		    fbDepositReq.setAmount(commonReq.getAmount());
		    fbDepositReq.setBusinessId(commonReq.getTransferNo());
		    // When no currency is given, the currency id stays unset on the FB request.
		    if (commonReq.getCurrency() != null)
		    	fbDepositReq.setCurrencyId(FbConstant.curCode.get(commonReq.getCurrency()));
		    fbDepositReq.setMerchantUserId(commonReq.getLoginName());
			String depositResult = fbProcessor.deposit(fbDepositReq);
			BaseCommonResp commonResp = null;
		    FbDepositResp fbDepositResp = GsonUtil.getInstance().fromJson(depositResult, new TypeToken<FbDepositResp>() {}.getType());
			if(fbDepositResp.getSuccess()) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
			}else {
				commonResp = new BaseCommonResp(FbCodeEnum.get(fbDepositResp.getCode()).get(),
						FbCodeEnum.get(fbDepositResp.getCode()).getMsg());
			}
		    return commonResp;
		}
		/**
		 * Builds an FbDepositReq and calls the processor's deposit method just as deposit does.
		 * Only the WITHDRAW path differs, so the path alone selects the withdraw endpoint.
		 */
		@Override
		public BaseCommonResp withdraw(WithDrawReq commonReq) {
		    FbProcessor fbProcessor = new FbProcessor();
			FbDepositReq fbDepositReq = new FbDepositReq();
			fbDepositReq.setHost(commonReq.getHost());
			fbDepositReq.setPath(FbServiceEnum.WITHDRAW.getRealPath());
			fbDepositReq.setMerchantCode(commonReq.getMerchantCode());
			fbDepositReq.setTimestamp(commonReq.getTimestamp());
			fbDepositReq.setMd5Key(commonReq.getMd5Key());
			fbDepositReq.setAmount(commonReq.getAmount());
			fbDepositReq.setBusinessId(commonReq.getTransferNo());
			if (commonReq.getCurrency() != null)
				fbDepositReq.setCurrencyId(FbConstant.curCode.get(commonReq.getCurrency()));
			fbDepositReq.setMerchantUserId(commonReq.getLoginName());
			// Sent through the deposit call, but it reaches the withdraw endpoint through the path
			// set above.
			String depositResult = fbProcessor.deposit(fbDepositReq);
			BaseCommonResp commonResp = null;
			FbDepositResp fbDepositResp = GsonUtil.getInstance().fromJson(depositResult, new TypeToken<FbDepositResp>() {}.getType());
			if(fbDepositResp.getSuccess()) {
				commonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
			}else {
				commonResp = new BaseCommonResp(FbCodeEnum.get(fbDepositResp.getCode()).get(),
						FbCodeEnum.get(fbDepositResp.getCode()).getMsg());
			}
			return commonResp;
		}
		/**
		 * VersionEnum.V1 queries the single-balance endpoint. Any other version queries BALANCE_V2
		 * and returns one entry per wallet.
		 */
		@Override
	public BalanceResp balance(BalanceReq commonReq) {
		FbProcessor fbProcessor = new FbProcessor();
		FbBalanceReq fbBalanceReq = new FbBalanceReq();
		fbBalanceReq.setHost(commonReq.getHost());
		fbBalanceReq.setMerchantCode(commonReq.getMerchantCode());
		fbBalanceReq.setTimestamp(commonReq.getTimestamp());
		fbBalanceReq.setMd5Key(commonReq.getMd5Key());
		fbBalanceReq.setMerchantUserId(commonReq.getLoginName());
		BalanceResp balanceResp = null;
		if (commonReq.getVersionEnum().equals(VersionEnum.V1)){
			fbBalanceReq.setPath(FbServiceEnum.BALANCE.getRealPath());
			FbBalanceResp fbBalanceResp = fbProcessor.balance(fbBalanceReq);
			if(fbBalanceResp.getSuccess()) {
				balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				FbBalanceResp.BalanceData data = fbBalanceResp.getData();
				// Only the V1 branch fills the top-level balance and currency. The V2 branch
				// reports these per wallet instead.
				balanceResp.setBalance(new BigDecimal(data.getBalance()));
				balanceResp.setName(data.getMerchantUserId());
				// Maps the FB currency id back to a platform currency. When the id is unknown, the
				// currency name is an empty string.
				CurrencyEnum currEnum = FbConstant.getEnumByCode(data.getCurrencyId());
				balanceResp.setCurrency(null == currEnum ? "" : currEnum.getName());
				balanceResp.setUserId(data.getUserId());
			} else {
				balanceResp = new BalanceResp(FbCodeEnum.get(fbBalanceResp.getCode()).get(),
						FbCodeEnum.get(fbBalanceResp.getCode()).getMsg());
			}
		}else {
			fbBalanceReq.setPath(FbServiceEnum.BALANCE_V2.getRealPath());
			FbBalanceRespV2 fbBalanceRespV2 = fbProcessor.balanceV2(fbBalanceReq);
			if (fbBalanceRespV2.getSuccess()){
				balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				FbBalanceRespV2.BalanceDataV2 data = fbBalanceRespV2.getData();
				balanceResp.setName(data.getMerchantUserId());
				// The V2 user id is converted to a string to fit the common response.
				balanceResp.setUserId(data.getUserId().toString());
				List<FbBalanceRespV2.BalanceDataV2.Wallets> wallets = data.getWallets();
				ArrayList<BalanceResp.WalletsBalance> walletsBalances = new ArrayList<>();
				// Creates one WalletsBalance per FB wallet, in FB's order, with the same
				// empty-string fallback for unknown currency ids.
				for (FbBalanceRespV2.BalanceDataV2.Wallets wallet : wallets) {
					BalanceResp.WalletsBalance walletsBalance = new BalanceResp.WalletsBalance();
					walletsBalance.setBalance(wallet.getBalance());
					CurrencyEnum currEnum = FbConstant.getEnumByCode(wallet.getCurrencyId());
					walletsBalance.setCurrency(null == currEnum ? "" : currEnum.getName());
					walletsBalances.add(walletsBalance);
				}
				balanceResp.setWalletsBalance(walletsBalances);
			} else {
				balanceResp = new BalanceResp(FbCodeEnum.get(fbBalanceRespV2.getCode()).get(),
						FbCodeEnum.get(fbBalanceRespV2.getCode()).getMsg());
			}
		}
		return balanceResp;
	}
	/**
	 * Looks up a transfer by the caller's transferNo. The transfer type code comes from the
	 * request's FB transfer type enum.
	 */
	@Override
	public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
		FbProcessor fbProcessor = new FbProcessor();
		FbTransferReq fbTransferReq = new FbTransferReq();
		fbTransferReq.setHost(commonReq.getHost());
		fbTransferReq.setPath(FbServiceEnum.CHECK_TRANSFER.getRealPath());
		fbTransferReq.setMerchantCode(commonReq.getMerchantCode());
		fbTransferReq.setTimestamp(commonReq.getTimestamp());
		fbTransferReq.setMd5Key(commonReq.getMd5Key());
		fbTransferReq.setBusinessId(commonReq.getTransferNo());
		fbTransferReq.setMerchantUserId(commonReq.getLoginName());
		fbTransferReq.setTransferType(commonReq.getFbTransferTypeEnm().getCode());
		String transferResult = fbProcessor.queryTransfer(fbTransferReq);
		QueryTransferResp balanceResp = null;
		FbTransferResp fbTransferResp = GsonUtil.getInstance().fromJson(transferResult, new TypeToken<FbTransferResp>() {}.getType());
		if (fbTransferResp.getSuccess()){
			balanceResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
			FbTransferResp.TransferData data = fbTransferResp.getData();
			// FB status 1 becomes transferStatus 0, and any other status becomes 1. For example,
			// status 1 gives 0 and status 2 gives 1.
			balanceResp.setTransferStatus(data.getStatus() == 1 ? 0 : 1);
			balanceResp.setAmount(data.getAmount());
			balanceResp.setCurrentBalance(data.getAfterTransferAmount());
			balanceResp.setEventTime(data.getCreateTime());
			// Translates currency ids with FbCurrencyEnum here rather than FbConstant, so an
			// unmatched id yields an empty currency name.
			FbCurrencyEnum currEnum = FbCurrencyEnum.get(data.getCurrencyId());
			balanceResp.setCurrency(null == currEnum ? "" : currEnum.getName());
			// The returned transferNo is FB's record id, not the businessId the caller sent.
			balanceResp.setTransferNo(data.getId());
			balanceResp.setPreviousBalance(data.getBeforeTransferAmount());
		} else {
			balanceResp = new QueryTransferResp(FbCodeEnum.get(fbTransferResp.getCode()).get(),
					FbCodeEnum.get(fbTransferResp.getCode()).getMsg());
		}
		return balanceResp;
	}
	/**
	 * Works in two stages. It first fetches the report file ids for the start/end window, then
	 * fetches each file's JSON records, reusing the same request object.
	 */
	@Override
	public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
		FbProcessor fbProcessor = new FbProcessor();
		FbBetOrderReq fbBetOrderReq = new FbBetOrderReq();
		fbBetOrderReq.setHost(commonReq.getHost());
		fbBetOrderReq.setPath(FbServiceEnum.GET_REPORT_FILE.getRealPath());
		fbBetOrderReq.setMerchantCode(commonReq.getMerchantCode());
		fbBetOrderReq.setTimestamp(commonReq.getTimestamp());
		fbBetOrderReq.setMd5Key(commonReq.getMd5Key());
		fbBetOrderReq.setStartTime(commonReq.getStartTime());
		fbBetOrderReq.setEndTime(commonReq.getEndTime());
		String fileIdsResult = fbProcessor.betFileIds(fbBetOrderReq);
		QueryBetRecordListResp queryBetRecordListResp = new QueryBetRecordListResp();
		FbBetFileIdsResp fbBetFileIdsResp = GsonUtil.getInstance().fromJson(fileIdsResult, new TypeToken<FbBetFileIdsResp>() {}.getType());
		if(fbBetFileIdsResp.getSuccess()){
			List<FbBetFileIdsResp.FileIdsData> data = fbBetFileIdsResp.getData();
			// The path is switched to the JSON report endpoint once, before the loop. Each
			// iteration then changes only the fileId on the shared request.
			fbBetOrderReq.setPath(FbServiceEnum.GET_REPORT_JSON.getRealPath());
			// keep only the highest version of each order across all report files
			Map<String, FbBetOrderResp.BetOrderData> collect = new HashMap<>();
			for (FbBetFileIdsResp.FileIdsData datum : data) {
					fbBetOrderReq.setFileId(datum.getFileId());
					String betRecordsResult = fbProcessor.betRecords(fbBetOrderReq);
					FbBetOrderResp fbBetOrderResp = GsonUtil.getInstance().fromJson(betRecordsResult, new TypeToken<FbBetOrderResp>() {}.getType());
					// A file whose fetch fails is skipped. The overall response is still SUCCESS
					// and holds the records from the other files.
					if(fbBetOrderResp.getSuccess()) {
						List<FbBetOrderResp.BetOrderData> orderData = fbBetOrderResp.getData();
						for (FbBetOrderResp.BetOrderData orderDatum : orderData) {
							// Deduplicates by order id. For example, if order A has version 2 in
							// one file and version 3 in another, version 3 is kept. With equal
							// versions, the first one seen stays.
							if(!collect.containsKey(orderDatum.getId())) {
								collect.put(orderDatum.getId(),orderDatum);
							}else {
								FbBetOrderResp.BetOrderData orderDataMap = collect.get(orderDatum.getId());
								if(orderDataMap.getVersion() < orderDatum.getVersion()) {
									collect.put(orderDatum.getId(),orderDatum);
								}
							}
						}
					}
			}
			// Records come out in HashMap iteration order, which is not the order of the files or
			// of FB.
			List<FbBetOrderResp.BetOrderData> dataArrayList = new ArrayList<>(collect.values());
			// Converts the surviving FB orders into the platform's common BetRecord form.
			List<BetRecord> betRecords = FbStandardDataRevert.dataRevert(dataArrayList);
			queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),
					CodeMsgEnum.SUCCESS.getMsg());
			queryBetRecordListResp.setRecord(betRecords);
		}else {
			// Failure to get the file ids returns the translated FB error with no records.
			queryBetRecordListResp = new QueryBetRecordListResp(FbCodeEnum.get(fbBetFileIdsResp.getCode()).get(),
					FbCodeEnum.get(fbBetFileIdsResp.getCode()).getMsg());
		}
		return queryBetRecordListResp;
	}
}
