/*
 * Translates the platform's standard game requests (register, login, deposit, withdraw, balance,
 * desk list, kick-out, transfer lookup, bet-record fetch, bet limits) into calls on the RCGZR
 * vendor API and turns the vendor's answers back into standard responses. Every public method
 * follows the same path: check the keys and client id, build a vendor request carrying host, md5
 * key, AES key, service path and version, add client-id and timestamp headers, and call a new
 * RCGZRProcessor with the DES key. A success msgID leads to field mapping. Any other msgID goes
 * through getErrorBaseCommonResp, and any exception becomes HTTP_SEND_ERROR. No state is shared
 * between calls except the logger. Login alone needs two vendor calls in order: first a URL token,
 * then the game login.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.RCGZRStandardDataRevert;
import com.pm.internal.rcgzr.enums.RCGZRCodeEnum;
import com.pm.internal.rcgzr.enums.RCGZRLanguageCodeEnum;
import com.pm.internal.rcgzr.enums.RCGZRServiceEnum;
import com.pm.internal.rcgzr.processor.RCGZRProcessor;
import com.pm.internal.rcgzr.req.RCGZRBalanceReq;
import com.pm.internal.rcgzr.req.RCGZRBetLimitReq;
import com.pm.internal.rcgzr.req.RCGZRCreateReq;
import com.pm.internal.rcgzr.req.RCGZRDepositReq;
import com.pm.internal.rcgzr.req.RCGZRGetBetRecordListReq;
import com.pm.internal.rcgzr.req.RCGZRGetGameDeskReq;
import com.pm.internal.rcgzr.req.RCGZRGetTransferReq;
import com.pm.internal.rcgzr.req.RCGZRGetURLTokenReq;
import com.pm.internal.rcgzr.req.RCGZRLoginReq;
import com.pm.internal.rcgzr.req.RCGZROfflineReq;
import com.pm.internal.rcgzr.req.RCGZRWithdrawReq;
import com.pm.internal.rcgzr.resp.RCGZRBalanceResp;
import com.pm.internal.rcgzr.resp.RCGZRBetLimit;
import com.pm.internal.rcgzr.resp.RCGZRBetLimitResp;
import com.pm.internal.rcgzr.resp.RCGZRCreateResp;
import com.pm.internal.rcgzr.resp.RCGZRDepositResp;
import com.pm.internal.rcgzr.resp.RCGZRGameDesk;
import com.pm.internal.rcgzr.resp.RCGZRGameResp;
import com.pm.internal.rcgzr.resp.RCGZRGetBetRecordListResp;
import com.pm.internal.rcgzr.resp.RCGZRGetGameDeskResp;
import com.pm.internal.rcgzr.resp.RCGZRGetTransferResp;
import com.pm.internal.rcgzr.resp.RCGZRGetURLTokenResp;
import com.pm.internal.rcgzr.resp.RCGZRLoginResp;
import com.pm.internal.rcgzr.resp.RCGZROfflineResp;
import com.pm.internal.rcgzr.resp.RCGZRWithdrawResp;
import com.pm.req.BalanceReq;
import com.pm.req.BetLimitReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.GameDeskReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetLimit;
import com.pm.resp.BetLimitResp;
import com.pm.resp.BetRecord;
import com.pm.resp.GameDesk;
import com.pm.resp.GameDeskResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 描述:RCGZR真人接口处理实现
 * </p>
 **/
public class RCGZRGameHandler extends DefaultHandler {

   /**
    * Class-wide logger, used only in the catch blocks at warn level. It records e.getMessage() but
    * not the stack trace, so the log line is the only trace of a failed vendor call.
    */
   private static final Logger log = LoggerFactory.getLogger(RCGZRGameHandler.class);

