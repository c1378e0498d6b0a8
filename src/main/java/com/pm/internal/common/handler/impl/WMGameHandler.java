/*
 * Adapts the platform's member operations (create, login, logout, password change, member and
 * agent balance, deposit, withdraw, transfer list, bet limit, bet records) to a vendor HTTP API.
 * Each public method copies the shared connection fields (host, md5Key, version, merchant code)
 * into a WM*Req, sets a fixed cmd string and a path from WMServiceEnum, then sends it through a
 * new WMProcessor. A reply whose error code equals WMCodeEnum.SUCCESS becomes CodeMsgEnum.SUCCESS
 * plus any payload. Other codes go through getErrorBaseCommonResp. Exceptions inside the try
 * become HTTP_SEND_ERROR with a warning log, and no state is kept between calls apart from the
 * static logger.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.WMStandardDataRevert;
import com.pm.internal.ty.resp.data.TyTransferDetail;
import com.pm.internal.wm.enums.WMCodeEnum;
import com.pm.internal.wm.enums.WMLanguageCodeEnum;
import com.pm.internal.wm.enums.WMServiceEnum;
import com.pm.internal.wm.processor.WMProcessor;
import com.pm.internal.wm.req.WMCreateReq;
import com.pm.internal.wm.req.WMGetAgentBalanceReq;
import com.pm.internal.wm.req.WMGetBalanceReq;
import com.pm.internal.wm.req.WMGetBetRecordsReq;
import com.pm.internal.wm.req.WMLoginReq;
import com.pm.internal.wm.req.WMLogoutReq;
import com.pm.internal.wm.req.WMModifyBetLimitReq;
import com.pm.internal.wm.req.WMModifyPwdReq;
import com.pm.internal.wm.req.WMTransferListReq;
import com.pm.internal.wm.req.WMTransferReq;
import com.pm.internal.wm.resp.WMCreateResp;
import com.pm.internal.wm.resp.WMGetAgentBalanceResp;
import com.pm.internal.wm.resp.WMGetBalanceResp;
import com.pm.internal.wm.resp.WMGetBetRecordsResp;
import com.pm.internal.wm.resp.WMLoginResp;
import com.pm.internal.wm.resp.WMLogoutResp;
import com.pm.internal.wm.resp.WMModifyBetLimitResq;
import com.pm.internal.wm.resp.WMModifyPwdResp;
import com.pm.internal.wm.resp.WMTransferListResp;
import com.pm.internal.wm.resp.WMTransferListResult;
import com.pm.internal.wm.resp.WMTransferResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyBetLimitReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferListResp;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each override builds its own request and processor, so calls are independent and hold no
 * instance fields.
 */
public class WMGameHandler extends DefaultHandler {

  /**
   * The warnings below log only merchant code, login name where present, and the exception
   * message, so stack traces are not written.
   */
  private final static Logger log = LoggerFactory.getLogger(WMGameHandler.class);

  /**
   * 创建会员
   */
  @Override
  public BaseCommonResp create(CreateReq createReq) {
    // Stays null until one of the three branches assigns it: success, vendor error, or exception.
    BaseCommonResp createResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.CREATE;
    WMCreateReq wmCreateReq = new WMCreateReq();
    wmCreateReq.setHost(createReq.getHost());
    wmCreateReq.setMd5Key(createReq.getMd5Key());
    // The path comes from the service enum, while the cmd string on the next lines selects the
    // vendor operation.
    wmCreateReq.setPath(serviceEnum.getRealPath());
    wmCreateReq.setVersionEnum(createReq.getVersionEnum());
    wmCreateReq.setCmd("MemberRegister");
    wmCreateReq.setVendorId(createReq.getMerchantCode());
    wmCreateReq.setSignature(createReq.getMd5Key());
    wmCreateReq.setUser(createReq.getLoginName());
    wmCreateReq.setPassword(createReq.getPassword());
    wmCreateReq.setUsername(createReq.getNickName());
    wmCreateReq.setProfile(createReq.getProfile());
    wmCreateReq.setMaxwin(createReq.getMaxWin());
    wmCreateReq.setMaxlose(createReq.getMaxLose());
    wmCreateReq.setMark(createReq.getRemark());
    wmCreateReq.setRakeback(createReq.getRakeBack());
    wmCreateReq.setLimitType(createReq.getLimitType());
    wmCreateReq.setChip(createReq.getChip());
    // The platform timestamp is in milliseconds and the vendor field takes whole seconds. Integer
    // division truncates, so 5999 ms gives 5. The int cast holds only while the seconds value
    // stays at or below Integer.MAX_VALUE (2147483647).
    wmCreateReq.setTimestamp((int) (createReq.getTimestamp() / 1000));
    wmCreateReq.setSyslang(createReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMCreateResp gameResponse = processor.create(wmCreateReq);
      // Both sides are unboxed with intValue() because getErrorCode returns an Integer. Comparing
      // Integer objects with == would compare references for values outside the small-integer
      // cache. A null error code throws here and is caught below as HTTP_SEND_ERROR.
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        createResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
      } else {
        // A fresh response object of the wanted subtype is passed in, so the generic helper
        // returns it already typed. The raw vendor code is also kept as a string in originCode.
        createResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BaseCommonResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      // Catches processor failures and any NullPointerException from a missing error code alike,
      // and reports both as HTTP_SEND_ERROR.
      createResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯创建用户发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
    }
    return createResp;
  }

