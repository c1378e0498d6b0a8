/*
 * Maps the platform's generic player operations onto the Ebet interface: register, game launch,
 * password reset, balance, deposit, withdraw, transfer check and bet log. Each operation first
 * checks the request fields it depends on and returns a platform error code at once if one is
 * missing. It then copies the request into an Ebet request object, takes the endpoint path from
 * EbetServiceEnum, sends it through a new EbetProcessor, and turns Ebet's string code into a
 * platform code. Every non-success code goes through getErrorBaseCommonResp. Any exception becomes
 * HTTP_SEND_ERROR. The handler has no fields besides its logger.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.EbetStandardDataRevert;
import com.pm.internal.ebet.enums.EBetCodeEnum;
import com.pm.internal.ebet.enums.EbetLanguageCodeEnum;
import com.pm.internal.ebet.enums.EbetServiceEnum;
import com.pm.internal.ebet.processor.EbetProcessor;
import com.pm.internal.ebet.req.EbetCheckTransferStatusReq;
import com.pm.internal.ebet.req.EbetGetBalanceReq;
import com.pm.internal.ebet.req.EbetGetBetLogReq;
import com.pm.internal.ebet.req.EbetNewLaunchGameReq;
import com.pm.internal.ebet.req.EbetPagination;
import com.pm.internal.ebet.req.EbetPerformTransferReq;
import com.pm.internal.ebet.req.EbetRegisterReq;
import com.pm.internal.ebet.req.EbetResetPasswordReq;
import com.pm.internal.ebet.req.EbetResult;
import com.pm.internal.ebet.resp.data.EbetCheckTransferStatusResp;
import com.pm.internal.ebet.resp.data.EbetGetBalanceResp;
import com.pm.internal.ebet.resp.data.EbetGetBetLogResp;
import com.pm.internal.ebet.resp.data.EbetNewLaunchGameResp;
import com.pm.internal.ebet.resp.data.EbetPerformTransferResp;
import com.pm.internal.ebet.resp.data.EbetRegisterResp;
import com.pm.internal.ebet.resp.data.EbetResetPasswordResp;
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
import com.pm.resp.BetRecord;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * No method here throws to its caller. A failed early check returns from inside the try, an Ebet
 * failure is mapped to a platform code, and an exception is caught and logged at warn with the
 * merchant code plus the player name or time range.
 */
public class EbetGameHandler extends DefaultHandler {

	private static final Logger log = LoggerFactory.getLogger(EbetGameHandler.class);