   /**
    * RCGZR真人用户注册
    *
    * @param createReq 注册请求对象
    * @return 标准响应对象
    */
   @Override
   public BaseCommonResp create(CreateReq createReq) {
      // Stays null until the vendor call is answered. Every path through the try either returns
      // early or assigns it, and the catch assigns it too, so the method never returns null.
      BaseCommonResp baseCommonResp = null;
      try {

         // The checks run in a fixed order (AES key, DES key, client id, currency, language), and
         // the first missing value decides the error code. A request missing several values only
         // reports the first one.
         if (createReq.getAesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (createReq.getDesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (createReq.getClientId() == null) {
            return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // Currency is checked before language, so a request with neither is answered with
         // INVALID_CURRENCY.
         CurrencyEnum currency = createReq.getCurrency();
         if (null == currency) {
            return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(), CodeMsgEnum.INVALID_CURRENCY.getMsg());
         }
         // Language is required here as well as at login. The vendor account is created with a
         // language code, so a missing language stops registration before any network call.
         LanguageEnum languageEnum = createReq.getLang();
         if (null == languageEnum) {
            return new LoginResp(CodeMsgEnum.LANG_NOT_NULL.getCode(), CodeMsgEnum.LANG_NOT_NULL.getMsg());
         }
         // 转换为RCGZR语言代码
         RCGZRLanguageCodeEnum rcgzrLanguageCodeEnum = LanguageCodeParser.parseRCGZRLanguage(languageEnum);
         // parseRCGZRLanguage returns null for a platform language that has no RCGZR counterpart.
         // That case is reported as LANGUAGE_NOT_EXIST and kept apart from a missing language.
         if (null == rcgzrLanguageCodeEnum) {
            return new LoginResp(CodeMsgEnum.LANGUAGE_NOT_EXIST.getCode(), CodeMsgEnum.LANGUAGE_NOT_EXIST.getMsg());
         }

         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.CREATE;
         // For registration the merchant code fills both systemCode and webId. The deposit,
         // withdraw, balance, kick-out, transfer and bet-record requests instead use a fixed
         // literal for systemCode and keep the merchant code only in webId.
         RCGZRCreateReq registerReq = new RCGZRCreateReq();
         registerReq.setHost(createReq.getHost());
         registerReq.setMd5Key(createReq.getMd5Key());
         registerReq.setAesKey(createReq.getAesKey());
         registerReq.setPath(serviceEnum.getRealPath());
         registerReq.setVersionEnum(createReq.getVersionEnum());
         registerReq.setSystemCode(createReq.getMerchantCode());
         registerReq.setWebId(createReq.getMerchantCode());
         // The platform login name becomes the vendor userId and the nickname becomes the vendor
         // userName. Later calls address the same player through the same login name, so that name
         // must stay stable per player.
         registerReq.setUserId(createReq.getLoginName());
         registerReq.setAgentID(createReq.getAgentID());
         registerReq.setUserName(createReq.getNickName());
         registerReq.setTopBalance(createReq.getTopBalance());
         // The platform limitType is sent as the vendor groupLimitId. topBalance and openGameList
         // are passed through unchanged.
         registerReq.setGroupLimitId(createReq.getLimitType());
         // The vendor receives the currency by its enum name. This is safe from a null pointer
         // because currency was checked at the start of the method.
         registerReq.setCurrency(createReq.getCurrency().getName());
         registerReq.setLanguage(rcgzrLanguageCodeEnum.getCode());
         registerReq.setOpenGameList(createReq.getOpenGameList());

         // Every vendor call in this class sends these two headers. The DES key is not a header;
         // it is passed to the processor as a separate argument.
         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", createReq.getClientId());
         // The request timestamp is treated as milliseconds and sent as whole seconds. Integer
         // division truncates, so 5999 becomes "5".
         headers.put("X-API-Timestamp", String.valueOf(createReq.getTimestamp() / 1000));
         // A new processor is created for each call, so no connection or state carries over
         // between requests handled by this class.
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRCreateResp> gameResp = rcgzrProcessor.create(registerReq, createReq.getDesKey(), headers);
         // Success depends only on the msgID equalling the SUCCESS enum's value. If msgID were
         // null, the equals call would throw, and the catch below would report HTTP_SEND_ERROR
         // instead of a vendor error.
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            baseCommonResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new BaseCommonResp(), gameResp.getMsgID().toString());
         }


      } catch (Exception e) {
         // Every exception inside the try ends up here, not only transport failures. A null
         // response, a missing data field or a failure in error mapping is also reported as
         // HTTP_SEND_ERROR.
         baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人用户注册发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
      }
      return baseCommonResp;
   }

