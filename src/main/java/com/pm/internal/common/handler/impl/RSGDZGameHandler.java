/*
 * Connects the platform's generic account, wallet, game and report requests to the RSG electronic
 * game vendor's API. Each public method first checks its required inputs and returns an error
 * response at the first one that fails. It then copies the host, keys, endpoint path, the fixed
 * system code and, in most methods, the merchant code into a vendor request, and builds headers
 * with the client id and a seconds timestamp. A fresh RSGDZProcessor sends the request with the
 * DES key. A success code is turned into the platform response type, other vendor codes go through
 * getErrorBaseCommonResp, and any exception becomes HTTP_SEND_ERROR.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.parser.CurrencyCodeParser;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.RSGDZStandardDataRevert;
import com.pm.internal.rsgdz.enums.RSGDZCodeEnum;
import com.pm.internal.rsgdz.enums.RSGDZCurrencyEnum;
import com.pm.internal.rsgdz.enums.RSGDZLanguageEnum;
import com.pm.internal.rsgdz.enums.RSGDZServiceEnum;
import com.pm.internal.rsgdz.processor.RSGDZProcessor;
import com.pm.internal.rsgdz.req.RSGDZBalanceReq;
import com.pm.internal.rsgdz.req.RSGDZBetRecordListReq;
import com.pm.internal.rsgdz.req.RSGDZCreateReq;
import com.pm.internal.rsgdz.req.RSGDZDepositReq;
import com.pm.internal.rsgdz.req.RSGDZGameListReq;
import com.pm.internal.rsgdz.req.RSGDZGameMinReportReq;
import com.pm.internal.rsgdz.req.RSGDZGetTransferListReq;
import com.pm.internal.rsgdz.req.RSGDZLoginReq;
import com.pm.internal.rsgdz.req.RSGDZLogoutReq;
import com.pm.internal.rsgdz.req.RSGDZQueryTransferReq;
import com.pm.internal.rsgdz.req.RSGDZWithdrawReq;
import com.pm.internal.rsgdz.resp.RSGDZBalanceResp;
import com.pm.internal.rsgdz.resp.RSGDZBetRecordListResp;
import com.pm.internal.rsgdz.resp.RSGDZCreateResp;
import com.pm.internal.rsgdz.resp.RSGDZDepositResp;
import com.pm.internal.rsgdz.resp.RSGDZGame;
import com.pm.internal.rsgdz.resp.RSGDZGameListResp;
import com.pm.internal.rsgdz.resp.RSGDZGameMinReportResp;
import com.pm.internal.rsgdz.resp.RSGDZGameReport;
import com.pm.internal.rsgdz.resp.RSGDZGameResp;
import com.pm.internal.rsgdz.resp.RSGDZGetTransferListResp;
import com.pm.internal.rsgdz.resp.RSGDZLoginResp;
import com.pm.internal.rsgdz.resp.RSGDZLogoutResp;
import com.pm.internal.rsgdz.resp.RSGDZQueryTransferResp;
import com.pm.internal.rsgdz.resp.RSGDZTranHistory;
import com.pm.internal.rsgdz.resp.RSGDZWithdrawResp;
import com.pm.internal.ty.resp.data.TyTransferDetail;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.GameListReq;
import com.pm.req.GameMinReportReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetLimitResp;
import com.pm.resp.BetRecord;
import com.pm.resp.Game;
import com.pm.resp.GameListResp;
import com.pm.resp.GameMinReportResp;
import com.pm.resp.GameReport;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferListResp;
import com.pm.resp.QueryTransferResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-request state: apart from the static logger there are no fields, and every method
 * creates its own RSGDZProcessor and header map. Concurrent calls on one instance therefore share
 * nothing but the logger. Each method overrides DefaultHandler and returns a platform response
 * whose code and message come from CodeMsgEnum, never a vendor object.
 */
public class RSGDZGameHandler extends DefaultHandler {

  /**
   * Used only in the catch blocks, at warn level. The exception message is passed as a plain
   * placeholder argument rather than as the exception, so SLF4J logs the text but no stack trace.
   */
  private static final Logger log = LoggerFactory.getLogger(RSGDZGameHandler.class);