  /**
   * 登录
   */
  @Override
  public LoginResp login(LoginReq loginReq) {
    LoginResp loginResp = null;
    WMLanguageCodeEnum wmLanguageCodeEnum = null;
    // Language is checked before any remote call, so a missing lang returns LANG_NOT_NULL without
    // contacting the vendor.
    if (null == loginReq.getLang()) {
      return new LoginResp(CodeMsgEnum.LANG_NOT_NULL.getCode(), CodeMsgEnum.LANG_NOT_NULL.getMsg());
    }
    // 转化平台代码为厂商语言代码
    wmLanguageCodeEnum = LanguageCodeParser.parseWMLanguage(loginReq.getLang());
    // A platform language with no vendor mapping stops here with LANGUAGE_NOT_EXIST, again before
    // any request is built.
    if (null == wmLanguageCodeEnum) {
      return new LoginResp(CodeMsgEnum.LANGUAGE_NOT_EXIST.getCode(), CodeMsgEnum.LANGUAGE_NOT_EXIST.getMsg());
    }
    WMServiceEnum serviceEnum = WMServiceEnum.LOGIN;
    WMLoginReq wmLoginReq = new WMLoginReq();
    wmLoginReq.setHost(loginReq.getHost());
    wmLoginReq.setMd5Key(loginReq.getMd5Key());
    wmLoginReq.setPath(serviceEnum.getRealPath());
    wmLoginReq.setVersionEnum(loginReq.getVersionEnum());
    wmLoginReq.setCmd("SigninGame");
    wmLoginReq.setVendorId(loginReq.getMerchantCode());
    wmLoginReq.setSignature(loginReq.getMd5Key());
    wmLoginReq.setUser(loginReq.getLoginName());
    wmLoginReq.setPassword(loginReq.getPassword());
    wmLoginReq.setTimestamp((int) (loginReq.getTimestamp() / 1000));
    // Sends the vendor's id for the mapped language, not the platform's language code.
    wmLoginReq.setLang(wmLanguageCodeEnum.getId());
    wmLoginReq.setSyslang(loginReq.getSysLang());
    wmLoginReq.setMode(loginReq.getMType());
    wmLoginReq.setVoice(loginReq.getVoice());
    wmLoginReq.setReturnurl(loginReq.getBackurl());
    // The platform's playMode is forwarded as the vendor's isTest flag.
    wmLoginReq.setIsTest(loginReq.getPlayMode());
    wmLoginReq.setSize(loginReq.getSize());
    wmLoginReq.setUi(loginReq.getUi());
    wmLoginReq.setSite(loginReq.getSite());
    WMProcessor processor = new WMProcessor();
    try {
      WMLoginResp gameResponse = processor.login(wmLoginReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // On success the vendor result is the game URL handed back to the caller; error branches
        // leave url unset.
        loginResp.setUrl(gameResponse.getResult());
      } else {
        loginResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new LoginResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯用户登录发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
    }
    return loginResp;
  }

  /**
   * 下线
   */
  @Override
  public BaseCommonResp offLine(OffLineReq offLineReq) {
    BaseCommonResp baseCommonResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.LOGOUT;
    WMLogoutReq wmLogoutReq = new WMLogoutReq();
    wmLogoutReq.setHost(offLineReq.getHost());
    wmLogoutReq.setMd5Key(offLineReq.getMd5Key());
    wmLogoutReq.setPath(serviceEnum.getRealPath());
    wmLogoutReq.setVersionEnum(offLineReq.getVersionEnum());
    wmLogoutReq.setCmd("LogoutGame");
    wmLogoutReq.setVendorId(offLineReq.getMerchantCode());
    wmLogoutReq.setSignature(offLineReq.getMd5Key());
    // Same millisecond-to-second truncation as in create.
    wmLogoutReq.setTimestamp((int) (offLineReq.getTimestamp() / 1000));
    wmLogoutReq.setUser(offLineReq.getLoginName());
    WMProcessor processor = new WMProcessor();
    try {
      WMLogoutResp gameResponse = processor.logout(wmLogoutReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
      } else {
        baseCommonResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BaseCommonResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      // Unlike the other warnings, this one logs no login name.
      log.warn("WM视讯用户登出发生异常.merchantCode:{},error:{}", offLineReq.getMerchantCode(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * 更新密码
   */
  @Override
  public BaseCommonResp modifyPassword(ModifyPasswordReq modifyPasswordReq) {
    BaseCommonResp baseCommonResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.LOGOUT;
    WMModifyPwdReq wmModifyPwdReq = new WMModifyPwdReq();
    wmModifyPwdReq.setHost(modifyPasswordReq.getHost());
    wmModifyPwdReq.setMd5Key(modifyPasswordReq.getMd5Key());
    wmModifyPwdReq.setPath(serviceEnum.getRealPath());
    wmModifyPwdReq.setVersionEnum(modifyPasswordReq.getVersionEnum());
    wmModifyPwdReq.setCmd("ChangePassword");
    wmModifyPwdReq.setVendorId(modifyPasswordReq.getMerchantCode());
    wmModifyPwdReq.setSignature(modifyPasswordReq.getMd5Key());
    wmModifyPwdReq.setTimestamp((int) (modifyPasswordReq.getTimestamp() / 1000));
    wmModifyPwdReq.setUser(modifyPasswordReq.getLoginName());
    // The new password is forwarded as given. Setter spelling follows WMModifyPwdReq.
    wmModifyPwdReq.setNewpasswrod(modifyPasswordReq.getNewPassword());
    wmModifyPwdReq.setSyslang(modifyPasswordReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMModifyPwdResp gameResponse = processor.modifyPassword(wmModifyPwdReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
      } else {
        baseCommonResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BaseCommonResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯用户更新密码发生异常.merchantCode:{},userName:{},error:{}", modifyPasswordReq.getMerchantCode(), modifyPasswordReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * 查询余额
   */
  @Override
  public BalanceResp balance(BalanceReq balanceReq) {
    BalanceResp balanceResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.GET_BALANCE;
    WMGetBalanceReq wmGetBalanceReq = new WMGetBalanceReq();
    wmGetBalanceReq.setHost(balanceReq.getHost());
    wmGetBalanceReq.setMd5Key(balanceReq.getMd5Key());
    wmGetBalanceReq.setPath(serviceEnum.getRealPath());
    wmGetBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
    wmGetBalanceReq.setCmd("GetBalance");
    wmGetBalanceReq.setVendorId(balanceReq.getMerchantCode());
    wmGetBalanceReq.setSignature(balanceReq.getMd5Key());
    wmGetBalanceReq.setTimestamp((int) (balanceReq.getTimestamp() / 1000));
    wmGetBalanceReq.setUser(balanceReq.getLoginName());
    wmGetBalanceReq.setSyslang(balanceReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMGetBalanceResp gameResponse = processor.getBalance(wmGetBalanceReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // Rounds the vendor balance to four decimals with HALF_UP, so 12.34565 becomes 12.3457. A
        // null result throws and is reported as HTTP_SEND_ERROR.
        balanceResp.setBalance(gameResponse.getResult().setScale(4, RoundingMode.HALF_UP));
      } else {
        balanceResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BalanceResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯查询会员余额发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
    }
    return balanceResp;
  }

  /**
   * 查询代理商余额
   */
  @Override
  public BalanceResp agentBalance(BalanceReq balanceReq) {
    BalanceResp balanceResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.GET_BALANCE;
    WMGetAgentBalanceReq wmGetAgentBalanceReq = new WMGetAgentBalanceReq();
    wmGetAgentBalanceReq.setHost(balanceReq.getHost());
    wmGetAgentBalanceReq.setMd5Key(balanceReq.getMd5Key());
    wmGetAgentBalanceReq.setPath(serviceEnum.getRealPath());
    wmGetAgentBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
    // Agent-level query: unlike balance, no user is set, so only the merchant's own account is
    // addressed.
    wmGetAgentBalanceReq.setCmd("GetAgentBalance");
    wmGetAgentBalanceReq.setVendorId(balanceReq.getMerchantCode());
    wmGetAgentBalanceReq.setSignature(balanceReq.getMd5Key());
    wmGetAgentBalanceReq.setTimestamp((int) (balanceReq.getTimestamp() / 1000));
    wmGetAgentBalanceReq.setSyslang(balanceReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMGetAgentBalanceResp gameResponse = processor.getAgentBalance(wmGetAgentBalanceReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // Same four-decimal HALF_UP rounding as the member balance.
        balanceResp.setBalance(gameResponse.getResult().setScale(4, RoundingMode.HALF_UP));
      } else {
        balanceResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BalanceResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯查询代理商余额发生异常.merchantCode:{},error:{}", balanceReq.getMerchantCode(), e.getMessage());
    }
    return balanceResp;
  }

  /**
   * 转账上分
   */
  @Override
  public BaseCommonResp deposit(DepositReq depositReq) {
    BaseCommonResp baseCommonResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.DEPOSIT;
    WMTransferReq wmTransferReq = new WMTransferReq();
    wmTransferReq.setHost(depositReq.getHost());
    wmTransferReq.setMd5Key(depositReq.getMd5Key());
    wmTransferReq.setPath(serviceEnum.getRealPath());
    wmTransferReq.setVersionEnum(depositReq.getVersionEnum());
    // Deposit and withdraw send the same ChangeBalance cmd and differ only in the sign of money.
    wmTransferReq.setCmd("ChangeBalance");
    wmTransferReq.setVendorId(depositReq.getMerchantCode());
    wmTransferReq.setSignature(depositReq.getMd5Key());
    wmTransferReq.setTimestamp((int) (depositReq.getTimestamp() / 1000));
    // The amount must be non-null. This line runs before the try, so a NullPointerException here
    // reaches the caller instead of becoming HTTP_SEND_ERROR. A positive amount is sent, rounded
    // to four decimals.
    wmTransferReq.setMoney(depositReq.getAmount().setScale(4, RoundingMode.HALF_UP));
    // The platform transfer number travels as the vendor order and links this transfer to later
    // transfer-list rows (ordernum maps back to transferNo).
    wmTransferReq.setOrder(depositReq.getTransferNo());
    wmTransferReq.setUser(depositReq.getLoginName());
    wmTransferReq.setSyslang(depositReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMTransferResp gameResponse = processor.transfer(wmTransferReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
      } else {
        baseCommonResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BaseCommonResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯转账上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * 转账下分
   */
  @Override
  public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
    BaseCommonResp baseCommonResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.WITHDRAW;
    WMTransferReq wmTransferReq = new WMTransferReq();
    wmTransferReq.setHost(withDrawReq.getHost());
    wmTransferReq.setMd5Key(withDrawReq.getMd5Key());
    wmTransferReq.setPath(serviceEnum.getRealPath());
    wmTransferReq.setVersionEnum(withDrawReq.getVersionEnum());
    wmTransferReq.setCmd("ChangeBalance");
    wmTransferReq.setVendorId(withDrawReq.getMerchantCode());
    wmTransferReq.setSignature(withDrawReq.getMd5Key());
    wmTransferReq.setTimestamp((int) (withDrawReq.getTimestamp() / 1000));
    // Rounds first and then negates, so 10.12345 is sent as -10.1235. The negative money is what
    // marks this ChangeBalance call as a withdrawal.
    wmTransferReq.setMoney(withDrawReq.getAmount().setScale(4, RoundingMode.HALF_UP).negate());
    // As in deposit, the transfer number is the order that identifies this transfer.
    wmTransferReq.setOrder(withDrawReq.getTransferNo());
    wmTransferReq.setUser(withDrawReq.getLoginName());
    wmTransferReq.setSyslang(withDrawReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMTransferResp gameResponse = processor.transfer(wmTransferReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
      } else {
        baseCommonResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BaseCommonResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯转账下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * 查询转账列表
   */
  @Override
  public QueryTransferListResp queryTransferList(QueryTransferListReq queryTransferListReq) {
    QueryTransferListResp queryTransferListResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.GET_TRANSFER_LIST;
    WMTransferListReq wmTransferListReq = new WMTransferListReq();
    wmTransferListReq.setHost(queryTransferListReq.getHost());
    wmTransferListReq.setMd5Key(queryTransferListReq.getMd5Key());
    wmTransferListReq.setPath(serviceEnum.getRealPath());
    wmTransferListReq.setVersionEnum(queryTransferListReq.getVersionEnum());
    wmTransferListReq.setCmd("GetMemberTradeReport");
    wmTransferListReq.setVendorId(queryTransferListReq.getMerchantCode());
    wmTransferListReq.setSignature(queryTransferListReq.getMd5Key());
    wmTransferListReq.setTimestamp((int) (queryTransferListReq.getTimestamp() / 1000));
    // Formats the start time as yyyy-MM-dd HH:mm:ss in the JVM default time zone, then strips '-',
    // ':' and spaces, which leaves 14 digits in yyyyMMddHHmmss order. This runs outside the try,
    // so a null start time throws to the caller.
    wmTransferListReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryTransferListReq.getStartTime()).replaceAll("-", "").replaceAll(":", "")
        .replaceAll(" ", ""));
    // Same 14-digit conversion for the end time, with the same null behavior.
    wmTransferListReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryTransferListReq.getEndTime()).replaceAll("-", "").replaceAll(":", "")
        .replaceAll(" ", ""));
    wmTransferListReq.setUser(queryTransferListReq.getLoginName());
    // Order id and transfer number are both forwarded as filters; either may be null when the
    // caller leaves it unset.
    wmTransferListReq.setOrderid(queryTransferListReq.getOrderId());
    wmTransferListReq.setOrder(queryTransferListReq.getTransferNo());
    wmTransferListReq.setSyslang(queryTransferListReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMTransferListResp gameResponse = processor.queryTransferList(wmTransferListReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        queryTransferListResp = new QueryTransferListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        List<TyTransferDetail> list = new ArrayList<TyTransferDetail>();
        // A null result list throws inside the try and turns the whole call into HTTP_SEND_ERROR.
        for (WMTransferListResult wmTransferListResult : gameResponse.getResult()) {
          TyTransferDetail transferDetail = new TyTransferDetail();
          // The vendor orderid fills both id and orderId of the detail.
          transferDetail.setId(wmTransferListResult.getOrderid());
          // addtime is parsed with the same yyyy-MM-dd HH:mm:ss pattern into epoch milliseconds.
          // One unparsable row throws ParseException, which discards the whole list and returns
          // HTTP_SEND_ERROR.
          transferDetail.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(wmTransferListResult.getAddtime()).getTime());
          transferDetail.setAmount(wmTransferListResult.getMoney().setScale(4, RoundingMode.HALF_UP));
          // Only op_code 121 maps to transfer type 1; every other code, including unknown ones,
          // maps to 2. A null op_code throws and fails the whole call.
          transferDetail.setTransferType(wmTransferListResult.getOp_code().intValue() == 121 ? 1 : 2);
          // Balance after the transfer, rounded like the amount to four decimals HALF_UP.
          transferDetail.setAfterTransfer(wmTransferListResult.getSubtotal().setScale(4, RoundingMode.HALF_UP));
          transferDetail.setOrderId(wmTransferListResult.getOrderid());
          // The vendor ordernum is the platform transfer number that deposit and withdraw sent as
          // order.
          transferDetail.setTransferNo(wmTransferListResult.getOrdernum());
          transferDetail.setLoginName(wmTransferListResult.getUser());
          list.add(transferDetail);
        }
        queryTransferListResp.setList(list);
        // Total is the number of rows in this reply, not a count from the server.
        queryTransferListResp.setTotal(list.size());
      } else {
        // On a vendor error, list and total stay unset on the returned object.
        queryTransferListResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new QueryTransferListResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      queryTransferListResp = new QueryTransferListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯转账列表查询发生异常.merchantCode:{},userName:{},error:{}", queryTransferListReq.getMerchantCode(), queryTransferListReq.getLoginName(), e.getMessage());
    }
    return queryTransferListResp;
  }

  /**
   * 会员限额
   */
  @Override
  public BaseCommonResp modifyBetLimit(ModifyBetLimitReq modifyBetLimitReq) {
    BaseCommonResp baseCommonResp = null;
    WMServiceEnum serviceEnum = WMServiceEnum.MODIFY_BET_LIMIT;
    WMModifyBetLimitReq wmModifyBetLimitReq = new WMModifyBetLimitReq();
    wmModifyBetLimitReq.setHost(modifyBetLimitReq.getHost());
    wmModifyBetLimitReq.setMd5Key(modifyBetLimitReq.getMd5Key());
    wmModifyBetLimitReq.setPath(serviceEnum.getRealPath());
    wmModifyBetLimitReq.setVersionEnum(modifyBetLimitReq.getVersionEnum());
    wmModifyBetLimitReq.setCmd("EditLimit");
    wmModifyBetLimitReq.setVendorId(modifyBetLimitReq.getMerchantCode());
    wmModifyBetLimitReq.setSignature(modifyBetLimitReq.getMd5Key());
    wmModifyBetLimitReq.setTimestamp((int) (modifyBetLimitReq.getTimestamp() / 1000));
    wmModifyBetLimitReq.setUser(modifyBetLimitReq.getLoginName());
    wmModifyBetLimitReq.setMaxwin(modifyBetLimitReq.getMaxWin());
    // Reset and the two limits are passed through unchanged; the vendor decides how they combine.
    wmModifyBetLimitReq.setReset(modifyBetLimitReq.getReset());
    wmModifyBetLimitReq.setMaxlose(modifyBetLimitReq.getMaxLose());
    wmModifyBetLimitReq.setLimitType(modifyBetLimitReq.getLimitType());
    wmModifyBetLimitReq.setSyslang(modifyBetLimitReq.getSysLang());
    WMProcessor processor = new WMProcessor();
    try {
      WMModifyBetLimitResq gameResponse = processor.modifyBetLimit(wmModifyBetLimitReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
      } else {
        baseCommonResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new BaseCommonResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      // The catch builds a BalanceResp, a BaseCommonResp subtype, so the declared return type
      // still holds.
      baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("WM视讯修改会员限额发生异常.merchantCode:{},userName:{},error:{}", modifyBetLimitReq.getMerchantCode(), modifyBetLimitReq.getLoginName(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * 查询游戏记录
   */
  @Override
  public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq requestDto) {
    QueryBetRecordListResp baseCommonResp = null;
    // The whole body, including validation, sits inside the try. So any failure from date
    // formatting, roundNo parsing or record conversion also ends as HTTP_SEND_ERROR.
    try {
      // A null orderBy is rejected before the switch below, because switching on a null Integer
      // would throw while unboxing.
      if (null == requestDto.getOrderBy()) {
        return new QueryBetRecordListResp(CodeMsgEnum.TIME_TYPE_ERROR.getCode(), CodeMsgEnum.TIME_TYPE_ERROR.getMsg());
      }
      // A null reportType returns REPORT_TYPE_ERROR, since it is sent as the vendor datatype.
      if (null == requestDto.getReportType()) {
        return new QueryBetRecordListResp(CodeMsgEnum.REPORT_TYPE_ERROR.getCode(), CodeMsgEnum.REPORT_TYPE_ERROR.getMsg());
      }
      WMServiceEnum serviceEnum = WMServiceEnum.GET_BET_RECORD_LIST;
      WMGetBetRecordsReq wmGetBetRecordsReq = new WMGetBetRecordsReq();
      wmGetBetRecordsReq.setHost(requestDto.getHost());
      wmGetBetRecordsReq.setMd5Key(requestDto.getMd5Key());
      wmGetBetRecordsReq.setPath(serviceEnum.getRealPath());
      wmGetBetRecordsReq.setVersionEnum(requestDto.getVersionEnum());
      wmGetBetRecordsReq.setCmd("GetDateTimeReport");
      wmGetBetRecordsReq.setVendorId(requestDto.getMerchantCode());
      wmGetBetRecordsReq.setSignature(requestDto.getMd5Key());
      wmGetBetRecordsReq.setTimestamp((int) (requestDto.getTimestamp() / 1000));
      // Same 14-digit yyyyMMddHHmmss conversion as the transfer list. Here a null time is caught
      // and returned as HTTP_SEND_ERROR.
      wmGetBetRecordsReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(requestDto.getStartTime()).replaceAll("-", "").replaceAll(":", "")
          .replaceAll(" ", ""));
      wmGetBetRecordsReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(requestDto.getEndTime()).replaceAll("-", "").replaceAll(":", "")
          .replaceAll(" ", ""));
      // 根据平台指定统计时间转对应时间
      switch (requestDto.getOrderBy()) {
        // Only two orderBy values are accepted: 1 sends timetype 0 and 4 sends timetype 1. Any
        // other value, for example 2, returns TIME_TYPE_ERROR before any request is sent.
        case 1:
          wmGetBetRecordsReq.setTimetype(0);
          break;
        case 4:
          wmGetBetRecordsReq.setTimetype(1);
          break;
        default:
          return new QueryBetRecordListResp(CodeMsgEnum.TIME_TYPE_ERROR.getCode(), CodeMsgEnum.TIME_TYPE_ERROR.getMsg());
      }
      // Report type is forwarded unchanged as the vendor datatype.
      wmGetBetRecordsReq.setDatatype(requestDto.getReportType());
      wmGetBetRecordsReq.setUser(requestDto.getLoginName());
      wmGetBetRecordsReq.setSyslang(requestDto.getSysLang());
      // planNo is forwarded as gameno1 even when null, while gameno2 is set only when a round
      // number is given.
      wmGetBetRecordsReq.setGameno1(requestDto.getPlanNo());
      if (null != requestDto.getRoundNo()) {
        // roundNo is a string parsed as a decimal integer, so "12" becomes 12. A non-numeric value
        // throws NumberFormatException, which is caught as HTTP_SEND_ERROR.
        wmGetBetRecordsReq.setGameno2(Integer.valueOf(requestDto.getRoundNo()));
      }
      WMProcessor processor = new WMProcessor();
      WMGetBetRecordsResp gameResponse = processor.queryBetRecordList(wmGetBetRecordsReq);
      if (gameResponse.getErrorCode().intValue() == WMCodeEnum.SUCCESS.get().intValue()) {
        baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        // WMStandardDataRevert converts the raw vendor result into platform BetRecord objects. It
        // also gets the original request, so request fields can be used during conversion.
        List<BetRecord> records = WMStandardDataRevert.dataRevert(gameResponse.getResult(), requestDto);
        baseCommonResp.setRecord(records);
        // Total is the size of the converted list from this single reply, not a server-side count.
        baseCommonResp.setTotalRecord(records.size());
      } else {
        // The error branch leaves record and totalRecord unset.
        baseCommonResp = getErrorBaseCommonResp(gameResponse.getErrorCode(), gameResponse.getErrorMessage(), new QueryBetRecordListResp(), gameResponse.getErrorCode().toString());
      }
    } catch (Exception e) {
      baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
      log.warn("JDB电子-查询游戏记录发生异常.merchantCode:{},error:{}", requestDto.getMerchantCode(), e.getMessage());
    }
    return baseCommonResp;
  }

  /**
   * 转换返回错误信息
   */
  private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity, String originCode) {
    // Maps the numeric vendor code to WMCodeEnum, and ResponseCodeParser then picks the platform
    // code and message. If the chosen CodeMsgEnum is null, the getCode call throws. Every caller
    // invokes this inside its try, so that case returns HTTP_SEND_ERROR.
    WMCodeEnum wmCodeEnum = WMCodeEnum.get(code);
    CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(wmCodeEnum);
    // Mutates and returns the same entity the caller passed in, so the generic type T comes back
    // without casts, for example LoginResp in login.
    entity.setCode(codeMsgEnum.getCode());
    entity.setMessage(codeMsgEnum.getMsg());
    // The platform code and message stay standard, while detail keeps the vendor's own error
    // message for diagnosis.
    entity.setDetail(message);
    // originCode keeps the vendor's numeric code as a string, so the raw value survives even when
    // several vendor codes map to one platform code.
    entity.setOriginCode(originCode);
    return entity;
  }
}