   /**
    * RCGZR真人用户登录
    *
    * @param loginReq 登录请求对象
    * @return 标准响应对象
    */
   @Override
   public LoginResp login(LoginReq loginReq) {
      LoginResp loginResp = null;
      try {
         if (loginReq.getAesKey() == null) {
            return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (loginReq.getDesKey() == null) {
            return new LoginResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (loginReq.getClientId() == null) {
            return new LoginResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // Login checks the language but not the currency. The language is needed only for the
         // second, game-login call.
         LanguageEnum languageEnum = loginReq.getLang();
         if (null == languageEnum) {
            return new LoginResp(CodeMsgEnum.LANG_NOT_NULL.getCode(), CodeMsgEnum.LANG_NOT_NULL.getMsg());
         }
         // 转换为RCGZR语言代码
         RCGZRLanguageCodeEnum rcgzrLanguageCodeEnum = LanguageCodeParser.parseRCGZRLanguage(languageEnum);
         if (null == rcgzrLanguageCodeEnum) {
            return new LoginResp(CodeMsgEnum.LANGUAGE_NOT_EXIST.getCode(), CodeMsgEnum.LANGUAGE_NOT_EXIST.getMsg());
         }

         // Step one of two. The vendor first issues a URL token for the player, and only that
         // token, not the login name, identifies the player in the login request.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.GET_URL_TOKEN;
         RCGZRGetURLTokenReq getURLTokenReq = new RCGZRGetURLTokenReq();
         getURLTokenReq.setHost(loginReq.getHost());
         getURLTokenReq.setMd5Key(loginReq.getMd5Key());
         getURLTokenReq.setAesKey(loginReq.getAesKey());
         getURLTokenReq.setPath(serviceEnum.getRealPath());
         getURLTokenReq.setVersionEnum(loginReq.getVersionEnum());
         getURLTokenReq.setSystemCode(loginReq.getMerchantCode());
         getURLTokenReq.setWebId(loginReq.getMerchantCode());
         // The token request is the only login request that carries merchant and user identity.
         // The vendor login request built below has no userId or webId fields set.
         getURLTokenReq.setUserId(loginReq.getLoginName());

         // One headers map, built once, serves both vendor calls. The token request and the login
         // request therefore carry the same client id and the same timestamp second.
         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", loginReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(loginReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRGetURLTokenResp> urlTokenResp = rcgzrProcessor.getURLToken(getURLTokenReq, loginReq.getDesKey(), headers);
         // The login call is made only when the token call succeeds. A failed token call is mapped
         // from the token response's own msgID and message, so the caller can tell which step
         // failed only by the vendor code kept in originCode.
         if (urlTokenResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            // The token is read from the response data without a null check. A success response
            // with no data throws, and the catch turns that into HTTP_SEND_ERROR.
            String urlToken = urlTokenResp.getData().getURLToken();
            serviceEnum = RCGZRServiceEnum.LOGIN_GAME;
            RCGZRLoginReq rcgzrLoginReq = new RCGZRLoginReq();
            rcgzrLoginReq.setHost(loginReq.getHost());
            rcgzrLoginReq.setMd5Key(loginReq.getMd5Key());
            rcgzrLoginReq.setAesKey(loginReq.getAesKey());
            rcgzrLoginReq.setPath(serviceEnum.getRealPath());
            rcgzrLoginReq.setVersionEnum(loginReq.getVersionEnum());
            rcgzrLoginReq.setToken(urlToken);
            rcgzrLoginReq.setBackUrl(loginReq.getBackurl());
            // The caller's desk and bet-limit choices are forwarded: gameDeskID as is, and
            // betLimitID under the vendor name itemNo. The values offered by gameDesk and
            // getBetLimit are meant to be fed back here.
            rcgzrLoginReq.setGameDeskID(loginReq.getGameDeskID());
            rcgzrLoginReq.setItemNo(loginReq.getBetLimitID());
            rcgzrLoginReq.setLang(rcgzrLanguageCodeEnum.getCode());

            // The second call reuses the same processor instance and the same DES key as the token
            // call.
            RCGZRGameResp<RCGZRLoginResp> gameResp = rcgzrProcessor.login(rcgzrLoginReq, loginReq.getDesKey(), headers);
            if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
               loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
               // On success the only payload is the game URL returned by the vendor. Nothing else
               // from the login response is copied.
               loginResp.setUrl(gameResp.getData().getURL());
            } else {
               // 根据第三方供应商错误码转换为标准错误代码
               loginResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new LoginResp(), gameResp.getMsgID().toString());
            }
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            loginResp = getErrorBaseCommonResp(urlTokenResp.getMsgID(), urlTokenResp.getMessage(), new LoginResp(), urlTokenResp.getMsgID().toString());
         }

      } catch (Exception e) {
         // An exception in either step lands here, so a failure after the token was issued looks
         // the same to the caller as a failure before it.
         loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人用户登录发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
      }
      return loginResp;
   }

   /**
    * RCGZR真人用户上分
    *
    * @param depositReq 上分请求对象
    * @return 标准响应对象
    */
   @Override
   public BaseCommonResp deposit(DepositReq depositReq) {
      BaseCommonResp baseCommonResp = null;
      try {
         if (depositReq.getAesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (depositReq.getDesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (depositReq.getClientId() == null) {
            return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // Deposit skips language and currency checks and builds only an identity and amount
         // request. The same pattern is used by withdraw.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.DEPOSIT;
         RCGZRDepositReq rcgzrDepositReq = new RCGZRDepositReq();
         rcgzrDepositReq.setHost(depositReq.getHost());
         rcgzrDepositReq.setMd5Key(depositReq.getMd5Key());
         rcgzrDepositReq.setAesKey(depositReq.getAesKey());
         rcgzrDepositReq.setPath(serviceEnum.getRealPath());
         rcgzrDepositReq.setVersionEnum(depositReq.getVersionEnum());
         rcgzrDepositReq.setSystemCode("obgm");
         rcgzrDepositReq.setWebId(depositReq.getMerchantCode());
         rcgzrDepositReq.setUserId(depositReq.getLoginName());
         // The platform transferNo is sent as the vendor transactionID. queryTransfer sends the
         // same value under the same field, which lets a caller look up this deposit later.
         rcgzrDepositReq.setTransactionID(depositReq.getTransferNo());
         // The amount is rounded half-up to two decimals before sending, so 10.005 goes out as
         // 10.01 and 10.004 as 10.00. A null amount throws and is reported as HTTP_SEND_ERROR.
         rcgzrDepositReq.setBalance(depositReq.getAmount().setScale(2, RoundingMode.HALF_UP));

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", depositReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(depositReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRDepositResp> gameResp = rcgzrProcessor.deposit(rcgzrDepositReq, depositReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            baseCommonResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new BaseCommonResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         // An exception here may come after the request reached the vendor. HTTP_SEND_ERROR
         // therefore does not prove the deposit was not applied; queryTransfer with the same
         // transfer number reads the vendor's record.
         baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人用户上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
      }
      return baseCommonResp;
   }

   /**
    * RCGZR真人用户下分
    *
    * @param withDrawReq 下分请求对象
    * @return 标准响应对象
    */
   @Override
   public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
      BaseCommonResp baseCommonResp = null;
      try {
         if (withDrawReq.getAesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (withDrawReq.getDesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (withDrawReq.getClientId() == null) {
            return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // Mirrors deposit field for field; only the service path and processor method differ.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.WITHDRAW;
         RCGZRWithdrawReq rcgzrWithdrawReq = new RCGZRWithdrawReq();
         rcgzrWithdrawReq.setHost(withDrawReq.getHost());
         rcgzrWithdrawReq.setMd5Key(withDrawReq.getMd5Key());
         rcgzrWithdrawReq.setAesKey(withDrawReq.getAesKey());
         rcgzrWithdrawReq.setPath(serviceEnum.getRealPath());
         rcgzrWithdrawReq.setVersionEnum(withDrawReq.getVersionEnum());
         rcgzrWithdrawReq.setSystemCode("obgm");
         rcgzrWithdrawReq.setWebId(withDrawReq.getMerchantCode());
         rcgzrWithdrawReq.setUserId(withDrawReq.getLoginName());
         rcgzrWithdrawReq.setTransactionID(withDrawReq.getTransferNo());
         // Same two-decimal half-up rounding as deposit, so 7.125 is sent as 7.13.
         rcgzrWithdrawReq.setBalance(withDrawReq.getAmount().setScale(2, RoundingMode.HALF_UP));

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", withDrawReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(withDrawReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRWithdrawResp> gameResp = rcgzrProcessor.withdraw(rcgzrWithdrawReq, withDrawReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            baseCommonResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new BaseCommonResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人用户下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
      }
      return baseCommonResp;
   }

   /**
    * RCGZR真人用户余额查询
    *
    * @param balanceReq 余额查询请求
    * @return 标准响应对象
    */
   @Override
   public BalanceResp balance(BalanceReq balanceReq) {
      BalanceResp balanceResp = null;
      try {
         if (balanceReq.getAesKey() == null) {
            return new BalanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (balanceReq.getDesKey() == null) {
            return new BalanceResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (balanceReq.getClientId() == null) {
            return new BalanceResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // Balance identifies the player by webId (merchant code) and userId (login name) only; no
         // amount or transaction id is sent.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.BALANCE;
         RCGZRBalanceReq rcgzrBalanceReq = new RCGZRBalanceReq();
         rcgzrBalanceReq.setHost(balanceReq.getHost());
         rcgzrBalanceReq.setMd5Key(balanceReq.getMd5Key());
         rcgzrBalanceReq.setAesKey(balanceReq.getAesKey());
         rcgzrBalanceReq.setPath(serviceEnum.getRealPath());
         rcgzrBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
         rcgzrBalanceReq.setSystemCode("obgm");
         rcgzrBalanceReq.setWebId(balanceReq.getMerchantCode());
         rcgzrBalanceReq.setUserId(balanceReq.getLoginName());

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", balanceReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(balanceReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRBalanceResp> gameResp = rcgzrProcessor.balance(rcgzrBalanceReq, balanceReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            balanceResp.setUserId(gameResp.getData().getUserId());
            // The vendor balance is widened or rounded to four decimals half-up, so 12.5 becomes
            // 12.5000 and 1.23456 becomes 1.2346. Amounts sent to the vendor use two decimals,
            // while amounts read back use four.
            balanceResp.setBalance(gameResp.getData().getCurrentPlayerBalance().setScale(4, RoundingMode.HALF_UP));
            balanceResp.setOnLine(gameResp.getData().getOnline());
            // The vendor userType is reported as the standard userStatus, and online is copied as
            // is.
            balanceResp.setUserStatus(gameResp.getData().getUserType());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            balanceResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new BalanceResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人用户余额查询发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
      }
      return balanceResp;
   }

   /**
    * RCGZR真人获取游戏桌别
    *
    * @param gameDeskReq 游戏桌别信息请求对象
    * @return 标准响应对象
    */
   @Override
   public GameDeskResp gameDesk(GameDeskReq gameDeskReq) {
      GameDeskResp gameDeskResp = null;
      try {
         if (gameDeskReq.getAesKey() == null) {
            return new GameDeskResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (gameDeskReq.getDesKey() == null) {
            return new GameDeskResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (gameDeskReq.getClientId() == null) {
            return new GameDeskResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // The desk-list request carries no merchant or user fields. The merchant code is used
         // only in the failure log.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.GAME_DESK;
         RCGZRGetGameDeskReq rcgzrGetGameDeskReq = new RCGZRGetGameDeskReq();
         rcgzrGetGameDeskReq.setHost(gameDeskReq.getHost());
         rcgzrGetGameDeskReq.setMd5Key(gameDeskReq.getMd5Key());
         rcgzrGetGameDeskReq.setAesKey(gameDeskReq.getAesKey());
         rcgzrGetGameDeskReq.setPath(serviceEnum.getRealPath());
         rcgzrGetGameDeskReq.setVersionEnum(gameDeskReq.getVersionEnum());

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", gameDeskReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(gameDeskReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRGetGameDeskResp> gameResp = rcgzrProcessor.getGameDesk(rcgzrGetGameDeskReq, gameDeskReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            gameDeskResp = new GameDeskResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            // Each vendor desk becomes one GameDesk in the same order, with deskNum renamed to
            // deskNo. An empty vendor list yields an empty list, not null.
            List<GameDesk> gameDeskList = new ArrayList<>();
            for (RCGZRGameDesk rcgzrGameDesk : gameResp.getData().getDataList()) {
               GameDesk gameDesk = new GameDesk();
               gameDesk.setDeskNo(rcgzrGameDesk.getDeskNum());
               gameDesk.setGameDeskId(rcgzrGameDesk.getGameDeskID());
               gameDesk.setGameId(rcgzrGameDesk.getGameID());
               gameDesk.setLobbyId(rcgzrGameDesk.getLobbyID());
               gameDesk.setServerProperty(rcgzrGameDesk.getServerProperty());
               gameDeskList.add(gameDesk);
            }
            gameDeskResp.setGameDeskList(gameDeskList);
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            gameDeskResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new GameDeskResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         gameDeskResp = new GameDeskResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人获取游戏桌别发生异常.merchantCode:{},error:{}", gameDeskReq.getMerchantCode(), e.getMessage());
      }
      return gameDeskResp;
   }

   /**
    * RCGZR真人剔除玩家
    *
    * @param offLineReq 剔除玩家请求对象
    * @return 标准响应对象
    */
   @Override
   public BaseCommonResp offLine(OffLineReq offLineReq) {
      BaseCommonResp baseCommonResp = null;
      try {
         if (offLineReq.getAesKey() == null) {
            return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (offLineReq.getDesKey() == null) {
            return new GameDeskResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (offLineReq.getClientId() == null) {
            return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // The kick-out request identifies the player the same way balance does, and its success
         // response has no payload.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.OFF_LINE;
         RCGZROfflineReq rcgzrOfflineReq = new RCGZROfflineReq();
         rcgzrOfflineReq.setHost(offLineReq.getHost());
         rcgzrOfflineReq.setMd5Key(offLineReq.getMd5Key());
         rcgzrOfflineReq.setAesKey(offLineReq.getAesKey());
         rcgzrOfflineReq.setPath(serviceEnum.getRealPath());
         rcgzrOfflineReq.setVersionEnum(offLineReq.getVersionEnum());
         rcgzrOfflineReq.setSystemCode("obgm");
         rcgzrOfflineReq.setWebId(offLineReq.getMerchantCode());
         rcgzrOfflineReq.setUserId(offLineReq.getLoginName());

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", offLineReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(offLineReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZROfflineResp> gameResp = rcgzrProcessor.offLine(rcgzrOfflineReq, offLineReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            baseCommonResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new BaseCommonResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人剔除玩家发生异常.merchantCode:{},userName:{},error:{}", offLineReq.getMerchantCode(), offLineReq.getLoginName(), e.getMessage());
      }
      return baseCommonResp;
   }

   /**
    * RCGZR真人单条转账记录查询
    *
    * @param queryTransferReq 单条转账记录查询请求对象
    * @return 标准响应对象
    */
   @Override
   public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
      QueryTransferResp queryTransferResp = null;
      try {
         if (queryTransferReq.getAesKey() == null) {
            return new QueryTransferResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (queryTransferReq.getDesKey() == null) {
            return new QueryTransferResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (queryTransferReq.getClientId() == null) {
            return new QueryTransferResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // The transfer lookup is keyed only by webId and transactionID. No login name is sent,
         // although the login name appears in the failure log.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.TRANSFER_RECORD;
         RCGZRGetTransferReq rcgzrGetTransferReq = new RCGZRGetTransferReq();
         rcgzrGetTransferReq.setHost(queryTransferReq.getHost());
         rcgzrGetTransferReq.setMd5Key(queryTransferReq.getMd5Key());
         rcgzrGetTransferReq.setAesKey(queryTransferReq.getAesKey());
         rcgzrGetTransferReq.setPath(serviceEnum.getRealPath());
         rcgzrGetTransferReq.setVersionEnum(queryTransferReq.getVersionEnum());
         rcgzrGetTransferReq.setSystemCode("obgm");
         rcgzrGetTransferReq.setWebId(queryTransferReq.getMerchantCode());
         // This must be the same transferNo that deposit or withdraw sent as transactionID;
         // otherwise the vendor reports a lookup error, which goes through the error mapping.
         rcgzrGetTransferReq.setTransactionID(queryTransferReq.getTransferNo());

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", queryTransferReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(queryTransferReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRGetTransferResp> gameResp = rcgzrProcessor.queryTransfer(rcgzrGetTransferReq, queryTransferReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            // The vendor's transactionID, userId and transactionType are copied back as
            // transferNo, loginName and action, so the response reflects what the vendor stored,
            // not what was asked.
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            queryTransferResp.setTransferNo(gameResp.getData().getTransactionID());
            queryTransferResp.setLoginName(gameResp.getData().getUserId());
            queryTransferResp.setAction(gameResp.getData().getTransactionType());
            // Before, after and moved amounts are all set to four decimals half-up, matching
            // balance. For example, 99.99995 becomes 100.0000.
            queryTransferResp.setCurrentBalance(gameResp.getData().getAfterBalance().setScale(4, RoundingMode.HALF_UP));
            queryTransferResp.setPreviousBalance(gameResp.getData().getBeforeBalance().setScale(4, RoundingMode.HALF_UP));
            queryTransferResp.setAmount(gameResp.getData().getBalance().setScale(4, RoundingMode.HALF_UP));
            // The vendor status maps to a two-value standard status. Exactly 200 becomes 0; any
            // other value, such as 500 or 201, becomes 1. There is no pending state, so any
            // non-200 status is reported as 1.
            int transferStatus = gameResp.getData().getStatus();
            // 转账成功
            if (transferStatus == 200) {
               queryTransferResp.setTransferStatus(0);
            }
            // 转账失败
            else {
               queryTransferResp.setTransferStatus(1);
            }

            // 时间转换
            queryTransferResp.setEventTime(gameResp.getData().getTransactionTime() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(gameResp.getData().getTransactionTime()).getTime());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            queryTransferResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new QueryTransferResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         // Besides transport errors, this also catches a ParseException when the vendor
         // transaction time does not match the pattern yyyy-MM-dd'T'HH:mm:ss. That pattern is read
         // in the JVM's default time zone, and a null time gives eventTime 0. When parsing fails,
         // all fields already filled are discarded and HTTP_SEND_ERROR is returned.
         queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人单条转账记录查询发生异常.merchantCode:{},userName:{},error:{}", queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());
      }
      return queryTransferResp;
   }

   /**
    * 抓取RCGZR真人投注记录
    */
   @Override
   public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq betRecordListReq) {
      QueryBetRecordListResp betRecordListResp = null;
      try {
         if (betRecordListReq.getAesKey() == null) {
            return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (betRecordListReq.getDesKey() == null) {
            return new QueryBetRecordListResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         // maxId is required only for bet records and is checked before the client id. rows is
         // passed on without a check.
         if (betRecordListReq.getMaxId() == null) {
            return new QueryBetRecordListResp(CodeMsgEnum.MAX_ID_NOT_NULL.getCode(), CodeMsgEnum.MAX_ID_NOT_NULL.getMsg());
         }

         if (betRecordListReq.getClientId() == null) {
            return new QueryBetRecordListResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.QUERY_BET_LIST;
         RCGZRGetBetRecordListReq rcgzrGetBetRecordListReq = new RCGZRGetBetRecordListReq();
         rcgzrGetBetRecordListReq.setHost(betRecordListReq.getHost());
         rcgzrGetBetRecordListReq.setMd5Key(betRecordListReq.getMd5Key());
         rcgzrGetBetRecordListReq.setAesKey(betRecordListReq.getAesKey());
         rcgzrGetBetRecordListReq.setPath(serviceEnum.getRealPath());
         rcgzrGetBetRecordListReq.setVersionEnum(betRecordListReq.getVersionEnum());
         // Records are fetched by a maxId cursor with a rows page size. Callers page by sending a
         // new maxId on each fetch.
         rcgzrGetBetRecordListReq.setMaxId(betRecordListReq.getMaxId());
         rcgzrGetBetRecordListReq.setRows(betRecordListReq.getRows());
         rcgzrGetBetRecordListReq.setSystemCode("obgm");
         rcgzrGetBetRecordListReq.setWebId(betRecordListReq.getMerchantCode());

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", betRecordListReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(betRecordListReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRGetBetRecordListResp> gameResp = rcgzrProcessor.betRecordList(rcgzrGetBetRecordListReq, betRecordListReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            betRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            // The conversion receives the original request as well as the vendor list, so the
            // standard records can draw on request values such as the merchant data.
            List<BetRecord> records = RCGZRStandardDataRevert.dataRevert(gameResp.getData().getDataList(), betRecordListReq);
            betRecordListResp.setRecord(records);
            // totalRecord is the size of this converted batch only, not a total count reported by
            // the vendor. With rows 500 and 120 records returned, it is 120.
            betRecordListResp.setTotalRecord(records.size());
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            betRecordListResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new QueryBetRecordListResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         betRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人注单查询发生异常.merchantCode:{},error:{}", betRecordListReq.getMerchantCode(), e.getMessage());
      }
      return betRecordListResp;
   }

   /**
    * RCGZR真人获取限额
    *
    * @param betLimitReq 限额请求对象
    * @return 标准响应对象
    */
   @Override
   public BetLimitResp getBetLimit(BetLimitReq betLimitReq) {
      BetLimitResp betLimitResp = null;
      try {
         if (betLimitReq.getAesKey() == null) {
            return new BetLimitResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
         }

         if (betLimitReq.getDesKey() == null) {
            return new BetLimitResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(), CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
         }

         if (betLimitReq.getClientId() == null) {
            return new BetLimitResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(), CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
         }

         // Like the desk list, the limit request carries no merchant or user fields, so the
         // returned list is the same for every merchant using the same host and keys.
         RCGZRServiceEnum serviceEnum = RCGZRServiceEnum.GET_BET_LIMIT;
         RCGZRBetLimitReq rcgzrBetLimitReq = new RCGZRBetLimitReq();
         rcgzrBetLimitReq.setHost(betLimitReq.getHost());
         rcgzrBetLimitReq.setMd5Key(betLimitReq.getMd5Key());
         rcgzrBetLimitReq.setAesKey(betLimitReq.getAesKey());
         rcgzrBetLimitReq.setPath(serviceEnum.getRealPath());
         rcgzrBetLimitReq.setVersionEnum(betLimitReq.getVersionEnum());

         Map<String, String> headers = new HashMap<>();
         headers.put("X-API-ClientID", betLimitReq.getClientId());
         headers.put("X-API-Timestamp", String.valueOf(betLimitReq.getTimestamp() / 1000));
         RCGZRProcessor rcgzrProcessor = new RCGZRProcessor();
         RCGZRGameResp<RCGZRBetLimitResp> gameResp = rcgzrProcessor.getBetLimit(rcgzrBetLimitReq, betLimitReq.getDesKey(), headers);
         if (gameResp.getMsgID().equals(RCGZRCodeEnum.SUCCESS.get())) {
            betLimitResp = new BetLimitResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            // Each vendor limit keeps its itemNo, max and min in the same order. That itemNo is
            // the value login later sends as the chosen bet limit.
            List<BetLimit> betLimitList = new ArrayList<>();
            for (RCGZRBetLimit rcgzrBetLimit : gameResp.getData().getContent()) {
               BetLimit betLimit = new BetLimit();
               betLimit.setItemNo(rcgzrBetLimit.getItemNo());
               betLimit.setMax(rcgzrBetLimit.getMax());
               betLimit.setMin(rcgzrBetLimit.getMin());
               betLimitList.add(betLimit);
            }
            betLimitResp.setBetLimitList(betLimitList);
         } else {
            // 根据第三方供应商错误码转换为标准错误代码
            betLimitResp = getErrorBaseCommonResp(gameResp.getMsgID(), gameResp.getMessage(), new BetLimitResp(), gameResp.getMsgID().toString());
         }

      } catch (Exception e) {
         betLimitResp = new BetLimitResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
         log.warn("RCG真人获取限额发生异常.merchantCode:{},error:{}", betLimitReq.getMerchantCode(), e.getMessage());
      }
      return betLimitResp;
   }

   /**
    * RCGZR错误码转换
    *
    * @param code        RCGZR错误码
    * @param message     RCGZR错误码描述
    * @param entity      具体对象
    * @param originCode  原始错误码
    * @param <T>         对象类型
    * @return 通用标准错误码响应
    */
   private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message,
                                                               T entity, String originCode) {
      // The vendor code is first resolved to an RCGZRCodeEnum and then mapped to a platform
      // CodeMsgEnum. Every caller runs this inside its try block, so an exception here becomes
      // HTTP_SEND_ERROR in the caller.
      RCGZRCodeEnum rcgzrCodeEnum = RCGZRCodeEnum.get(code);
      CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(rcgzrCodeEnum);
      // The standard code and message overwrite whatever the fresh entity held. The generic type
      // lets each caller get back its own response subclass without a cast.
      entity.setCode(codeMsgEnum.getCode());
      entity.setMessage(codeMsgEnum.getMsg());
      // The vendor's own message is kept as detail and its numeric code as the originCode string,
      // so the original vendor answer survives even when several vendor codes map to one standard
      // code.
      entity.setDetail(message);
      entity.setOriginCode(originCode);

      return entity;
   }
}