  /**
   * Registers the player with the vendor. Checks run in this order: AES key, DES key, client id,
   * platform currency, then the vendor currency. The first missing value decides the returned
   * code. On success only a code and message are returned, because nothing from the vendor payload
   * is copied.
   */
  @Override
  public BaseCommonResp create(CreateReq createReq) {

    BaseCommonResp baseCommonResp = null;
    try {
      // 进行参数验证
      if (createReq.getAesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (createReq.getDesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }
      if (createReq.getClientId() == null) {
        return new BetLimitResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      // A null platform currency and a currency the parser cannot map to a vendor currency both
      // give INVALID_CURRENCY, so the caller cannot tell the two cases apart from the code.
      CurrencyEnum currency = createReq.getCurrency();
      if (null == currency) {
        return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      // A null result from the parser means the vendor has no matching currency. The request must
      // stop here because rsgdzCurrencyEnum.getName() is called later.
      RSGDZCurrencyEnum rsgdzCurrencyEnum = CurrencyCodeParser.parseRSGDZCurrencyCode(currency);
      if (null == rsgdzCurrencyEnum) {
        return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.CREATE;
      // 组装RSG请求参数对象

      RSGDZCreateReq registerReq = new RSGDZCreateReq();
      // ***************封装运营商信息*******************
      registerReq.setHost(createReq.getHost());
      registerReq.setMd5Key(createReq.getMd5Key());
      registerReq.setAesKey(createReq.getAesKey());

      // The service enum supplies the endpoint path. The request fields set around it are the
      // shared envelope that the processor uses for the call.
      registerReq.setPath(serviceEnum.getRealPath());
      registerReq.setVersionEnum(createReq.getVersionEnum());
      // The system code is the literal "obgm" in every method. The merchant code travels as the
      // vendor's webId.
      registerReq.setSystemCode("obgm");
      registerReq.setWebId(createReq.getMerchantCode());

      // The platform login name becomes the vendor userId. Deposit, withdraw, balance, the
      // transfer list and kick-out send the same field, so they reach this account only if they
      // use the same login name.
      registerReq.setUserId(createReq.getLoginName());
      // The vendor receives the currency's name, not its code. Login, deposit, withdraw, balance
      // and the transfer list do the same.
      registerReq.setCurrency(rsgdzCurrencyEnum.getName());
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", createReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(createReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      // The DES key goes to the processor as its own argument instead of on the request object.
      // The timestamp header is getTimestamp() / 1000 with integer division, so a value of
      // 1700000000123 is sent as "1700000000".
      RSGDZGameResp<RSGDZCreateResp> gameResp = rsgdzProcessor
          .create(registerReq, createReq.getDesKey(), headers);
      // Success is decided only by comparing the vendor error code with RSGDZCodeEnum.SUCCESS
      // using equals. A null error code would throw inside the try and end in the HTTP_SEND_ERROR
      // branch.
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());

      } else {
        // 验证有误,业务返回码不为成功
        baseCommonResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new BaseCommonResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      // This catch handles any exception from the request building, the processor call or the
      // mapping. An unreadable vendor reply is therefore reported with the same code as a
      // transport failure, and only the warn log shows which one it was.
      baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子用户注册发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(),
          createReq.getLoginName(), e.getMessage());
    }
    // Every path through the try either returns early or assigns this variable, so the return
    // value is never null.
    return baseCommonResp;
  }



  /**
   * Gets a vendor URL that opens either one game or the lobby. This method checks the client id
   * before the DES key, unlike create. It adds a language check and a back-URL check, and the
   * back-URL check applies only when a game is requested.
   */
  @Override
  public LoginResp login(LoginReq loginReq) {
    LoginResp loginResp = null;

    try {
      // 进行参数验证
      if (loginReq.getAesKey() == null) {
        return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (loginReq.getClientId() == null) {
        return new LoginResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (loginReq.getDesKey() == null) {
        return new LoginResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }

      CurrencyEnum currency = loginReq.getCurrency();
      if (null == currency) {
        return new LoginResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      RSGDZCurrencyEnum rsgdzCurrencyEnum = CurrencyCodeParser.parseRSGDZCurrencyCode(currency);
      if (null == rsgdzCurrencyEnum) {
        return new LoginResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      // A missing language gives LANG_NOT_NULL. A language the vendor does not support gives the
      // separate LANGUAGE_NOT_EXIST code below.
      LanguageEnum languageEnum = loginReq.getLang();
      if (null == languageEnum) {
        return new LoginResp(CodeMsgEnum.LANG_NOT_NULL.getCode(),
            CodeMsgEnum.LANG_NOT_NULL.getMsg());
      }
      RSGDZLanguageEnum rsgdzLanguageEnum = LanguageCodeParser.parseRSGDZLanguage(languageEnum);
      if (null == rsgdzLanguageEnum) {
        return new LoginResp(CodeMsgEnum.LANGUAGE_NOT_EXIST.getCode(),
            CodeMsgEnum.LANGUAGE_NOT_EXIST.getMsg());
      }

      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = null;
      // The presence of mType chooses the endpoint. With an mType the call uses LOGIN and must
      // have a backurl, which is sent as exitAction. Without one it uses LOGIN_LOBBY and never
      // looks at backurl. A request with mType set and no backurl therefore returns
      // BACK_URL_NOT_NULL before any network call.
      if (null != loginReq.getMType()) {
        serviceEnum = RSGDZServiceEnum.LOGIN;
        if (null == loginReq.getBackurl()) {
          return new LoginResp(CodeMsgEnum.BACK_URL_NOT_NULL.getCode(),
              CodeMsgEnum.BACK_URL_NOT_NULL.getMsg());
        }
      } else {
        serviceEnum = RSGDZServiceEnum.LOGIN_LOBBY;
      }

      // 组装RSG请求参数对象

      RSGDZLoginReq rsgdzLoginReq = new RSGDZLoginReq();
      // ***************封装运营商信息*******************
      rsgdzLoginReq.setHost(loginReq.getHost());
      rsgdzLoginReq.setMd5Key(loginReq.getMd5Key());
      rsgdzLoginReq.setAesKey(loginReq.getAesKey());

      rsgdzLoginReq.setPath(serviceEnum.getRealPath());
      rsgdzLoginReq.setVersionEnum(loginReq.getVersionEnum());
      rsgdzLoginReq.setSystemCode("obgm");
      rsgdzLoginReq.setWebId(loginReq.getMerchantCode());

      rsgdzLoginReq.setUserId(loginReq.getLoginName());
      // The nickname goes out as the vendor's display userName, while the login name stays the
      // account key in userId.
      rsgdzLoginReq.setUserName(loginReq.getNickName());
      if (null != loginReq.getMType()) {
        // mType is turned into the numeric vendor gameId. If Integer.valueOf cannot read it as an
        // integer, the exception is caught and the caller sees HTTP_SEND_ERROR.
        rsgdzLoginReq.setGameId(Integer.valueOf(loginReq.getMType()));
        rsgdzLoginReq.setExitAction(loginReq.getBackurl());
      }


      rsgdzLoginReq.setCurrency(rsgdzCurrencyEnum.getName());
      // Language is sent as the vendor language code, while currency is sent as its name.
      rsgdzLoginReq.setLanguage(rsgdzLanguageEnum.getCode());
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", loginReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(loginReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZLoginResp> gameResp = rsgdzProcessor
          .login(rsgdzLoginReq, loginReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // The returned URL is taken from the response data. A success reply without data would
        // throw here and be reported as HTTP_SEND_ERROR.
        loginResp.setUrl(gameResp.getData().getURL());
      } else {
        // 验证有误,业务返回码不为成功
        loginResp = getErrorBaseCommonResp(gameResp.getErrorCode(), gameResp.getErrorMessage(),
            new LoginResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      // A failed login after validation always yields a LoginResp without a URL, so callers should
      // check the code before reading the URL.
      loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子用户登录发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(),
          loginReq.getLoginName(), e.getMessage());
    }
    return loginResp;

  }

  /**
   * Moves money into the player's vendor wallet. It validates AES key, client id, DES key and
   * currency in that order. The platform transfer number becomes the vendor TransactionID, which
   * queryTransfer later uses to look up this same transfer.
   */
  @Override
  public BaseCommonResp deposit(DepositReq depositReq) {
    BaseCommonResp baseCommonResp = null;
    try {
      // 进行参数验证
      if (depositReq.getAesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (depositReq.getClientId() == null) {
        return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (depositReq.getDesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }
      CurrencyEnum currency = depositReq.getCurrency();
      if (null == currency) {
        return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      RSGDZCurrencyEnum rsgdzCurrencyEnum = CurrencyCodeParser.parseRSGDZCurrencyCode(currency);
      if (null == rsgdzCurrencyEnum) {
        return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }

      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.DEPOSIT;

      // 组装RSG请求参数对象

      RSGDZDepositReq rsgdzDepositReq = new RSGDZDepositReq();
      // ***************封装运营商信息*******************
      rsgdzDepositReq.setHost(depositReq.getHost());
      rsgdzDepositReq.setMd5Key(depositReq.getMd5Key());
      rsgdzDepositReq.setAesKey(depositReq.getAesKey());

      rsgdzDepositReq.setPath(serviceEnum.getRealPath());
      rsgdzDepositReq.setVersionEnum(depositReq.getVersionEnum());
      rsgdzDepositReq.setSystemCode("obgm");
      rsgdzDepositReq.setWebId(depositReq.getMerchantCode());

      rsgdzDepositReq.setUserId(depositReq.getLoginName());
      rsgdzDepositReq.setCurrency(rsgdzCurrencyEnum.getName());
      // The amount is rounded to two decimals with HALF_UP before sending, so 100.125 becomes
      // 100.13 and 100.124 becomes 100.12. A null amount throws here and ends as HTTP_SEND_ERROR.
      rsgdzDepositReq.setBalance(depositReq.getAmount().setScale(2, RoundingMode.HALF_UP));
      // The transfer number is the vendor-side key for this transfer. It is the value
      // queryTransfer and the transfer list report back as transferNo.
      rsgdzDepositReq.setTransactionID(depositReq.getTransferNo());
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", depositReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(depositReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZDepositResp> gameResp = rsgdzProcessor
          .deposit(rsgdzDepositReq, depositReq.getDesKey(), headers);
      // Only the result code is returned on success. No balance from the vendor reply is passed
      // on.
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());

      } else {
        // 验证有误,业务返回码不为成功
        baseCommonResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new BaseCommonResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子用户上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(),
          depositReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * Moves money out of the player's vendor wallet, with the same checks, envelope and error
   * mapping as deposit. Only the WITHDRAW endpoint and the request class differ.
   */
  @Override
  public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
    BaseCommonResp baseCommonResp = null;
    try {
      // 进行参数验证
      if (withDrawReq.getAesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (withDrawReq.getClientId() == null) {
        return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (withDrawReq.getDesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }
      CurrencyEnum currency = withDrawReq.getCurrency();
      if (null == currency) {
        return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      RSGDZCurrencyEnum rsgdzCurrencyEnum = CurrencyCodeParser.parseRSGDZCurrencyCode(currency);
      if (null == rsgdzCurrencyEnum) {
        return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.WITHDRAW;

      // 组装RSG请求参数对象

      RSGDZWithdrawReq rsgdzWithdrawReq = new RSGDZWithdrawReq();
      // ***************封装运营商信息*******************
      rsgdzWithdrawReq.setHost(withDrawReq.getHost());
      rsgdzWithdrawReq.setMd5Key(withDrawReq.getMd5Key());
      rsgdzWithdrawReq.setAesKey(withDrawReq.getAesKey());

      rsgdzWithdrawReq.setPath(serviceEnum.getRealPath());
      rsgdzWithdrawReq.setVersionEnum(withDrawReq.getVersionEnum());
      rsgdzWithdrawReq.setSystemCode("obgm");
      rsgdzWithdrawReq.setWebId(withDrawReq.getMerchantCode());

      rsgdzWithdrawReq.setUserId(withDrawReq.getLoginName());
      rsgdzWithdrawReq.setCurrency(rsgdzCurrencyEnum.getName());
      // The same two-decimal HALF_UP rounding as deposit, so a withdrawal of 50.005 is sent as
      // 50.01.
      rsgdzWithdrawReq.setBalance(withDrawReq.getAmount().setScale(2, RoundingMode.HALF_UP));
      rsgdzWithdrawReq.setTransactionID(withDrawReq.getTransferNo());
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", withDrawReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(withDrawReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZWithdrawResp> gameResp = rsgdzProcessor
          .withdraw(rsgdzWithdrawReq, withDrawReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());

      } else {
        // 验证有误,业务返回码不为成功
        baseCommonResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new BaseCommonResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子用户下分发生异常.merchantCode:{},userName:{},error:{}",
          withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;
  }


  /**
   * Reads the player's current vendor balance. After the usual key and currency checks it copies
   * the vendor's userId and balance into the response.
   */
  @Override
  public BalanceResp balance(BalanceReq balanceReq) {
    BalanceResp balanceResp = null;

    try {
      // 进行参数验证
      if (balanceReq.getAesKey() == null) {
        return new BalanceResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (balanceReq.getClientId() == null) {
        return new BalanceResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (balanceReq.getDesKey() == null) {
        return new BalanceResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }


      CurrencyEnum currency = balanceReq.getCurrency();
      if (null == currency) {
        return new BalanceResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      RSGDZCurrencyEnum rsgdzCurrencyEnum = CurrencyCodeParser.parseRSGDZCurrencyCode(currency);
      if (null == rsgdzCurrencyEnum) {
        return new BalanceResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }

      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.BALANCE;

      // 组装RSG请求参数对象

      RSGDZBalanceReq rsgdzBalanceReq = new RSGDZBalanceReq();
      // ***************封装运营商信息*******************
      rsgdzBalanceReq.setHost(balanceReq.getHost());
      rsgdzBalanceReq.setMd5Key(balanceReq.getMd5Key());
      rsgdzBalanceReq.setAesKey(balanceReq.getAesKey());

      rsgdzBalanceReq.setPath(serviceEnum.getRealPath());
      rsgdzBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
      rsgdzBalanceReq.setSystemCode("obgm");
      rsgdzBalanceReq.setWebId(balanceReq.getMerchantCode());

      rsgdzBalanceReq.setUserId(balanceReq.getLoginName());
      rsgdzBalanceReq.setCurrency(rsgdzCurrencyEnum.getName());
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", balanceReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(balanceReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZBalanceResp> gameResp = rsgdzProcessor
          .balance(rsgdzBalanceReq, balanceReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        balanceResp.setUserId(gameResp.getData().getUserId());
        // The vendor balance is widened or rounded to four decimals with HALF_UP, so 12.3 becomes
        // 12.3000 and 7.123456 becomes 7.1235. A null balance throws and ends as HTTP_SEND_ERROR.
        balanceResp.setBalance(gameResp.getData().getCurrentPlayerBalance().setScale(4, RoundingMode.HALF_UP));
      } else {
        // 验证有误,业务返回码不为成功
        balanceResp = getErrorBaseCommonResp(gameResp.getErrorCode(), gameResp.getErrorMessage(),
            new BalanceResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子查询会员余额发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(),
          balanceReq.getLoginName(), e.getMessage());
    }
    return balanceResp;

  }

  /**
   * Looks up one transfer by its transfer number. It checks only the AES key, client id and DES
   * key, not currency. The vendor request carries no webId, userId or currency, so the login name
   * appears only in the failure log.
   */
  @Override
  public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
    QueryTransferResp queryTransferResp = null;
    try {
      // 进行参数验证
      if (queryTransferReq.getAesKey() == null) {
        return new QueryTransferResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (queryTransferReq.getClientId() == null) {
        return new QueryTransferResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (queryTransferReq.getDesKey() == null) {
        return new QueryTransferResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }

      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.TRANSFER_RECORD;

      // 组装RSG请求参数对象

      RSGDZQueryTransferReq rsgdzQueryTransferReq = new RSGDZQueryTransferReq();
      // ***************封装运营商信息*******************
      rsgdzQueryTransferReq.setHost(queryTransferReq.getHost());
      rsgdzQueryTransferReq.setMd5Key(queryTransferReq.getMd5Key());
      rsgdzQueryTransferReq.setAesKey(queryTransferReq.getAesKey());
      rsgdzQueryTransferReq.setPath(serviceEnum.getRealPath());
      rsgdzQueryTransferReq.setVersionEnum(queryTransferReq.getVersionEnum());
      rsgdzQueryTransferReq.setSystemCode("obgm");
      // The transaction id is the only lookup key. It must be the transfer number that was sent on
      // deposit or withdraw.
      rsgdzQueryTransferReq.setTransactionID(queryTransferReq.getTransferNo());
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", queryTransferReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(queryTransferReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZQueryTransferResp> gameResp = rsgdzProcessor
          .queryTransfer(rsgdzQueryTransferReq, queryTransferReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());
        queryTransferResp.setTransferNo(gameResp.getData().getTransactionID());
        // The vendor time text is parsed with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default
        // time zone and stored as epoch milliseconds. Text in any other layout throws
        // ParseException, which is caught as HTTP_SEND_ERROR. A new SimpleDateFormat is made on
        // each call because that class holds mutable state and is not thread-safe.
        queryTransferResp.setEventTime(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(gameResp.getData().getTransactionTime()).getTime());
        // The vendor action value is copied unchanged. The platform response therefore carries the
        // vendor's own code for deposit or withdrawal.
        queryTransferResp.setAction(gameResp.getData().getAction());
        // The vendor balance field holds the transferred amount, and afterBalance holds the wallet
        // total after the transfer. Both are set to four decimals with HALF_UP.
        queryTransferResp.setAmount(gameResp.getData().getBalance().setScale(4, RoundingMode.HALF_UP));
        queryTransferResp
            .setCurrentBalance(gameResp.getData().getAfterBalance().setScale(4, RoundingMode.HALF_UP));
        queryTransferResp.setPointID(gameResp.getData().getPointID());

      } else {
        // 验证有误,业务返回码不为成功
        queryTransferResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new QueryTransferResp(),
            gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子查询单条转账记录发生异常.merchantCode:{},userName:{},error:{}",
          queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());
    }
    return queryTransferResp;
  }

  /**
   * Lists a player's transfers over a date range. It checks keys, client id and currency, sends
   * the merchant, user and currency, and converts each vendor history entry into a
   * TyTransferDetail.
   */
  @Override
  public QueryTransferListResp queryTransferList(QueryTransferListReq queryTransferListReq) {
    QueryTransferListResp queryTransferListResp = null;
    try {
      // 进行参数验证
      if (queryTransferListReq.getAesKey() == null) {
        return new QueryTransferListResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (queryTransferListReq.getClientId() == null) {
        return new QueryTransferListResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (queryTransferListReq.getDesKey() == null) {
        return new QueryTransferListResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }

      CurrencyEnum currency = queryTransferListReq.getCurrency();
      if (null == currency) {
        return new QueryTransferListResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }
      RSGDZCurrencyEnum rsgdzCurrencyEnum = CurrencyCodeParser.parseRSGDZCurrencyCode(currency);
      if (null == rsgdzCurrencyEnum) {
        return new QueryTransferListResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
            CodeMsgEnum.INVALID_CURRENCY.getMsg());
      }

      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.TRANSFER_LIST;

      // 组装RSG请求参数对象

      RSGDZGetTransferListReq rsgdzGetTransferListReq = new RSGDZGetTransferListReq();
      // ***************封装运营商信息*******************
      rsgdzGetTransferListReq.setHost(queryTransferListReq.getHost());
      rsgdzGetTransferListReq.setMd5Key(queryTransferListReq.getMd5Key());
      rsgdzGetTransferListReq.setAesKey(queryTransferListReq.getAesKey());
      rsgdzGetTransferListReq.setPath(serviceEnum.getRealPath());
      rsgdzGetTransferListReq.setVersionEnum(queryTransferListReq.getVersionEnum());
      rsgdzGetTransferListReq.setSystemCode("obgm");
      rsgdzGetTransferListReq.setWebId(queryTransferListReq.getMerchantCode());

      rsgdzGetTransferListReq.setUserId(queryTransferListReq.getLoginName());
      rsgdzGetTransferListReq.setCurrency(rsgdzCurrencyEnum.getName());
      // Both range ends are formatted as yyyy-MM-dd, so the time of day is dropped. A start late
      // in the evening and an end just after midnight are sent as two whole consecutive days. The
      // vendor range is therefore never narrower than the requested range. A null start or end
      // time throws and ends as HTTP_SEND_ERROR.
      rsgdzGetTransferListReq.setDateStart(
          new SimpleDateFormat("yyyy-MM-dd").format(queryTransferListReq.getStartTime()));
      rsgdzGetTransferListReq.setDateEnd(
          new SimpleDateFormat("yyyy-MM-dd").format(queryTransferListReq.getEndTime()));

      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", queryTransferListReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(queryTransferListReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZGetTransferListResp> gameResp = rsgdzProcessor
          .queryTransferList(rsgdzGetTransferListReq, queryTransferListReq.getDesKey(), headers);

      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {

        queryTransferListResp = new QueryTransferListResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());
        List<TyTransferDetail> list = new ArrayList<>();
        // An empty history gives a success response with an empty list. A null history throws
        // here, and the whole call is reported as HTTP_SEND_ERROR with no partial list.
        for (RSGDZTranHistory history : gameResp.getData().getTranHistory()) {
          TyTransferDetail detail = new TyTransferDetail();
          detail.setTransferNo(history.getTransactionID());
          // Each entry's time is parsed the same way as in queryTransfer, with the default time
          // zone and epoch milliseconds. A single malformed entry fails the whole list.
          detail.setCreateTime(
              new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(history.getTransactionTime())
                  .getTime());
          detail.setTransferType(history.getAction());
          // The amount and the after-transfer balance are both set to four decimals with HALF_UP,
          // so 5 becomes 5.0000.
          detail.setAmount(history.getBalance().setScale(4, RoundingMode.HALF_UP));
          detail.setAfterTransfer(history.getAfterBalance().setScale(4, RoundingMode.HALF_UP));
          detail.setPointID(history.getPointID());
          list.add(detail);
        }
        queryTransferListResp.setList(list);
      } else {
        // 验证有误,业务返回码不为成功
        queryTransferListResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new QueryTransferListResp(),
            gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      queryTransferListResp = new QueryTransferListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子查询转账记录列表发生异常.merchantCode:{},userName:{},error:{}",
          queryTransferListReq.getMerchantCode(), queryTransferListReq.getLoginName(),
          e.getMessage());
    }
    return queryTransferListResp;
  }

  /**
   * Asks the vendor to disconnect players. Kick type and game id are both required, even for the
   * kick types that later discard the game id.
   */
  @Override
  public BaseCommonResp offLine(OffLineReq offLineReq) {

    BaseCommonResp baseCommonResp = null;

    try {
      // 进行参数验证
      if (offLineReq.getAesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (offLineReq.getDesKey() == null) {
        return new BaseCommonResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }

      if (offLineReq.getClientId() == null) {
        return new BaseCommonResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      if (null == offLineReq.getKickType()) {
        return new BaseCommonResp(CodeMsgEnum.KICK_TYPE_NOT_NULL.getCode(),
            CodeMsgEnum.KICK_TYPE_NOT_NULL.getMsg());
      }
      if (offLineReq.getGameId() == null) {
        return new BaseCommonResp(CodeMsgEnum.GAME_ID_NOT_NULL.getCode(),
            CodeMsgEnum.GAME_ID_NOT_NULL.getMsg());
      }
      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.OFF_LINE;

      // 组装RSG请求参数对象

      RSGDZLogoutReq rsgdzLogoutReq = new RSGDZLogoutReq();
      // ***************封装运营商信息*******************
      rsgdzLogoutReq.setHost(offLineReq.getHost());
      rsgdzLogoutReq.setMd5Key(offLineReq.getMd5Key());
      rsgdzLogoutReq.setAesKey(offLineReq.getAesKey());

      rsgdzLogoutReq.setPath(serviceEnum.getRealPath());
      rsgdzLogoutReq.setVersionEnum(offLineReq.getVersionEnum());
      rsgdzLogoutReq.setSystemCode("obgm");
      rsgdzLogoutReq.setWebId(offLineReq.getMerchantCode());

      // Login name, game id and kick type are set first. The rule block below then blanks the
      // fields that the chosen kick type does not use.
      rsgdzLogoutReq.setUserId(offLineReq.getLoginName());
      // The game id is converted with Integer.valueOf. A value it cannot read as an integer throws
      // before any network call and returns HTTP_SEND_ERROR.
      rsgdzLogoutReq.setGameId(Integer.valueOf(offLineReq.getGameId()));
      rsgdzLogoutReq.setKickType(offLineReq.getKickType());
      // 设置具体踢线规则
      if (rsgdzLogoutReq.getKickType().equals(1)) {
        rsgdzLogoutReq.setWebId("");
        rsgdzLogoutReq.setUserId("");
        rsgdzLogoutReq.setGameId(0);
      } else if (rsgdzLogoutReq.getKickType().equals(2)) {
        rsgdzLogoutReq.setUserId("");
        rsgdzLogoutReq.setGameId(0);
      } else if (rsgdzLogoutReq.getKickType().equals(3)) {
        rsgdzLogoutReq.setWebId("");
        rsgdzLogoutReq.setUserId("");
      } else if (rsgdzLogoutReq.getKickType().equals(4)) {
        rsgdzLogoutReq.setGameId(0);
      }
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", offLineReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(offLineReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZLogoutResp> gameResp = rsgdzProcessor
          .offLine(rsgdzLogoutReq, offLineReq.getDesKey(), headers);
      // On success nothing from the vendor logout reply is copied. The caller gets only the code
      // and message.
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());

      } else {
        // 验证有误,业务返回码不为成功
        baseCommonResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new BaseCommonResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子用户踢线发生异常.merchantCode:{},userName:{},error:{}", offLineReq.getMerchantCode(),
          offLineReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;

  }

  /**
   * Fetches the vendor's game catalogue. It needs only the AES key, DES key and client id. The
   * request has no webId, user or currency, so the result does not depend on the merchant code.
   */
  @Override
  public GameListResp gameList(GameListReq gameListReq) {
    GameListResp gameListResp = null;
    try {
      // 进行参数验证
      if (gameListReq.getAesKey() == null) {
        return new GameListResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (gameListReq.getDesKey() == null) {
        return new GameListResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }
      if (gameListReq.getClientId() == null) {
        return new GameListResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.GAME_LIST;

      // 组装RSG请求参数对象

      RSGDZGameListReq rsgdzGameListReq = new RSGDZGameListReq();
      // ***************封装运营商信息*******************
      rsgdzGameListReq.setHost(gameListReq.getHost());
      rsgdzGameListReq.setMd5Key(gameListReq.getMd5Key());
      rsgdzGameListReq.setAesKey(gameListReq.getAesKey());

      rsgdzGameListReq.setPath(serviceEnum.getRealPath());
      rsgdzGameListReq.setVersionEnum(gameListReq.getVersionEnum());
      rsgdzGameListReq.setSystemCode("obgm");

      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", gameListReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(gameListReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZGameListResp> gameResp = rsgdzProcessor
          .gameList(rsgdzGameListReq, gameListReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        gameListResp = new GameListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        List<Game> data = new ArrayList<>();
        // Each vendor game becomes one platform Game, in the vendor's order. An empty vendor list
        // gives an empty success list, and a null list throws and ends as HTTP_SEND_ERROR.
        for (RSGDZGame rsgdzGame : gameResp.getData().getGameList()) {
          Game game = new Game();

          game.setStrGameId(String.valueOf(rsgdzGame.getGameId()));
          game.setGameTypeID(String.valueOf(rsgdzGame.getGameType()));
          // Names are copied per locale from the vendor's name object. A game without a name
          // object throws, and the whole catalogue call then fails.
          game.setEnGameName(rsgdzGame.getGameName().getEn_US());
          game.setTwGameName(rsgdzGame.getGameName().getZh_TW());
          game.setGameName(rsgdzGame.getGameName().getZh_CN());
          game.setThGameName(rsgdzGame.getGameName().getTh_TH());
          game.setKrGameName(rsgdzGame.getGameName().getKo_KR());
          game.setJpGameName(rsgdzGame.getGameName().getJa_JP());
          game.setEnMyGame(rsgdzGame.getGameName().getEn_MY());
          game.setIdGameName(rsgdzGame.getGameName().getId_ID());
          game.setRollerSpec(rsgdzGame.getRollerSpec());
          game.setLineType(rsgdzGame.getLineType());
          game.setLineNumber(rsgdzGame.getLineNumber());
          // The status codes are swapped between the two systems. A vendor status of 1 becomes
          // platform status 2, and every other vendor value becomes 1. For example, vendor 0 gives
          // 1, and vendor 1 gives 2.
          game.setGameStatus(rsgdzGame.getGameStatus() == 1 ? 2 : 1);
          game.setIconUrl(rsgdzGame.getGamePicUrl());
          data.add(game);
        }
        gameListResp.setData(data);
      } else {
        // 验证有误,业务返回码不为成功
        gameListResp = getErrorBaseCommonResp(gameResp.getErrorCode(), gameResp.getErrorMessage(),
            new GameListResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      gameListResp = new GameListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子游戏列表查询发生异常.merchantCode:{},error:{}", gameListReq.getMerchantCode(),
          e.getMessage());

    }
    return gameListResp;
  }


  /**
   * Fetches bet records for a game type and time window. The vendor entries are converted to
   * platform BetRecords by RSGDZStandardDataRevert, which also receives the original request.
   */
  @Override
  public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq betRecordListReq) {
    QueryBetRecordListResp betRecordListResp = null;
    try {
      // 进行参数验证
      if (betRecordListReq.getAesKey() == null) {
        return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (betRecordListReq.getDesKey() == null) {
        return new QueryBetRecordListResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }
      if (betRecordListReq.getClientId() == null) {
        return new QueryBetRecordListResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.QUERY_BET_LIST;

      // 组装RSG请求参数对象

      RSGDZBetRecordListReq rsgdzBetRecordListReq = new RSGDZBetRecordListReq();
      // ***************封装运营商信息*******************
      rsgdzBetRecordListReq.setHost(betRecordListReq.getHost());
      rsgdzBetRecordListReq.setMd5Key(betRecordListReq.getMd5Key());
      rsgdzBetRecordListReq.setAesKey(betRecordListReq.getAesKey());

      rsgdzBetRecordListReq.setPath(serviceEnum.getRealPath());
      rsgdzBetRecordListReq.setVersionEnum(betRecordListReq.getVersionEnum());
      rsgdzBetRecordListReq.setSystemCode("obgm");
      rsgdzBetRecordListReq.setWebId(betRecordListReq.getMerchantCode());
      // The game type text selects the vendor type number, ignoring letter case: "rsgdz-lhj" sends
      // 1 and "rsgdz-by" sends 2. Any other value leaves the vendor gameType unset. A null value
      // throws and is reported as HTTP_SEND_ERROR.
      String gameType = betRecordListReq.getGameTypeEnum();
      if (gameType.equalsIgnoreCase("rsgdz-lhj")) {
        rsgdzBetRecordListReq.setGameType(1);
      } else if (gameType.equalsIgnoreCase("rsgdz-by")) {
        rsgdzBetRecordListReq.setGameType(2);
      }

      // Both ends of the window are formatted to the minute, so seconds and milliseconds are
      // dropped. A start at 10:15:59 and one at 10:15:00 produce the same request.
      rsgdzBetRecordListReq.setTimeStart(
          new SimpleDateFormat("yyyy-MM-dd HH:mm").format(betRecordListReq.getStartTime()));
      rsgdzBetRecordListReq
          .setTimeEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(betRecordListReq.getEndTime()));
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", betRecordListReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(betRecordListReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZBetRecordListResp> gameResp = rsgdzProcessor
          .queryBetRecordList(rsgdzBetRecordListReq, betRecordListReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        betRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());
        // The converted list is used as it is. totalRecord is the size of this list, not a total
        // reported by the vendor, so it equals the number of records returned.
        List<BetRecord> records = RSGDZStandardDataRevert
            .dataRevert(gameResp.getData().getGameDetail(), betRecordListReq);
        betRecordListResp.setRecord(records);
        betRecordListResp.setTotalRecord(records.size());
      } else {
        // 验证有误,业务返回码不为成功
        betRecordListResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new QueryBetRecordListResp(),
            gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      betRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子注单查询发生异常.merchantCode:{},error:{}", betRecordListReq.getMerchantCode(),
          e.getMessage());

    }
    return betRecordListResp;
  }

  /**
   * Fetches per-minute game summaries for a game type and time window. The type and window rules
   * are the same as in queryBetRecords. Each vendor report row becomes a GameReport with its
   * amounts set to four decimals.
   */
  @Override
  public GameMinReportResp gameMinReport(GameMinReportReq gameMinReportReq) {
    GameMinReportResp gameMinReportResp = null;
    try {
      // 进行参数验证
      if (gameMinReportReq.getAesKey() == null) {
        return new GameMinReportResp(CodeMsgEnum.AES_NOT_NULL.getCode(),
            CodeMsgEnum.AES_NOT_NULL.getMsg());
      }
      if (gameMinReportReq.getDesKey() == null) {
        return new GameMinReportResp(CodeMsgEnum.DES_KEY_NOT_NULL.getCode(),
            CodeMsgEnum.DES_KEY_NOT_NULL.getMsg());
      }
      if (gameMinReportReq.getClientId() == null) {
        return new GameMinReportResp(CodeMsgEnum.CLIENT_ID_NOT_NULL.getCode(),
            CodeMsgEnum.CLIENT_ID_NOT_NULL.getMsg());
      }
      // 获取RSG子服务接口
      RSGDZServiceEnum serviceEnum = RSGDZServiceEnum.GET_GAME_MIN_REPORT;

      // 组装RSG请求参数对象

      RSGDZGameMinReportReq rsgdzGameMinReportReq = new RSGDZGameMinReportReq();
      // ***************封装运营商信息*******************
      rsgdzGameMinReportReq.setHost(gameMinReportReq.getHost());
      rsgdzGameMinReportReq.setMd5Key(gameMinReportReq.getMd5Key());
      rsgdzGameMinReportReq.setAesKey(gameMinReportReq.getAesKey());

      rsgdzGameMinReportReq.setPath(serviceEnum.getRealPath());
      rsgdzGameMinReportReq.setVersionEnum(gameMinReportReq.getVersionEnum());
      rsgdzGameMinReportReq.setSystemCode("obgm");
      rsgdzGameMinReportReq.setWebId(gameMinReportReq.getMerchantCode());

      // This uses the same case-insensitive mapping as bet records: "rsgdz-lhj" sends 1,
      // "rsgdz-by" sends 2, any other value leaves the type unset, and a null value ends as
      // HTTP_SEND_ERROR.
      String gameType = gameMinReportReq.getGameTypeEnum();
      if (gameType.equalsIgnoreCase("rsgdz-lhj")) {
        rsgdzGameMinReportReq.setGameType(1);
      } else if (gameType.equalsIgnoreCase("rsgdz-by")) {
        rsgdzGameMinReportReq.setGameType(2);
      }

      // The window is again cut to the minute, which matches the per-minute granularity of the
      // vendor report.
      rsgdzGameMinReportReq.setTimeStart(
          new SimpleDateFormat("yyyy-MM-dd HH:mm").format(gameMinReportReq.getStartTime()));
      rsgdzGameMinReportReq
          .setTimeEnd(
              new SimpleDateFormat("yyyy-MM-dd HH:mm").format(gameMinReportReq.getEndTime()));
      // ***************封装Header信息***************
      Map<String, String> headers = new HashMap<>();
      //由运营商指定
      headers.put("X-API-ClientID", gameMinReportReq.getClientId());
      //当前时间戳
      headers.put("X-API-Timestamp", String.valueOf(gameMinReportReq.getTimestamp() / 1000));
      // ***************解析返回信息*****************
      RSGDZProcessor rsgdzProcessor = new RSGDZProcessor();
      RSGDZGameResp<RSGDZGameMinReportResp> gameResp = rsgdzProcessor
          .getGameMinReport(rsgdzGameMinReportReq, gameMinReportReq.getDesKey(), headers);
      if (gameResp.getErrorCode().equals(RSGDZCodeEnum.SUCCESS.get())) {
        gameMinReportResp = new GameMinReportResp(CodeMsgEnum.SUCCESS.getCode(),
            CodeMsgEnum.SUCCESS.getMsg());
        List<GameReport> reportList = new ArrayList<>();
        // A null report list throws in the loop and fails the whole call. An empty list gives a
        // success response with no rows.
        List<RSGDZGameReport> rsgdzGameReports = gameResp.getData().getGameReport();
        for (RSGDZGameReport rsgdzGameReport : rsgdzGameReports) {
          GameReport gameReport = new GameReport();
          gameReport.setCurrency(rsgdzGameReport.getCurrency());
          // The vendor webId and userId are mapped back to the platform merchant code and login
          // name, reversing the mapping used when sending requests.
          gameReport.setMerchantCode(rsgdzGameReport.getWebId());
          gameReport.setLoginName(rsgdzGameReport.getUserId());
          gameReport.setGameId(String.valueOf(rsgdzGameReport.getGameId()));
          gameReport.setTimeMinute(rsgdzGameReport.getTimeMinute());
          // A missing amount becomes zero at four decimals, so a null betSum is reported as 0.0000
          // and 10.5 as 10.5000. The same rule is applied to winSum, jackpotWinSum and netWinSum
          // below.
          gameReport.setBetSum(
              rsgdzGameReport.getBetSum() == null ? new BigDecimal(0)
                  .setScale(4, RoundingMode.HALF_UP)
                  : rsgdzGameReport.getBetSum().setScale(4, RoundingMode.HALF_UP));
          gameReport.setWinSum(
              rsgdzGameReport.getWinSum() == null ? new BigDecimal(0)
                  .setScale(4, RoundingMode.HALF_UP)
                  : rsgdzGameReport.getWinSum().setScale(4, RoundingMode.HALF_UP));
          gameReport.setJackpotWinSum(
              rsgdzGameReport.getJackpotWinSum() == null ? new BigDecimal(0)
                  .setScale(4, RoundingMode.HALF_UP)
                  : rsgdzGameReport.getJackpotWinSum().setScale(4, RoundingMode.HALF_UP));
          gameReport.setNetWinSum(
              rsgdzGameReport.getNetWinSum() == null ? new BigDecimal(0)
                  .setScale(4, RoundingMode.HALF_UP)
                  : rsgdzGameReport.getNetWinSum().setScale(4, RoundingMode.HALF_UP));
          // The vendor sequence number is reported as the first record number of that minute, next
          // to the number of records in it.
          gameReport.setFirstRecordNo(rsgdzGameReport.getSequenNumber());
          gameReport.setRecordCount(rsgdzGameReport.getRecordCount());
          reportList.add(gameReport);
        }

        gameMinReportResp.setReportList(reportList);
      } else {
        // 验证有误,业务返回码不为成功
        gameMinReportResp = getErrorBaseCommonResp(gameResp.getErrorCode(),
            gameResp.getErrorMessage(), new GameMinReportResp(), gameResp.getErrorCode().toString());
      }
    } catch (Exception e) {
      gameMinReportResp = new GameMinReportResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
          CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("RSG电子获取游戏每分钟统计资讯发生异常.merchantCode:{},error:{}", gameMinReportReq.getMerchantCode(),
          e.getMessage());

    }
    return gameMinReportResp;
  }


  /**
   * Fills a caller-supplied empty response with a mapped error and returns that same instance.
   * Because it is generic, each method gets back its own response type. The vendor integer is
   * first looked up in RSGDZCodeEnum, and ResponseCodeParser then turns that into a platform
   * CodeMsgEnum, which sets code and message. The vendor's own message goes into detail, and
   * originCode keeps the vendor code as decimal text.
   */
  private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message,
      T entity, String originCode) {
    RSGDZCodeEnum rsgdzCodeEnum = RSGDZCodeEnum.get(code);
    CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(rsgdzCodeEnum);
    entity.setCode(codeMsgEnum.getCode());
    entity.setMessage(codeMsgEnum.getMsg());
    entity.setDetail(message);
    entity.setOriginCode(originCode);
    return entity;
  }

}