	/**
	 * Registers a player with Ebet, sending the login name as playerId. Currency must be present
	 * because its name is sent. A successful reply carries only the success code and message, with
	 * no payload.
	 */
	@Override
	public BaseCommonResp create(CreateReq createReq) {
		BaseCommonResp baseCommonResp = null;
		try {
			// 校验货币是否有效
			CurrencyEnum currency = createReq.getCurrency();
			// Checking here gives INVALID_CURRENCY instead of a NullPointerException at getName
			// below, which the catch would turn into HTTP_SEND_ERROR.
			if(null == currency) {
				return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(), CodeMsgEnum.INVALID_CURRENCY.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.CREATE;

			// 组装Ebet接口请求参数
			EbetRegisterReq registerReq = new EbetRegisterReq();
			registerReq.setHost(createReq.getHost());
			// Each operation sets its own service enum path with the caller's host and version, so
			// the same processor class serves every endpoint.
			registerReq.setPath(serviceEnum.getRealPath());
			registerReq.setVersionEnum(createReq.getVersionEnum());
			registerReq.setMerchantCode(createReq.getMerchantCode());
			registerReq.setPlayerId(createReq.getLoginName());
			registerReq.setCurrency(createReq.getCurrency().getName());
			registerReq.setPassword(createReq.getPassword());

			// Country is not null-checked. A null country throws here, and the caller gets
			// HTTP_SEND_ERROR rather than a validation code.
			registerReq.setCountry(createReq.getCountry().getCode());
			registerReq.setSex(createReq.getSex());
			registerReq.setBirthDate(createReq.getBirthDate());

			EbetProcessor ebetProcessor = new EbetProcessor();
			EbetRegisterResp gameResp = ebetProcessor.create(registerReq);

			// Ebet returns its code as a string, and it is parsed so it can be compared with
			// EBetCodeEnum.SUCCESS. A non-numeric code throws NumberFormatException, which the
			// catch reports as HTTP_SEND_ERROR. Every method below follows the same pattern.
			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
			} else {
				// The parsed int is used to look up the platform code. The raw string is passed as
				// well so the response keeps Ebet's exact value as originCode.
				baseCommonResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new BaseCommonResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			// Validation, the processor call and code parsing all report failure under this one
			// code. The log keeps only the exception message, not the stack trace.
			baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Ebet用户注册发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
		}
		return baseCommonResp;
	}

	/**
	 * Launches a game. It checks wallet, game code, language and device type in that order and
	 * returns the code of the first check that fails. It then asks Ebet for a launch URL. On
	 * success it copies the URL, Ebet's player id and password, and the session token into the
	 * response.
	 */
	@Override
	public LoginResp login(LoginReq loginReq) {
		LoginResp loginResp = null;
		try {
			// 初步校验产品钱包
			ProductWalletEnum productWallet = loginReq.getProductWallet();
			// The null test runs first, so getCode is never called on a null wallet. The second
			// test rejects a wallet whose code ProductWalletEnum.getProductWallet does not
			// resolve.
			if(null == loginReq.getProductWallet() || null == ProductWalletEnum.getProductWallet(productWallet.getCode())) {
				return new LoginResp(CodeMsgEnum.INVALID_PRODUCT_WALLET.getCode(), CodeMsgEnum.INVALID_PRODUCT_WALLET.getMsg());
			}

			// 校验游戏code
			if(null == loginReq.getGameCode()) {
				return new LoginResp(CodeMsgEnum.INVALID_GAME_CODE.getCode(), CodeMsgEnum.INVALID_GAME_CODE.getMsg());
			}

			// 校验语言code
			LanguageEnum languageEnum = loginReq.getLang();
			// The platform language is translated to Ebet's own language code. A null result is
			// rejected here, before any request is built.
			EbetLanguageCodeEnum ebetLanguageCodeEnum = LanguageCodeParser.parseEbetLanguage(languageEnum);
			if(null == ebetLanguageCodeEnum) {
				return new LoginResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(), CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = null;
			// Device type picks the endpoint: PC uses LOGIN_PC, H5 uses LOGIN_MOBILE, and any
			// other id returns DEVICE_TYPE_NOT_EXIST. getDeviceType is not null-checked, so a
			// missing device type ends in the catch.
			if(DeviceTypeEnum.PC.getId() == loginReq.getDeviceType().getId()) {
				serviceEnum = EbetServiceEnum.LOGIN_PC;
			} else if(DeviceTypeEnum.H5.getId() == loginReq.getDeviceType().getId()) {
				serviceEnum = EbetServiceEnum.LOGIN_MOBILE;
			} else {
				return new LoginResp(CodeMsgEnum.DEVICE_TYPE_NOT_EXIST.getCode(), CodeMsgEnum.DEVICE_TYPE_NOT_EXIST.getMsg());
			}

			// 组装Ebet接口请求参数
			EbetNewLaunchGameReq launchGameReq = new EbetNewLaunchGameReq();
			launchGameReq.setHost(loginReq.getHost());
			launchGameReq.setPath(serviceEnum.getRealPath());
			launchGameReq.setVersionEnum(loginReq.getVersionEnum());
			launchGameReq.setMerchantCode(loginReq.getMerchantCode());
			launchGameReq.setPlayerId(loginReq.getLoginName());
			// Ebet receives the game enum's code and the Ebet language name, not the platform's
			// own values.
			launchGameReq.setGameCode(loginReq.getGameCode().getCode());
			launchGameReq.setLanguage(ebetLanguageCodeEnum.getName());
			launchGameReq.setIpAddress(loginReq.getLoginIp());
			launchGameReq.setProductWallet(loginReq.getProductWallet().getCode());
			launchGameReq.setHttp(loginReq.getHttp()); //是否用HTTP
			launchGameReq.setIsDownload(loginReq.getIsDownload()); //是否要下载
			launchGameReq.setLobbyURL(loginReq.getBackurl()); //返回会员中心的网址
			launchGameReq.setTray(loginReq.getTray());

			// Route, bet limit, room and trial options are copied without any check.
			launchGameReq.setRoute(loginReq.getRoute());
			launchGameReq.setBetLimitID(loginReq.getBetLimitID());
			launchGameReq.setRoomId(loginReq.getRoomId());

			launchGameReq.setShowTrial(loginReq.getShowTrial());

			EbetProcessor ebetProcessor = new EbetProcessor();
			EbetNewLaunchGameResp gameResp = ebetProcessor.login(launchGameReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// The response's login name and password come from Ebet's reply, not from the
				// request, so callers see the player id and password Ebet reports.
				loginResp.setUrl(gameResp.getGameUrl());
				loginResp.setLoginName(gameResp.getPlayerID());
				loginResp.setPassword(gameResp.getPlayerPassword());
				loginResp.setToken(gameResp.getSessionToken());
			} else {
				// Passing a new LoginResp keeps the result typed as LoginResp through the generic
				// mapper.
				loginResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new LoginResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("进入Ebet游戏发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
		}
		return loginResp;
	}

	/**
	 * Sends only the login name and new password to Ebet's reset endpoint. No request field is
	 * validated before the call.
	 */
	@Override
	public BaseCommonResp modifyPassword(ModifyPasswordReq modifyPasswordReq) {
		BaseCommonResp modifyPasswordResp = null;
		try {
			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.RESET_PASSWORD;

			// 组装Ebet接口请求参数
			EbetResetPasswordReq resetPasswordReq = new EbetResetPasswordReq();
			resetPasswordReq.setHost(modifyPasswordReq.getHost());
			resetPasswordReq.setPath(serviceEnum.getRealPath());
			resetPasswordReq.setVersionEnum(modifyPasswordReq.getVersionEnum());
			resetPasswordReq.setMerchantCode(modifyPasswordReq.getMerchantCode());
			resetPasswordReq.setPlayerId(modifyPasswordReq.getLoginName());
			resetPasswordReq.setPassword(modifyPasswordReq.getNewPassword());

			EbetProcessor processor = new EbetProcessor();
			EbetResetPasswordResp gameResp = processor.modifyPassword(resetPasswordReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
			} else {
				modifyPasswordResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new BaseCommonResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			modifyPasswordResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Ebet重置游戏登陆密码发生异常.merchantCode:{},userName:{},error:{}", modifyPasswordReq.getMerchantCode(), modifyPasswordReq.getLoginName(), e.getMessage());
		}
		return modifyPasswordResp;
	}

	/**
	 * Reads a player's balance in one product wallet. The currency comes from Ebet's reply, not
	 * from the request.
	 */
	@Override
	public BalanceResp balance(BalanceReq balanceReq) {
		BalanceResp balanceResp = null;
		try {
			// 初步校验产品钱包
			ProductWalletEnum productWallet = balanceReq.getProductWallet();
			if(null == balanceReq.getProductWallet() || null == ProductWalletEnum.getProductWallet(productWallet.getCode())) {
				return new BalanceResp(CodeMsgEnum.INVALID_PRODUCT_WALLET.getCode(), CodeMsgEnum.INVALID_PRODUCT_WALLET.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.GET_BALANCE;

			// 组装Ebet接口请求参数
			EbetGetBalanceReq ebetGetBalanceReq = new EbetGetBalanceReq();
			ebetGetBalanceReq.setHost(balanceReq.getHost());
			ebetGetBalanceReq.setPath(serviceEnum.getRealPath());
			ebetGetBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
			ebetGetBalanceReq.setMerchantCode(balanceReq.getMerchantCode());
			ebetGetBalanceReq.setPlayerId(balanceReq.getLoginName());
			ebetGetBalanceReq.setProductWallet(balanceReq.getProductWallet().getCode());

			EbetProcessor ebetProcessor = new EbetProcessor();
			EbetGetBalanceResp gameResp = ebetProcessor.balance(ebetGetBalanceReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				balanceResp.setCurrency(gameResp.getCurrency());
				// Rounds half-up to four decimals: 12.34565 becomes 12.3457 and 3.2 becomes
				// 3.2000. A null balance in a success reply throws and is reported as
				// HTTP_SEND_ERROR.
				balanceResp.setBalance(gameResp.getBalance().setScale(4, RoundingMode.HALF_UP));
			} else {
				balanceResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new BalanceResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Ebet会员余额查询发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
		}
		return balanceResp;
	}

	/**
	 * Moves funds into the player's Ebet wallet. transferNo is sent as Ebet's transactionId, the
	 * same id queryTransfer later uses to look up the transfer's state.
	 */
	@Override
	public BaseCommonResp deposit(DepositReq depositReq) {
		BaseCommonResp baseCommonResp = null;
		try {
			// 初步校验产品钱包
			ProductWalletEnum productWallet = depositReq.getProductWallet();
			if(null == depositReq.getProductWallet() || null == ProductWalletEnum.getProductWallet(productWallet.getCode())) {
				return new BaseCommonResp(CodeMsgEnum.INVALID_PRODUCT_WALLET.getCode(), CodeMsgEnum.INVALID_PRODUCT_WALLET.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.DEPOSIT;

			// 组装Ebet接口请求参数
			EbetPerformTransferReq ebetDepositReq = new EbetPerformTransferReq();
			ebetDepositReq.setHost(depositReq.getHost());
			ebetDepositReq.setPath(serviceEnum.getRealPath());
			ebetDepositReq.setVersionEnum(depositReq.getVersionEnum());
			ebetDepositReq.setMerchantCode(depositReq.getMerchantCode());
			ebetDepositReq.setPlayerId(depositReq.getLoginName());
			ebetDepositReq.setProductWallet(depositReq.getProductWallet().getCode());
			// The amount goes out with two decimals, rounded half-up: 10.005 is sent as 10.01 and
			// 7 as 7.00. A null amount throws and ends in the catch.
			ebetDepositReq.setAmount(depositReq.getAmount().setScale(2, RoundingMode.HALF_UP));
			ebetDepositReq.setTransactionId(depositReq.getTransferNo());

			EbetProcessor ebetProcessor = new EbetProcessor();
			EbetPerformTransferResp gameResp = ebetProcessor.deposit(ebetDepositReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				baseCommonResp.setDetail(gameResp.getStatus());// 存放ebet的转账状态，不作为错误码含义
			} else {
				baseCommonResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new BaseCommonResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Ebet转账上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
		}
		return baseCommonResp;
	}

	/**
	 * Uses the same transfer request type as deposit but the WITHDRAW endpoint. The direction is
	 * carried by the sign of the amount.
	 */
	@Override
	public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
		BaseCommonResp baseCommonResp = null;
		try {
			// 初步校验产品钱包
			ProductWalletEnum productWallet = withDrawReq.getProductWallet();
			if(null == withDrawReq.getProductWallet() || null == ProductWalletEnum.getProductWallet(productWallet.getCode())) {
				return new BaseCommonResp(CodeMsgEnum.INVALID_PRODUCT_WALLET.getCode(), CodeMsgEnum.INVALID_PRODUCT_WALLET.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.WITHDRAW;

			// 组装Ebet接口请求参数
			EbetPerformTransferReq ebetWithdrawReq = new EbetPerformTransferReq();
			ebetWithdrawReq.setHost(withDrawReq.getHost());
			ebetWithdrawReq.setPath(serviceEnum.getRealPath());
			ebetWithdrawReq.setVersionEnum(withDrawReq.getVersionEnum());
			ebetWithdrawReq.setMerchantCode(withDrawReq.getMerchantCode());
			ebetWithdrawReq.setPlayerId(withDrawReq.getLoginName());
			ebetWithdrawReq.setProductWallet(withDrawReq.getProductWallet().getCode());
			// The amount is rounded to two places and then negated, so a withdrawal of 10.005 is
			// sent as -10.01. A positive amount is expected, since a negative one would be sent as
			// positive, in the deposit direction.
			ebetWithdrawReq.setAmount(withDrawReq.getAmount().setScale(2, RoundingMode.HALF_UP).negate());
			ebetWithdrawReq.setTransactionId(withDrawReq.getTransferNo());

			EbetProcessor ebetProcessor = new EbetProcessor();
			EbetPerformTransferResp gameResp = ebetProcessor.withdraw(ebetWithdrawReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// As in deposit, Ebet's transfer status is kept in detail on success, and the code
				// field still says SUCCESS.
				baseCommonResp.setDetail(gameResp.getStatus());// 存放ebet的转账状态，不作为错误码含义
			} else {
				baseCommonResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new BaseCommonResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Ebet转账下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
		}
		return baseCommonResp;
	}

	/**
	 * Looks up a transfer by the transferNo used as transactionId in deposit or withdraw, and
	 * reports its state as an integer.
	 */
	@Override
	public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
		QueryTransferResp queryTransferResp = null;
		try {
			// 初步校验产品钱包
			ProductWalletEnum productWallet = queryTransferReq.getProductWallet();
			if(null == queryTransferReq.getProductWallet() || null == ProductWalletEnum.getProductWallet(productWallet.getCode())) {
				return new QueryTransferResp(CodeMsgEnum.INVALID_PRODUCT_WALLET.getCode(), CodeMsgEnum.INVALID_PRODUCT_WALLET.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.CHECK_TRANSFER_STATUS;

			// 组装Ebet接口请求参数
			EbetCheckTransferStatusReq ebetCheckTransferStatusReq = new EbetCheckTransferStatusReq();
			ebetCheckTransferStatusReq.setHost(queryTransferReq.getHost());
			ebetCheckTransferStatusReq.setPath(serviceEnum.getRealPath());
			ebetCheckTransferStatusReq.setVersionEnum(queryTransferReq.getVersionEnum());
			ebetCheckTransferStatusReq.setMerchantCode(queryTransferReq.getMerchantCode());
			ebetCheckTransferStatusReq.setPlayerId(queryTransferReq.getLoginName());
			ebetCheckTransferStatusReq.setTransactionId(queryTransferReq.getTransferNo());
			ebetCheckTransferStatusReq.setProductWallet(queryTransferReq.getProductWallet().getCode());

			EbetProcessor ebetProcessor = new EbetProcessor();
			EbetCheckTransferStatusResp gameResp = ebetProcessor.queryTransfer(ebetCheckTransferStatusReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

				// 转账状态映射：approved为0，declined为1，processed为2，其余为-1
				String transferStatusStr = gameResp.getStatus();
				// -1 is the starting value, so a null status stays -1 as well. Matching ignores
				// case, so "APPROVED" and "approved" both give 0.
				Integer transferStatus = -1;
				if(null != transferStatusStr) {
					if("approved".equalsIgnoreCase(transferStatusStr)) {
						transferStatus = 0;
					} else if("declined".equalsIgnoreCase(transferStatusStr)) {
						transferStatus = 1;
					} else if("processed".equalsIgnoreCase(transferStatusStr)) {
						transferStatus = 2;
					}

				}
				queryTransferResp.setTransferStatus(transferStatus);
			} else {
				// A non-success reply leaves transferStatus unset. Callers must read the code
				// before trusting the status.
				queryTransferResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new QueryTransferResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			log.warn("Ebet转账结果查询发生异常.merchantCode:{},userName:{},error:{}", queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());
		}
		return queryTransferResp;
	}

	/**
	 * Fetches one page of bet records for a merchant between a start and an end time. Page index
	 * and size must be positive and currency present, and each failing check returns its own code.
	 */
	@Override
	public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
		QueryBetRecordListResp queryBetRecordListResp = null;
		try {
			// 初步校验产品钱包
			ProductWalletEnum productWallet = queryBetRecordListReq.getProductWallet();
			if(null == queryBetRecordListReq.getProductWallet() || null == ProductWalletEnum.getProductWallet(productWallet.getCode())) {
				return new QueryBetRecordListResp(CodeMsgEnum.INVALID_PRODUCT_WALLET.getCode(), CodeMsgEnum.INVALID_PRODUCT_WALLET.getMsg());
			}

			// 校验页码
			if(null == queryBetRecordListReq.getPageIndex() || queryBetRecordListReq.getPageIndex() <= 0) {
				return new QueryBetRecordListResp(CodeMsgEnum.PAGE_ERROR.getCode(), CodeMsgEnum.PAGE_ERROR.getMsg());
			}

			// 校验每一页数量
			if(null == queryBetRecordListReq.getPageSize() || queryBetRecordListReq.getPageSize() <= 0) {
				return new QueryBetRecordListResp(CodeMsgEnum.INVALID_PAGE_SIZE.getCode(), CodeMsgEnum.INVALID_PAGE_SIZE.getMsg());
			}

			// 校验货币是否有效
			CurrencyEnum currency = queryBetRecordListReq.getCurrency();
			if(null == currency) {
				return new QueryBetRecordListResp(CodeMsgEnum.INVALID_CURRENCY.getCode(), CodeMsgEnum.INVALID_CURRENCY.getMsg());
			}

			// 获取http请求path
			EbetServiceEnum serviceEnum = EbetServiceEnum.GET_BET_LOG;

			// 组装Ebet接口请求参数
			EbetGetBetLogReq ebetGetBetLogReq = new EbetGetBetLogReq();
			ebetGetBetLogReq.setHost(queryBetRecordListReq.getHost());
			ebetGetBetLogReq.setPath(serviceEnum.getRealPath());
			ebetGetBetLogReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
			ebetGetBetLogReq.setMerchantCode(queryBetRecordListReq.getMerchantCode());
			// Times use dots between hour, minute and second, for example 14.05.09, and are
			// formatted in the JVM's default time zone. A new SimpleDateFormat is built per call,
			// so no instance of that non-thread-safe class is shared across requests.
			ebetGetBetLogReq.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(queryBetRecordListReq.getStartTime()));
			ebetGetBetLogReq.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(queryBetRecordListReq.getEndTime()));
			// The checked page index and size are sent unchanged. The response's paging values
			// come from Ebet's reply, not from these.
			ebetGetBetLogReq.setPage(queryBetRecordListReq.getPageIndex());
			ebetGetBetLogReq.setPageSize(queryBetRecordListReq.getPageSize());
			ebetGetBetLogReq.setProductWallet(productWallet.getCode());
			ebetGetBetLogReq.setCurrency(currency.getName());

			EbetProcessor processor = new EbetProcessor();
			EbetGetBetLogResp gameResp = processor.queryBetRecordList(ebetGetBetLogReq);

			int respCode = Integer.valueOf(gameResp.getCode());
			if (respCode == EBetCodeEnum.SUCCESS.get()) {
				queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

				EbetPagination ebetPagination = gameResp.getPagination();
				// Paging fields come from Ebet's pagination block, so the returned page index and
				// size reflect what Ebet served. A success reply without pagination throws and
				// ends in the catch.
				queryBetRecordListResp.setPageSize(ebetPagination.getItemPerPage());
				queryBetRecordListResp.setPageIndex(ebetPagination.getCurrentPage());
				queryBetRecordListResp.setTotalRecord(ebetPagination.getTotalCount());
				queryBetRecordListResp.setTotalPage(ebetPagination.getTotalPage());

				List<EbetResult> details = gameResp.getResult();
				// EbetStandardDataRevert turns Ebet's result rows into platform BetRecords. The
				// original request is passed in as well, for whatever request data the conversion
				// needs.
				List<BetRecord> records = EbetStandardDataRevert.dataRevert(details, queryBetRecordListReq);

				queryBetRecordListResp.setRecord(records);
			} else {
				// On an Ebet error no paging fields or records are set, only the mapped code,
				// message, detail and originCode.
				queryBetRecordListResp = this.getErrorBaseCommonResp(respCode, gameResp.getMessage(), new QueryBetRecordListResp(), gameResp.getCode());
			}
		} catch (Exception e) {
			queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
			// Bet queries are keyed by merchant and time range rather than a player, so the log
			// records the range instead of a user name.
			log.warn("Ebet游戏记录查询发生异常.merchantCode:{},startTime:{},endTime:{},error:{}", queryBetRecordListReq.getMerchantCode(),
					queryBetRecordListReq.getStartTime(), queryBetRecordListReq.getEndTime(), e.getMessage());
		}
		return queryBetRecordListResp;
	}

	/**
	 * 进行错误码转化，获取错误描述
	 * @param code Ebet返回码
	 * @param message Ebet返回信息，存入detail
	 * @param entity 待填充的响应对象
	 * @param originCode Ebet原始返回码
	 * @return 填充后的响应对象
	 */
	private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity, String originCode) {
		// Looks up Ebet's numeric code in EBetCodeEnum and maps that entry to a platform
		// CodeMsgEnum through ResponseCodeParser. The platform code and message overwrite the
		// entity's, Ebet's message goes to detail, and its raw string code to originCode. Being
		// generic, it fills and returns the instance each caller passed in, typed as that caller's
		// response class.
		EBetCodeEnum eBetCodeEnum = EBetCodeEnum.get(code.intValue());
		CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(eBetCodeEnum);
		entity.setCode(codeMsgEnum.getCode());
		entity.setMessage(codeMsgEnum.getMsg());
		entity.setDetail(message);
		entity.setOriginCode(originCode);
		return entity;
	}

}
