package com.pm.service;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.VersionEnum;
import com.pm.internal.common.handler.IGameHandler;
import com.pm.internal.common.handler.impl.AGCasnionHandler;
import com.pm.internal.common.handler.impl.CpGameHandler;
import com.pm.internal.common.handler.impl.CqGameHandler;
import com.pm.internal.common.handler.impl.DefaultHandler;
import com.pm.internal.common.handler.impl.DgDzHandler;
import com.pm.internal.common.handler.impl.DgZrHandler;
import com.pm.internal.common.handler.impl.DjGameHandler;
import com.pm.internal.common.handler.impl.DyGameHandler;
import com.pm.internal.common.handler.impl.EbetGameHandler;
import com.pm.internal.common.handler.impl.EvolutionHandler;
import com.pm.internal.common.handler.impl.FbHandler;
import com.pm.internal.common.handler.impl.FcHandler;
import com.pm.internal.common.handler.impl.GDQPHandler;
import com.pm.internal.common.handler.impl.IMSBGameHandler;
import com.pm.internal.common.handler.impl.JDBGameHandler;
import com.pm.internal.common.handler.impl.KxqpGameHandler;
import com.pm.internal.common.handler.impl.KyqpGameHandler;
import com.pm.internal.common.handler.impl.LegGameHandler;
import com.pm.internal.common.handler.impl.MgGameHandler;
import com.pm.internal.common.handler.impl.NetHandler;
import com.pm.internal.common.handler.impl.PPCasnioGameHandler;
import com.pm.internal.common.handler.impl.PPSMGameHandler;
import com.pm.internal.common.handler.impl.PgHandler;
import com.pm.internal.common.handler.impl.QpGameHandler;
import com.pm.internal.common.handler.impl.RCGZRGameHandler;
import com.pm.internal.common.handler.impl.RSGDZGameHandler;
import com.pm.internal.common.handler.impl.RedTigerHandler;
import com.pm.internal.common.handler.impl.SbTyGameHandler;
import com.pm.internal.common.handler.impl.TfGameHandler;
import com.pm.internal.common.handler.impl.TyGameHandler;
import com.pm.internal.common.handler.impl.VrGameHandler;
import com.pm.internal.common.handler.impl.WMGameHandler;
import com.pm.internal.common.handler.impl.WlGameHandler;
import com.pm.internal.common.handler.impl.YyHandler;
import com.pm.internal.common.handler.impl.ZrGameHandler;
import com.pm.internal.common.http.ConnPoolProp;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.yy.req.YyOauthTokenReq;
import com.pm.internal.yy.resp.data.YyOauthTokenResp;
import com.pm.req.AddSubMerchantReq;
import com.pm.req.BalanceReq;
import com.pm.req.BetLimitReq;
import com.pm.req.CheckMaintenanceReq;
import com.pm.req.CheckUserOnLineReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.FreezeReq;
import com.pm.req.GameConfigReq;
import com.pm.req.GameDeskReq;
import com.pm.req.GameDetailReq;
import com.pm.req.GameListReq;
import com.pm.req.GameMinReportReq;
import com.pm.req.LoginReq;
import com.pm.req.LogoutReq;
import com.pm.req.LongDragonReq;
import com.pm.req.MemberOutstandingReq;
import com.pm.req.MemberSummaryReq;
import com.pm.req.MembersLimitReq;
import com.pm.req.ModifyBetLimitReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryBetRecordReq;
import com.pm.req.QueryReconciliationReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UpdateBetLimitReq;
import com.pm.req.UpdateMembersLimitReq;
import com.pm.req.UserInfoReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetLimitResp;
import com.pm.resp.CheckMaintenanceResp;
import com.pm.resp.CheckUserOnLineResp;
import com.pm.resp.FreezeResp;
import com.pm.resp.GameConfigResp;
import com.pm.resp.GameDeskResp;
import com.pm.resp.GameListResp;
import com.pm.resp.GameMinReportResp;
import com.pm.resp.LoginResp;
import com.pm.resp.LogoutResp;
import com.pm.resp.LongDragonResp;
import com.pm.resp.MemberOutstandingResp;
import com.pm.resp.MemberSummaryResp;
import com.pm.resp.MembersLimitResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryBetRecordResp;
import com.pm.resp.QueryReconciliationResp;
import com.pm.resp.QueryTransferListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UpdateMembersLimitResp;
import com.pm.resp.UserInfoResp;

import java.math.BigDecimal;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds no per-request state: every request method reads only its argument, the static handler
 * cache and the handlers it fetches, so one instance can serve all callers.
 */
public class GameService {
	/**
	 * Cache of handlers keyed by the raw game type string, written only by getBusinessHandler. It
	 * is static, so it is shared by every GameService object. Keys are kept exactly as sent and
	 * are case-sensitive, so "ZR" and "zr" become two separate entries, and "ZR" ends up holding a
	 * DefaultHandler.
	 */
	private static ConcurrentHashMap<String,IGameHandler> handlers = new ConcurrentHashMap<String,IGameHandler>();
	
	/**
	 * Set lazily by getGameService and null until that method is first called.
	 */
	private static GameService gameService = null;
	
	/**
	 * Returns the shared instance and builds it on the first call. The outer null test skips the
	 * lock once the instance exists. The inner test runs while holding the class lock, so a thread
	 * that waited on the lock does not replace an instance another thread has just built.
	 */
	public static GameService getGameService() {
		if(gameService == null) {
			synchronized (GameService.class) {
				if(gameService == null) {
					gameService = new GameService();
				}
			}
		}
		return gameService;
	}
	
	/**
	 * A static pass-through to HttpClientHandler's pooling switch. It acts on the class, not on
	 * any GameService object, so it affects every caller in the process.
	 */
	public static void setUsePool(boolean usePool) {
		HttpClientHandler.setUsePool(usePool);
	}
	
	/**
	 * Hands the pool settings to HttpClientHandler unchanged; like setUsePool, it is not tied to a
	 * GameService instance.
	 */
	public static void setConnectionPoolProp(ConnPoolProp connPoolProp) {
		HttpClientHandler.setConnectionPoolProp(connPoolProp);
	}
	
	/**
	 * Passes the idle timeout and its unit straight to HttpClientHandler.clearUnusedConnection.
	 * Both values are interpreted there, not here.
	 */
	public static void clearUnusedConnection(long idleTimeout, TimeUnit timeUnit) {
		HttpClientHandler.clearUnusedConnection( idleTimeout,  timeUnit);
	}
	//注册会员信息
	public BaseCommonResp create(CreateReq commonReq) {
		// Each check returns at once, so when several fields are missing the caller learns only
		// about the first. The order is: request, host, md5Key, nickname, login IP, device type,
		// password, login name, merchant code, then game type.
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		// A string field counts as missing when it is null or when StringUtil.isEmpty reports it
		// empty. The null test is written first in every such condition.
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		// Unlike login, balance and the transfer calls, member creation has no "yy" exemption, so
		// the signing key is required for every game type.
		if(null == commonReq.getMd5Key()|| StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		
		// Defaults are written into the caller's own request object. After this call, a request
		// sent without a version carries VersionEnum.V1 even if a later check rejects it.
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		// A missing member type becomes 0 before the handler sees it. A member type sent
		// explicitly, including 0, is left as is.
		if(null == commonReq.getMemberType()) {
			commonReq.setMemberType(0);
		}
		
		if(null == commonReq.getNickName() || StringUtil.isEmpty(commonReq.getNickName())) {
			return new BaseCommonResp(CodeMsgEnum.NICK_NAME_NOT_NULL.getCode(), CodeMsgEnum.NICK_NAME_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getLoginIp()|| StringUtil.isEmpty(commonReq.getLoginIp())) {
			return new BaseCommonResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
		}
		
		// Device type is only tested for null; no emptiness test applies to it.
		if(null == commonReq.getDeviceType()) {
			return new BaseCommonResp(CodeMsgEnum.DEVICE_TYPE_NOT_NULL.getCode(), CodeMsgEnum.DEVICE_TYPE_NOT_NULL.getMsg());
		}
		//判断密码是否为空，如果为空就返回
		if(null == commonReq.getPassword()|| StringUtil.isEmpty(commonReq.getPassword())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getMsg());
		}
		if(null == commonReq.getLoginName()|| StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		// A language whose id is 0 is treated like no language and replaced by LanguageEnum.ZH_CN.
		// Any other id is kept. This default is applied only after all required fields above have
		// passed.
		if(null == commonReq.getLang()||commonReq.getLang().getId()==0) {
			commonReq.setLang(LanguageEnum.ZH_CN);
		}
		
		// The game type is compared exactly, so only the lowercase string "dgdz" skips the
		// merchant code check. A null game type does not equal "dgdz", so it still needs a
		// merchant code before it reaches the game type check below.
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
					if(null == commonReq.getMerchantCode()|| StringUtil.isEmpty(commonReq.getMerchantCode())) {
						return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
					}
				}
		
		// A null game type gives no handler and so the GAME_TYPE_NOT_NULL response. Any non-null
		// string, known or not, gives a handler, because unlisted strings map to DefaultHandler.
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		// The handler's response is returned unchanged, and any exception the handler throws goes
		// straight to the caller because nothing here catches it.
		return gameHandler.create(commonReq);
	}
	//登录会员信息
	public LoginResp login(LoginReq commonReq) {
		// Login runs the longest list of checks in this class and applies three game-type
		// exemptions: "yy" for the signing key, "dgdz" for the merchant code, and "tf" for
		// password and nickname.
		if(null == commonReq) {
			return new LoginResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new LoginResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//yy游戏不要求签名值
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new LoginResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		// Same merchant code rule as create: required unless the game type is exactly "dgdz".
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode()|| StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new LoginResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
		}
		
		//判断密码是否为空，如果为空就返回，tf游戏除外
		if((null == commonReq.getPassword()|| StringUtil.isEmpty(commonReq.getPassword())) && !"tf".equals(commonReq.getGameTypeEnum())) {
			return new LoginResp(CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getMsg());
		}
		//判断密码是否为空，tf游戏除外
		if((null == commonReq.getPassword()|| StringUtil.isEmpty(commonReq.getPassword()))  && !"tf".equals(commonReq.getGameTypeEnum())) {
			return new LoginResp(CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getMsg());
		}
		
		// Device type is tested only for null, before nickname, login IP and timestamp, so a
		// request missing several of these reports DEVICE_TYPE_NOT_NULL first.
		if(null == commonReq.getDeviceType()) {
			return new LoginResp(CodeMsgEnum.DEVICE_TYPE_NOT_NULL.getCode(), CodeMsgEnum.DEVICE_TYPE_NOT_NULL.getMsg());
		}
		//nickName  昵称
		//判断会员昵称是否为空，tf游戏除外
		if((null == commonReq.getNickName()|| StringUtil.isEmpty(commonReq.getNickName())) && !"tf".equals(commonReq.getGameTypeEnum())) {
			return new LoginResp(CodeMsgEnum.NICK_NAME_NOT_NULL.getCode(), CodeMsgEnum.NICK_NAME_NOT_NULL.getMsg());
		}
		//判断密码是否为空，如果为空就返回，tf游戏除外
		if((null == commonReq.getPassword()|| StringUtil.isEmpty(commonReq.getPassword())) && !"tf".equals(commonReq.getGameTypeEnum())) {
			return new LoginResp(CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getMsg());
		}
	
		//判断登录ip
		if(null == commonReq.getLoginIp()|| StringUtil.isEmpty(commonReq.getLoginIp())) {
			return new LoginResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
				}
		//判断时间戳是否为空
		if(null == commonReq.getTimestamp()) {
			return new LoginResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
				}
		//判断时间戳长度是否为13位，如果不为空
		if(String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new LoginResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
				}
		//device_Type 设备类型
		//判断设备类型是否为空
		if(null == commonReq.getDeviceType()) {
			return new LoginResp(CodeMsgEnum.DEVICE_TYPE_NOT_NULL.getCode(), CodeMsgEnum.DEVICE_TYPE_NOT_NULL.getMsg());
				}
		//nickName  昵称
		//判断会员昵称是否为空
		if((null == commonReq.getNickName()|| StringUtil.isEmpty(commonReq.getNickName())) && !"tf".equals(commonReq.getGameTypeEnum())) {
			return new LoginResp(CodeMsgEnum.NICK_NAME_NOT_NULL.getCode(), CodeMsgEnum.NICK_NAME_NOT_NULL.getMsg());
				}
		//判断会员登陆名是否为空
		if(null == commonReq.getLoginName()|| StringUtil.isEmpty(commonReq.getLoginName())   ) {
			return new LoginResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
	
		// The ZH_CN default is applied only after every required field has passed, so a rejected
		// request keeps its original language. The version default near the top of the method is
		// applied even to requests rejected later.
		if(null == commonReq.getLang()||commonReq.getLang().getId()==0   ) {
			commonReq.setLang(LanguageEnum.ZH_CN);
		}
		
		// The handler is looked up only after all field checks, so an invalid request never causes
		// a handler to be created or cached.
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		
		if(null == gameHandler) {
			return new LoginResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.login(commonReq);
	}
	
	
	/**
	 * 余额查询
	 * @param commonReq
	 * @return
	 */
	public BalanceResp balance(BalanceReq commonReq) {
		// Member balance needs the member's identity as well as the common fields: login name,
		// password and login IP, plus a 13-character timestamp.
		if(null == commonReq) {
			return new BalanceResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BalanceResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		// Same "yy" exemption as login: the signing key may be empty only for that game type.
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key()))  && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new BalanceResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		// The merchant code may be omitted only for "dgdz". Every other type, a null type
		// included, must send one.
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode()|| StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new BalanceResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
		}
		
        //判断登录名
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BalanceResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		//判断密码是否为空，如果为空就返回
		if(null == commonReq.getPassword()|| StringUtil.isEmpty(commonReq.getPassword())) {
			return new BalanceResp(CodeMsgEnum.ILLEGAL_PASSWORD.getCode(), CodeMsgEnum.ILLEGAL_PASSWORD.getMsg());
		}
		
		//判断登录ip
		if(null == commonReq.getLoginIp() || StringUtil.isEmpty(commonReq.getLoginIp())) {
			return new BalanceResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
		}
		
		//判断时间戳是否为空
		if(null == commonReq.getTimestamp()) {
			return new BalanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		//判断时间戳长度是否为13位，如果不为空
		if(String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new BalanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		// As in every method, an unknown game type still reaches a DefaultHandler; only a null
		// game type stops here.
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BalanceResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.balance(commonReq);
	}

	/**
	 * 代理余额查询
	 * @param commonReq
	 * @return
	 */
	public BalanceResp agentBalance(BalanceReq commonReq) {
		// Agent balance checks fewer fields than member balance: no login name and no password.
		// The signing key is required even for "yy".
		if(null == commonReq) {
			return new BalanceResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BalanceResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new BalanceResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		// Here the timestamp is checked before the login IP, so a request lacking both gets
		// TIMESTAMP_FORMAT_ERROR rather than MEMBER_IP_NOT_NULL.
		if(null == commonReq.getTimestamp()) {
			return new BalanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new BalanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == commonReq.getLoginIp() || StringUtil.isEmpty(commonReq.getLoginIp())) {
			return new BalanceResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
		}
		
		// Merchant code is required for every game type here, with no "dgdz" exemption.
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new BalanceResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BalanceResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		// This calls the handler's agentBalance, not balance, although both take the same
		// BalanceReq type. The same request object can therefore be routed either way depending on
		// which service method is called.
		return gameHandler.agentBalance(commonReq);
	}
	
	/**
	 * 额度转入API
	 *  请求参数
	 * @param commonReq
	 * @return
	 */
	public BaseCommonResp deposit(DepositReq commonReq) {
		// A deposit is checked in this order: host, signing key (optional for "yy"), password,
		// login IP, timestamp, nickname, merchant code (optional for "dgdz"), login name, amount,
		// transfer number, game type.
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new BalanceResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		//会员端密码
		if(null == commonReq.getPassword() || StringUtil.isEmpty(commonReq.getPassword())) {
			return new BalanceResp(CodeMsgEnum.ILLEGAL_PASSWORD.getCode(), CodeMsgEnum.ILLEGAL_PASSWORD.getMsg());
		}
		
		
		if(null == commonReq.getLoginIp() || StringUtil.isEmpty(commonReq.getLoginIp())) {
			return new BalanceResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
		}
		
		
		// A missing timestamp and one whose text is not 13 characters share the
		// TIMESTAMP_FORMAT_ERROR code, tested in one condition.
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new BalanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		
		// Nickname is required for deposits for every game type; the "tf" exemption applies only
		// in login.
		if(null == commonReq.getNickName() || StringUtil.isEmpty(commonReq.getNickName())) {
			return new BaseCommonResp(CodeMsgEnum.NICK_NAME_NOT_NULL.getCode(), CodeMsgEnum.NICK_NAME_NOT_NULL.getMsg());
		}
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
		}
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		// The amount must compare above zero. BigDecimal.compareTo ignores scale, so 0.00 compares
		// equal to zero and is rejected with AMOUNT_ERROR, while 0.01 compares above zero and
		// passes. A null amount is rejected before compareTo is called.
		if(null == commonReq.getAmount() || commonReq.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
			return new BaseCommonResp(CodeMsgEnum.AMOUNT_ERROR.getCode(), CodeMsgEnum.AMOUNT_ERROR.getMsg());
		}
		
		// A transfer number is required, the same field that queryTransfer later requires.
		if(null == commonReq.getTransferNo() || StringUtil.isEmpty(commonReq.getTransferNo())) {
			return new BaseCommonResp(CodeMsgEnum.TRANSFER_NO_NOT_NULL.getCode(), CodeMsgEnum.TRANSFER_NO_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.deposit(commonReq);
	}

	/**
	 * Uses the same fields and rules as deposit, in a different order: transfer number and amount
	 * are checked before merchant code and login name. For the same incomplete request, withdraw
	 * may report a different first error than deposit. The request goes to the handler's withdraw.
	 */
	public BaseCommonResp withdraw(WithDrawReq commonReq) {
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new BalanceResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		//会员端密码
		if(null == commonReq.getPassword() || StringUtil.isEmpty(commonReq.getPassword())) {
			return new BalanceResp(CodeMsgEnum.ILLEGAL_PASSWORD.getCode(), CodeMsgEnum.ILLEGAL_PASSWORD.getMsg());
		}
		
		if(null == commonReq.getLoginIp() || StringUtil.isEmpty(commonReq.getLoginIp())) {
			return new BalanceResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
		}
		
		// The timestamp rule is the same as in deposit: present and exactly 13 characters.
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new BalanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		
		
		if(null == commonReq.getNickName() || StringUtil.isEmpty(commonReq.getNickName())) {
			return new BaseCommonResp(CodeMsgEnum.NICK_NAME_NOT_NULL.getCode(), CodeMsgEnum.NICK_NAME_NOT_NULL.getMsg());
		}
		if(null == commonReq.getTransferNo() || StringUtil.isEmpty(commonReq.getTransferNo())) {
			return new BaseCommonResp(CodeMsgEnum.TRANSFER_NO_NOT_NULL.getCode(), CodeMsgEnum.TRANSFER_NO_NOT_NULL.getMsg());
		}
		
		// Same positive-amount rule as deposit: null, zero at any scale, or a negative value gives
		// AMOUNT_ERROR.
		if(null == commonReq.getAmount() || commonReq.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
			return new BaseCommonResp(CodeMsgEnum.AMOUNT_ERROR.getCode(), CodeMsgEnum.AMOUNT_ERROR.getMsg());
		}
		// The merchant code is optional only for "dgdz", checked after the amount here, not before
		// it as in deposit.
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
		}
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.withdraw(commonReq);
	}
	/**
	 *    额度转换查询
	 * @param commonReq
	 * @return
	 */
	public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
		// A single-transfer query is identified by login name and transfer number. No password,
		// login IP or amount is checked.
		if(null == commonReq) {
			return new QueryTransferResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new QueryTransferResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new QueryTransferResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		// Null timestamp and a timestamp that is not 13 characters both give
		// TIMESTAMP_FORMAT_ERROR.
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new QueryTransferResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new QueryTransferResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getTransferNo() || StringUtil.isEmpty(commonReq.getTransferNo())) {
			return new QueryTransferResp(CodeMsgEnum.TRANSFER_NO_NOT_NULL.getCode(), CodeMsgEnum.TRANSFER_NO_NOT_NULL.getMsg());
		}
		
		// Merchant code is checked last, after login name and transfer number, and may be omitted
		// for "dgdz".
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new QueryTransferResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
		}
	
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new QueryTransferResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.queryTransfer(commonReq);
	}
	/**
	 * 额度转换记录查询
	 * @param commonReq
	 * @return
	 */
	public QueryTransferListResp queryTransferList(QueryTransferListReq commonReq) {
		// Unlike the single-transfer query, the list query has no "yy" exemption for the signing
		// key. It requires a merchant code for every type, "dgdz" included, and adds a time range
		// and paging defaults.
		if(null == commonReq) {
			return new QueryTransferListResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new QueryTransferListResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new QueryTransferListResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new QueryTransferListResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		// Start and end times are tested only for null; their order and format are not checked
		// here.
		if(null == commonReq.getStartTime()) {
			return new QueryTransferListResp(CodeMsgEnum.START_TIME_NOT_NULL.getCode(), CodeMsgEnum.START_TIME_NOT_NULL.getMsg());
		}
		if(null == commonReq.getEndTime()) {
			return new QueryTransferListResp(CodeMsgEnum.END_TIME_NOT_NULL.getCode(), CodeMsgEnum.END_TIME_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new QueryTransferListResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		// A null or non-positive page index becomes 1, so a request with page index 0 or -3
		// reaches the handler asking for page 1. A positive index is kept.
		if(null == commonReq.getPageIndex() || commonReq.getPageIndex() <= 0) {//默认第1页
			commonReq.setPageIndex(1);
		}
		
		// A null or non-positive page size becomes 100. Example: page size -5 is sent on as 100,
		// while 20 is kept.
		if(null == commonReq.getPageSize() || commonReq.getPageSize() <= 0) {//默认每页100条
			commonReq.setPageSize(100);
		}
		
		// Login name is checked after the paging defaults are written, so a request rejected here
		// already has its page index and size filled in.
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new QueryTransferListResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
	
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new QueryTransferListResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.queryTransferList(commonReq);
	}

	/**
	 * 交收
	 * @param commonReq
	 * @return
	 */
	public QueryReconciliationResp checkDayBill(QueryReconciliationReq commonReq) {
		// The daily settlement query takes a single date, not a range, plus the common host, key,
		// timestamp and merchant code fields.
		if(null == commonReq) {
			return new QueryReconciliationResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new QueryReconciliationResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new QueryReconciliationResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new QueryReconciliationResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		// A missing date is reported with START_TIME_NOT_NULL, the same code used for a missing
		// start time in the range queries.
		if(null == commonReq.getDate()) {
			return new QueryReconciliationResp(CodeMsgEnum.START_TIME_NOT_NULL.getCode(), CodeMsgEnum.START_TIME_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new QueryReconciliationResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
	
		// Merchant code is required for every game type before this lookup, "dgdz" included.
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new QueryReconciliationResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.checkDayBill(commonReq);
	}
    /**
     * 会员密码修改
     * @param commonReq
     * @return
     */
	public BaseCommonResp modifyPassword(ModifyPasswordReq commonReq) {
		// A password change needs login name, current password and new password, besides the
		// common host, key, timestamp and merchant code fields.
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new QueryTransferResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new QueryTransferResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		// The timestamp rule is the usual one: present and 13 characters long.
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new BaseCommonResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		//原密码
		if(null == commonReq.getPassword() || StringUtil.isEmpty(commonReq.getPassword())) {
			return new BaseCommonResp(CodeMsgEnum.ILLEGAL_PASSWORD.getCode(), CodeMsgEnum.ILLEGAL_PASSWORD.getMsg());
		}
		//新密码
		if(null == commonReq.getNewPassword() || StringUtil.isEmpty(commonReq.getNewPassword())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NEW_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_NEW_PASSWORD_NULL.getMsg());
		}
	
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.modifyPassword(commonReq);
		
	}
    /**
     * 会员游戏接口--游戏列表查询
     * @param gameListReq
     * @return
     */
	public GameListResp gameList(GameListReq gameListReq) {
		// The game list needs only the common fields: host, signing key, timestamp and merchant
		// code. No member field is checked, so the list is fetched per merchant, not per member.
		if(null == gameListReq) {
			return new GameListResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == gameListReq.getHost() || StringUtil.isEmpty(gameListReq.getHost())) {
			return new GameListResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == gameListReq.getMd5Key() || StringUtil.isEmpty(gameListReq.getMd5Key())) {
			return new GameListResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == gameListReq.getVersionEnum()) {
			gameListReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == gameListReq.getTimestamp() || String.valueOf(gameListReq.getTimestamp()).length()!=13) {
			return new GameListResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == gameListReq.getMerchantCode() || StringUtil.isEmpty(gameListReq.getMerchantCode())) {
			return new GameListResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		// An unlisted game type string still yields DefaultHandler here, so this lookup fails only
		// for a null type.
		IGameHandler gameHandler = getBusinessHandler(gameListReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new GameListResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.gameList(gameListReq);
	}

	/**
	 * Runs the same checks as gameList, in the same order, then calls the handler's gameConfig.
	 */
	public GameConfigResp gameConfig(GameConfigReq gameConfigReq) {
		if(null == gameConfigReq) {
			return new GameConfigResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == gameConfigReq.getHost() || StringUtil.isEmpty(gameConfigReq.getHost())) {
			return new GameConfigResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == gameConfigReq.getMd5Key() || StringUtil.isEmpty(gameConfigReq.getMd5Key())) {
			return new GameConfigResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == gameConfigReq.getVersionEnum()) {
			gameConfigReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == gameConfigReq.getTimestamp() || String.valueOf(gameConfigReq.getTimestamp()).length()!=13) {
			return new GameConfigResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == gameConfigReq.getMerchantCode() || StringUtil.isEmpty(gameConfigReq.getMerchantCode())) {
			return new GameConfigResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(gameConfigReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new GameConfigResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.gameConfig(gameConfigReq);
	}
	/**
	 * 会员信息
	 * @param userInfoReq
	 * @return
	 */
	public UserInfoResp userInfo(UserInfoReq userInfoReq) {
		// Needs the full member identity (login name, password and login IP) on top of the common
		// fields. The order is host, key, timestamp, merchant code, login name, password, IP.
		if(null == userInfoReq) {
			return new UserInfoResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == userInfoReq.getHost() || StringUtil.isEmpty(userInfoReq.getHost())) {
			return new UserInfoResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == userInfoReq.getMd5Key() || StringUtil.isEmpty(userInfoReq.getMd5Key())) {
			return new UserInfoResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == userInfoReq.getVersionEnum()) {
			userInfoReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == userInfoReq.getTimestamp() || String.valueOf(userInfoReq.getTimestamp()).length()!=13) {
			return new UserInfoResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == userInfoReq.getMerchantCode() || StringUtil.isEmpty(userInfoReq.getMerchantCode())) {
			return new UserInfoResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		//判断登录名
		if(null == userInfoReq.getLoginName() || StringUtil.isEmpty(userInfoReq.getLoginName())) {
			return new UserInfoResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		//判断密码是否为空，如果为空就返回
		if(null == userInfoReq.getPassword()|| StringUtil.isEmpty(userInfoReq.getPassword())) {
			return new UserInfoResp(CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getMsg());
		}
		
		//判断登录ip
		if(null == userInfoReq.getLoginIp() || StringUtil.isEmpty(userInfoReq.getLoginIp())) {
			return new UserInfoResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
		}
		
		// The merchant code has no "dgdz" exemption here and was required above for every game
		// type.
		IGameHandler gameHandler = getBusinessHandler(userInfoReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new UserInfoResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.userInfo(userInfoReq);
	}

	/**
	 * 代理下线
	 * @param offLineReq
	 * @return
	 */
	public BaseCommonResp offLine(OffLineReq offLineReq) {
		// Taking a member offline needs the common fields plus the login name. No password or IP
		// is checked.
		if(null == offLineReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == offLineReq.getHost() || StringUtil.isEmpty(offLineReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == offLineReq.getMd5Key() || StringUtil.isEmpty(offLineReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == offLineReq.getVersionEnum()) {
			offLineReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == offLineReq.getTimestamp() || String.valueOf(offLineReq.getTimestamp()).length()!=13) {
			return new BaseCommonResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == offLineReq.getMerchantCode() || StringUtil.isEmpty(offLineReq.getMerchantCode())) {
			return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		//判断登录名
		if(null == offLineReq.getLoginName() || StringUtil.isEmpty(offLineReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(offLineReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.offLine(offLineReq);
	
	}

	/**
	 * 修改会员信息
	 * @param userInfoReq
	 * @return
	 */
	public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
		 // Runs the same checks as userInfo, in the same order and with the same codes. It differs
		 // only in passing the request to the handler's updateUserInfo.
		 if(null == userInfoReq) {
				return new UserInfoResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
			}
			//商户站点域名
			if(null == userInfoReq.getHost() || StringUtil.isEmpty(userInfoReq.getHost())) {
				return new UserInfoResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
			}
			//签名值
			if(null == userInfoReq.getMd5Key() || StringUtil.isEmpty(userInfoReq.getMd5Key())) {
				return new UserInfoResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
			}
			if(null == userInfoReq.getVersionEnum()) {
				userInfoReq.setVersionEnum(VersionEnum.V1);
			}
			
			if(null == userInfoReq.getTimestamp() || String.valueOf(userInfoReq.getTimestamp()).length()!=13) {
				return new UserInfoResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
			}
			
			if(null == userInfoReq.getMerchantCode() || StringUtil.isEmpty(userInfoReq.getMerchantCode())) {
				return new UserInfoResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
			
			//判断登录名
			if(null == userInfoReq.getLoginName() || StringUtil.isEmpty(userInfoReq.getLoginName())) {
				return new UserInfoResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
			}
			//判断密码
			if(null == userInfoReq.getPassword()|| StringUtil.isEmpty(userInfoReq.getPassword())) {
				return new UserInfoResp(CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getCode(), CodeMsgEnum.ACCOUNT_PASSWORD_NULL.getMsg());
			}
			
			//判断登录ip
			if(null == userInfoReq.getLoginIp() || StringUtil.isEmpty(userInfoReq.getLoginIp())) {
				return new UserInfoResp(CodeMsgEnum.MEMBER_IP_NOT_NULL.getCode(), CodeMsgEnum.MEMBER_IP_NOT_NULL.getMsg());
			}
			
			IGameHandler gameHandler = getBusinessHandler(userInfoReq.getGameTypeEnum());
			if(null == gameHandler) {
				return new UserInfoResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
			}
			
			return gameHandler.updateUserInfo(userInfoReq);
	}

	/**
	 * The maintenance check needs only the common fields: host, signing key, timestamp and
	 * merchant code.
	 */
	public CheckMaintenanceResp checkMaintenance(CheckMaintenanceReq commonReq) {
		if(null == commonReq) {
			return new CheckMaintenanceResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new CheckMaintenanceResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new CheckMaintenanceResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new CheckMaintenanceResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new CheckMaintenanceResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new CheckMaintenanceResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.checkMaintenance(commonReq);
	}

	/**
	 * Needs login name but no password. The new limit values are not checked here and reach the
	 * handler as sent.
	 */
	public BaseCommonResp modifyBetLimit(ModifyBetLimitReq commonReq) {
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new BaseCommonResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		//判断登录名
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.modifyBetLimit(commonReq);
	}

	/**
	 * Needs the parent merchant code plus the sub-merchant account and name. Each of the three has
	 * its own error code, so the caller can tell which one is missing.
	 */
	public BaseCommonResp addSubMerchant(AddSubMerchantReq addSubMerchantReq) {
		if(null == addSubMerchantReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == addSubMerchantReq.getHost() || StringUtil.isEmpty(addSubMerchantReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == addSubMerchantReq.getMd5Key() || StringUtil.isEmpty(addSubMerchantReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == addSubMerchantReq.getVersionEnum()) {
			addSubMerchantReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == addSubMerchantReq.getTimestamp() || String.valueOf(addSubMerchantReq.getTimestamp()).length()!=13) {
			return new BaseCommonResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		// Merchant code is checked before the sub-merchant fields, so a request missing all three
		// reports AGENT_CODE_NOT_NULL.
		if(null == addSubMerchantReq.getMerchantCode() || StringUtil.isEmpty(addSubMerchantReq.getMerchantCode())) {
			return new BalanceResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		//判断子商户账号
		if(null == addSubMerchantReq.getMerchantAccount() || StringUtil.isEmpty(addSubMerchantReq.getMerchantAccount())) {
			return new BalanceResp(CodeMsgEnum.AGENT_SUB_NOT_NULL.getCode(), CodeMsgEnum.AGENT_SUB_NOT_NULL.getMsg());
		}
		//判断商户名称
		if(null == addSubMerchantReq.getMerchantName() || StringUtil.isEmpty(addSubMerchantReq.getMerchantName())) {
			return new BalanceResp(CodeMsgEnum.MERCHANT_NAME_NOT_NULL.getCode(), CodeMsgEnum.MERCHANT_NAME_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(addSubMerchantReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.addSubMerchant(addSubMerchantReq);
	}

	/**
	 * 检测用户是否在线
	 * @param checkUserOnLineReq
	 * @return
	 * 
	 */
	public CheckUserOnLineResp checkUserOnLine(CheckUserOnLineReq checkUserOnLineReq) {
		
		// Checking whether a member is online needs the common fields and the login name. The
		// handler method called is checkOnLine.
		if(null == checkUserOnLineReq) {
			return new CheckUserOnLineResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == checkUserOnLineReq.getHost() || StringUtil.isEmpty(checkUserOnLineReq.getHost())) {
			return new CheckUserOnLineResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == checkUserOnLineReq.getMd5Key() || StringUtil.isEmpty(checkUserOnLineReq.getMd5Key())) {
			return new CheckUserOnLineResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == checkUserOnLineReq.getVersionEnum()) {
			checkUserOnLineReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == checkUserOnLineReq.getTimestamp() || String.valueOf(checkUserOnLineReq.getTimestamp()).length()!=13) {
			return new CheckUserOnLineResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == checkUserOnLineReq.getMerchantCode() || StringUtil.isEmpty(checkUserOnLineReq.getMerchantCode())) {
			return new CheckUserOnLineResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		//判断登录名
		if(null == checkUserOnLineReq.getLoginName() || StringUtil.isEmpty(checkUserOnLineReq.getLoginName())) {
			return new CheckUserOnLineResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(checkUserOnLineReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new CheckUserOnLineResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.checkOnLine(checkUserOnLineReq);
	}

	/**
	 * The desk query needs only the common fields and no member identity.
	 */
	public GameDeskResp gameDesk(GameDeskReq gameDeskReq) {
		if(null == gameDeskReq) {
			return new GameDeskResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == gameDeskReq.getHost() || StringUtil.isEmpty(gameDeskReq.getHost())) {
			return new GameDeskResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == gameDeskReq.getMd5Key() || StringUtil.isEmpty(gameDeskReq.getMd5Key())) {
			return new GameDeskResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == gameDeskReq.getVersionEnum()) {
			gameDeskReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == gameDeskReq.getTimestamp() || String.valueOf(gameDeskReq.getTimestamp()).length()!=13) {
			return new GameDeskResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == gameDeskReq.getMerchantCode() || StringUtil.isEmpty(gameDeskReq.getMerchantCode())) {
			return new GameDeskResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(gameDeskReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new GameDeskResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		return gameHandler.gameDesk(gameDeskReq);
	}

	/**
	 * 投注限额查询
	 * @param betLimitReq
	 * @return
	 */
	public BetLimitResp getBetLimit(BetLimitReq betLimitReq) {
		// Querying bet limits needs only the common fields. It has no login name check, unlike
		// modifyBetLimit and updateBetLimit.
		if(null == betLimitReq) {
			return new BetLimitResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == betLimitReq.getHost() || StringUtil.isEmpty(betLimitReq.getHost())) {
			return new BetLimitResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == betLimitReq.getMd5Key() || StringUtil.isEmpty(betLimitReq.getMd5Key())) {
			return new BetLimitResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == betLimitReq.getVersionEnum()) {
			betLimitReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == betLimitReq.getTimestamp() || String.valueOf(betLimitReq.getTimestamp()).length()!=13) {
			return new BetLimitResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == betLimitReq.getMerchantCode() || StringUtil.isEmpty(betLimitReq.getMerchantCode())) {
			return new BetLimitResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(betLimitReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BetLimitResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.getBetLimit(betLimitReq);
	}

	/**
	 * Unlike modifyBetLimit, this method has no timestamp check: host, signing key, merchant code
	 * and login name are the only required fields.
	 */
	public BaseCommonResp updateBetLimit(UpdateBetLimitReq updateBetLimitReq) {
		if(null == updateBetLimitReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == updateBetLimitReq.getHost() || StringUtil.isEmpty(updateBetLimitReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == updateBetLimitReq.getMd5Key() || StringUtil.isEmpty(updateBetLimitReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == updateBetLimitReq.getVersionEnum()) {
			updateBetLimitReq.setVersionEnum(VersionEnum.V1);
		}
		
		// Merchant code is required for every game type here, with no "dgdz" exemption.
		if(null == updateBetLimitReq.getMerchantCode() || StringUtil.isEmpty(updateBetLimitReq.getMerchantCode())) {
			return new BaseCommonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		//判断登录名
				if(null == updateBetLimitReq.getLoginName() || StringUtil.isEmpty(updateBetLimitReq.getLoginName())) {
					return new CheckUserOnLineResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
				}
		
		IGameHandler gameHandler = getBusinessHandler(updateBetLimitReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new BetLimitResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.updateBetLimit(updateBetLimitReq);
	}

	/**
	 * The per-minute report needs a start and an end time, tested only for null, plus the common
	 * fields.
	 */
	public GameMinReportResp gameMinReport(GameMinReportReq commonReq) {
		if(null == commonReq) {
			return new GameMinReportResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new GameMinReportResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new GameMinReportResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new GameMinReportResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == commonReq.getStartTime()) {
			return new GameMinReportResp(CodeMsgEnum.START_TIME_NOT_NULL.getCode(), CodeMsgEnum.START_TIME_NOT_NULL.getMsg());
		}
		if(null == commonReq.getEndTime()) {
			return new GameMinReportResp(CodeMsgEnum.END_TIME_NOT_NULL.getCode(), CodeMsgEnum.END_TIME_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
			return new GameMinReportResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new GameMinReportResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.gameMinReport(commonReq);
	}

	/**
	 * Runs the same checks as queryBetRecordList, without the "cq" paging default, then calls the
	 * handler's rewardRecordList.
	 */
	public QueryBetRecordListResp queryRewardRecordList(QueryBetRecordListReq commonReq) {
		if(null == commonReq) {
			return new QueryBetRecordListResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new QueryBetRecordListResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new QueryBetRecordListResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new QueryBetRecordListResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		// The merchant code may be omitted only for "dgdz".
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new QueryBetRecordListResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
			
		}
		
		// Every type except "gdqp" must send start and end times whose text is 13 characters long.
		// A wrong length is reported with the same START_TIME_NOT_NULL or END_TIME_NOT_NULL code
		// as a missing value. Example: startTime 1700000000 has 10 digits and gives
		// START_TIME_NOT_NULL.
		if(!"gdqp".equals(commonReq.getGameTypeEnum()) ) {
			
			if(null == commonReq.getStartTime() || String.valueOf(commonReq.getStartTime()).length()!=13) {
				return new QueryBetRecordListResp(CodeMsgEnum.START_TIME_NOT_NULL.getCode(), CodeMsgEnum.START_TIME_NOT_NULL.getMsg());
			}
			if(null == commonReq.getEndTime()|| String.valueOf(commonReq.getEndTime()).length()!=13) {
				return new QueryBetRecordListResp(CodeMsgEnum.END_TIME_NOT_NULL.getCode(), CodeMsgEnum.END_TIME_NOT_NULL.getMsg());
			}
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		
		if(null == gameHandler) {
			return new QueryBetRecordListResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.rewardRecordList(commonReq);
	}
	
	/**
	 * The bet record list follows the reward list's checks, then applies a page index default for
	 * "cq" before calling the handler's queryBetRecords.
	 */
	public QueryBetRecordListResp queryBetRecordList(QueryBetRecordListReq commonReq) {
		if(null == commonReq) {
			return new QueryBetRecordListResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new QueryBetRecordListResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if((null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) && !"yy".equals(commonReq.getGameTypeEnum())) {
			return new QueryBetRecordListResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getTimestamp() || String.valueOf(commonReq.getTimestamp()).length()!=13) {
			return new QueryBetRecordListResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		// Merchant code is optional only for "dgdz"; "gdqp", "yy" and all other types must send
		// it.
		if(!"dgdz".equals(commonReq.getGameTypeEnum()) ) {//dgdz以外的游戏要验证商户代码
			if(null == commonReq.getMerchantCode() || StringUtil.isEmpty(commonReq.getMerchantCode())) {
				return new QueryBetRecordListResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
			}
			
		}
		
		// The "gdqp" type may omit the time range entirely. For every other type, both ends must
		// be 13-character values.
		if(!"gdqp".equals(commonReq.getGameTypeEnum()) ) {
			
			if(null == commonReq.getStartTime() || String.valueOf(commonReq.getStartTime()).length()!=13) {
				return new QueryBetRecordListResp(CodeMsgEnum.START_TIME_NOT_NULL.getCode(), CodeMsgEnum.START_TIME_NOT_NULL.getMsg());
			}
			if(null == commonReq.getEndTime()||String.valueOf(commonReq.getEndTime()).length()!=13) {
				return new QueryBetRecordListResp(CodeMsgEnum.END_TIME_NOT_NULL.getCode(), CodeMsgEnum.END_TIME_NOT_NULL.getMsg());
			}
		}
		// Only for "cq" is a missing or non-positive page index replaced by 1; other types pass
		// the page index unchanged. Example: type "cq" with page index -2 reaches the handler with
		// 1, while type "pg" with -2 keeps -2.
		if("cq".equals(commonReq.getGameTypeEnum()) ) {
			if(null == commonReq.getPageIndex()|| commonReq.getPageIndex()<=0 ) {
				commonReq.setPageIndex(1) ;
			}
		}
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		
		if(null == gameHandler) {
			return new QueryBetRecordListResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.queryBetRecords(commonReq);
	}

	/**
	 * Looks up one record by order number. Besides the common fields, only the order number is
	 * required, and every game type needs the signing key and merchant code here.
	 */
	public QueryBetRecordResp queryBetRecord(QueryBetRecordReq queryBetRecordReq) {
		if(null == queryBetRecordReq) {
			return new QueryBetRecordResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == queryBetRecordReq.getHost() || StringUtil.isEmpty(queryBetRecordReq.getHost())) {
			return new QueryBetRecordResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == queryBetRecordReq.getMd5Key() || StringUtil.isEmpty(queryBetRecordReq.getMd5Key())) {
			return new QueryBetRecordResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == queryBetRecordReq.getVersionEnum()) {
			queryBetRecordReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == queryBetRecordReq.getTimestamp() || String.valueOf(queryBetRecordReq.getTimestamp()).length()!=13) {
			return new QueryBetRecordResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == queryBetRecordReq.getMerchantCode() || StringUtil.isEmpty(queryBetRecordReq.getMerchantCode())) {
			return new QueryBetRecordResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		// The order number is tested for null and emptiness like the other string fields.
		if(null == queryBetRecordReq.getOrderNo() || StringUtil.isEmpty(queryBetRecordReq.getOrderNo())) {
			return new QueryBetRecordResp(CodeMsgEnum.ORDER_NO_NOT_NULL.getCode(), CodeMsgEnum.ORDER_NO_NOT_NULL.getMsg());
		}
		
		
		IGameHandler gameHandler = getBusinessHandler(queryBetRecordReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new QueryBetRecordResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.queryBetRecord(queryBetRecordReq);
	}

	/**
	 * Checks merchant code before host, unlike most methods here, and requires no time range. The
	 * request goes to the handler's dcQueryBetRecordList.
	 */
	public QueryBetRecordListResp dcQueryBetRecordList(QueryBetRecordListReq queryBetRecordReq) {
		if(null == queryBetRecordReq) {
			return new QueryBetRecordListResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		if(null == queryBetRecordReq.getMerchantCode() || StringUtil.isEmpty(queryBetRecordReq.getMerchantCode())) {
			return new QueryBetRecordListResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == queryBetRecordReq.getHost() || StringUtil.isEmpty(queryBetRecordReq.getHost())) {
			return new QueryBetRecordListResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == queryBetRecordReq.getMd5Key() || StringUtil.isEmpty(queryBetRecordReq.getMd5Key())) {
			return new QueryBetRecordListResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == queryBetRecordReq.getVersionEnum()) {
			queryBetRecordReq.setVersionEnum(VersionEnum.V1);
		}
		
		// The timestamp is the last field checked before dispatch.
		if(null == queryBetRecordReq.getTimestamp() || String.valueOf(queryBetRecordReq.getTimestamp()).length()!=13) {
			return new QueryBetRecordListResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(queryBetRecordReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new QueryBetRecordListResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.dcQueryBetRecordList(queryBetRecordReq);
	}
	/**
	 * The long dragon query needs only the common fields: host, signing key, timestamp and
	 * merchant code.
	 */
	public LongDragonResp longDragon(LongDragonReq longDragonReq) {
		if(null == longDragonReq) {
			return new LongDragonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == longDragonReq.getHost() || StringUtil.isEmpty(longDragonReq.getHost())) {
			return new LongDragonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == longDragonReq.getMd5Key() || StringUtil.isEmpty(longDragonReq.getMd5Key())) {
			return new LongDragonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == longDragonReq.getVersionEnum()) {
			longDragonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == longDragonReq.getTimestamp() || String.valueOf(longDragonReq.getTimestamp()).length()!=13) {
			return new LongDragonResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == longDragonReq.getMerchantCode() || StringUtil.isEmpty(longDragonReq.getMerchantCode())) {
			return new LongDragonResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(longDragonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new LongDragonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.longDragon(longDragonReq);
	}

	/**
	 * The token request needs no signing key or timestamp. Instead it needs a client id, secret,
	 * grant type and scope, and each missing one gives the same LACK_PARAM code.
	 */
	public YyOauthTokenResp oauthToken(YyOauthTokenReq yyOauthTokenReq) {
		if(null == yyOauthTokenReq) {
			return new YyOauthTokenResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == yyOauthTokenReq.getHost() || StringUtil.isEmpty(yyOauthTokenReq.getHost())) {
			return new YyOauthTokenResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//客户端id
		if(null == yyOauthTokenReq.getClient_id() || StringUtil.isEmpty(yyOauthTokenReq.getClient_id())) {
			return new YyOauthTokenResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
		if(null == yyOauthTokenReq.getVersionEnum()) {
			yyOauthTokenReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == yyOauthTokenReq.getClient_secret() ) {
			return new YyOauthTokenResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
		
		if(null == yyOauthTokenReq.getGrant_type() ) {
			return new YyOauthTokenResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
		
		if(null == yyOauthTokenReq.getScope() ) {
			return new YyOauthTokenResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
		
		// Any non-null game type reaches a handler, so the token call is not limited to "yy" here.
		IGameHandler gameHandler = getBusinessHandler(yyOauthTokenReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new YyOauthTokenResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.oauthToken(yyOauthTokenReq);
	}

	/**
	 * 添加代理
	 * @param commonReq
	 * @return
	 */
	public BaseCommonResp agentInsert(CreateReq commonReq) {
		
		// Adding an agent needs login name, cid and parentCid, with no timestamp. Both cid and
		// parentCid fail with the generic LACK_PARAM code, so the response does not say which one
		// is missing.
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getCid() || StringUtil.isEmpty(commonReq.getCid())) {
			return new BaseCommonResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
		
		if(null == commonReq.getParentCid() || StringUtil.isEmpty(commonReq.getParentCid())) {
			return new BaseCommonResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
	
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new YyOauthTokenResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.agentInsert(commonReq);
	}

	/**
	 * 更新代理
	 * @param commonReq
	 * @return
	 */
	public BaseCommonResp agentUpdate(CreateReq commonReq) {
		
		// Updating an agent needs login name, cid and status, with no timestamp. Status is tested
		// only for null, and both cid and status report LACK_PARAM.
		if(null == commonReq) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == commonReq.getHost() || StringUtil.isEmpty(commonReq.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == commonReq.getMd5Key() || StringUtil.isEmpty(commonReq.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == commonReq.getVersionEnum()) {
			commonReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == commonReq.getLoginName() || StringUtil.isEmpty(commonReq.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		if(null == commonReq.getCid() || StringUtil.isEmpty(commonReq.getCid())) {
			return new BaseCommonResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
		
		if(null == commonReq.getStatus() ) {
			return new BaseCommonResp(CodeMsgEnum.LACK_PARAM.getCode(), CodeMsgEnum.LACK_PARAM.getMsg());
		}
	
		
		IGameHandler gameHandler = getBusinessHandler(commonReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new YyOauthTokenResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.agentUpdate(commonReq);
	}

	/**
	 * Freezing uses an operator id in place of a merchant code. A missing operator id still
	 * reports AGENT_CODE_NOT_NULL.
	 */
	public FreezeResp freeze(FreezeReq freezeReq) {
		if(null == freezeReq) {
			return new FreezeResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == freezeReq.getHost() || StringUtil.isEmpty(freezeReq.getHost())) {
			return new FreezeResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == freezeReq.getMd5Key() || StringUtil.isEmpty(freezeReq.getMd5Key())) {
			return new FreezeResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == freezeReq.getVersionEnum()) {
			freezeReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == freezeReq.getTimestamp() || String.valueOf(freezeReq.getTimestamp()).length()!=13) {
			return new FreezeResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == freezeReq.getLoginName() || StringUtil.isEmpty(freezeReq.getLoginName())) {
			return new FreezeResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		// The operator id is turned into text with toString before the emptiness test. Because the
		// null test comes first and || stops at the first true, toString is never called on null.
		if(null == freezeReq.getOperatorId() || StringUtil.isEmpty(freezeReq.getOperatorId().toString())) {
			return new FreezeResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(freezeReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new FreezeResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.freeze(freezeReq);
	}

	/**
	 * Logout runs the same checks as freeze, in the same order, and reports a missing operator id
	 * with AGENT_CODE_NOT_NULL.
	 */
	public LogoutResp logout(LogoutReq logoutReq) {
		if(null == logoutReq) {
			return new LogoutResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		
		//商户站点域名
		if(null == logoutReq.getHost() || StringUtil.isEmpty(logoutReq.getHost())) {
			return new LogoutResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == logoutReq.getMd5Key() || StringUtil.isEmpty(logoutReq.getMd5Key())) {
			return new LogoutResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		if(null == logoutReq.getVersionEnum()) {
			logoutReq.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == logoutReq.getTimestamp() || String.valueOf(logoutReq.getTimestamp()).length()!=13) {
			return new LogoutResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(), CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}
		
		if(null == logoutReq.getLoginName() || StringUtil.isEmpty(logoutReq.getLoginName())) {
			return new LogoutResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		// Same null-then-toString order as freeze, so a null operator id is rejected without
		// calling toString on it.
		if(null == logoutReq.getOperatorId() || StringUtil.isEmpty(logoutReq.getOperatorId().toString())) {
			return new LogoutResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(), CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(logoutReq.getGameTypeEnum());
		if(null == gameHandler) {
			return new LogoutResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.logout(logoutReq);
	
	}

	/**
	 * 会员报表实时总账查询
	 * @param req
	 * @return
	 */
	public MemberSummaryResp memberSummary(MemberSummaryReq req) {
		// Checks only the request, host and signing key before dispatch. No timestamp, merchant
		// code or login name is required.
		if(null == req) {
			return new MemberSummaryResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		
		if(null == req.getHost() || StringUtil.isEmpty(req.getHost())) {
			return new MemberSummaryResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == req.getMd5Key() || StringUtil.isEmpty(req.getMd5Key())) {
			return new MemberSummaryResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		//  version_varchar 	
		if(null == req.getVersionEnum()) {
			req.setVersionEnum(VersionEnum.V1);
		}
		
		IGameHandler gameHandler = getBusinessHandler(req.getGameTypeEnum());
		if(null == gameHandler) {
			return new MemberSummaryResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.memberSummary(req);
	}

	/**
	 * 会员在线玩家查询
	 * @param req
	 * @return
	 */
	public MemberOutstandingResp memberOutstanding(MemberOutstandingReq req) {
		// Same three checks as memberSummary before calling the handler's memberOutstanding.
		if(null == req) {
			return new MemberOutstandingResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == req.getHost() || StringUtil.isEmpty(req.getHost())) {
			return new MemberOutstandingResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == req.getMd5Key() || StringUtil.isEmpty(req.getMd5Key())) {
			return new MemberOutstandingResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		//  version_varchar 	
		if(null == req.getVersionEnum()) {
			req.setVersionEnum(VersionEnum.V1);
		}
		
		IGameHandler gameHandler = getBusinessHandler(req.getGameTypeEnum());
		if(null == gameHandler) {
			return new MemberOutstandingResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.memberOutstanding(req);
	}

	/**
	 * Adds a login name check to the three checks used by the member reports; no timestamp or
	 * merchant code is required.
	 */
	public MembersLimitResp membersLimit(MembersLimitReq req) {
		if(null == req) {
			return new MembersLimitResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == req.getHost() || StringUtil.isEmpty(req.getHost())) {
			return new MembersLimitResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == req.getMd5Key() || StringUtil.isEmpty(req.getMd5Key())) {
			return new MembersLimitResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		//  version_varchar 	
		if(null == req.getVersionEnum()) {
			req.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == req.getLoginName() || StringUtil.isEmpty(req.getLoginName())) {
			return new MembersLimitResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(req.getGameTypeEnum());
		if(null == gameHandler) {
			return new MembersLimitResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.membersLimit(req);
	}

	/**
	 * Same checks as membersLimit, then the handler's updateMembersLimit.
	 */
	public UpdateMembersLimitResp updateMembersLimit(UpdateMembersLimitReq req) {
		if(null == req) {
			return new UpdateMembersLimitResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(), CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		//商户站点域名
		if(null == req.getHost() || StringUtil.isEmpty(req.getHost())) {
			return new UpdateMembersLimitResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		//签名值
		if(null == req.getMd5Key() || StringUtil.isEmpty(req.getMd5Key())) {
			return new UpdateMembersLimitResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		//  version_varchar 	
		if(null == req.getVersionEnum()) {
			req.setVersionEnum(VersionEnum.V1);
		}
		
		if(null == req.getLoginName() || StringUtil.isEmpty(req.getLoginName())) {
			return new UpdateMembersLimitResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}
		
		IGameHandler gameHandler = getBusinessHandler(req.getGameTypeEnum());
		if(null == gameHandler) {
			return new UpdateMembersLimitResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}
		
		return gameHandler.updateMembersLimit(req);
	}
	
	//按游戏类型取缓存的处理器，没有则创建
	private IGameHandler getBusinessHandler(String gameTypeConstant) {
		// Stays null when gameTypeConstant is null. Every caller turns that null into a
		// GAME_TYPE_NOT_NULL response.
		IGameHandler businessHandler = null;
		if (null != gameTypeConstant) {
			// The lookup takes no lock, so once a type has been created, later calls for it return
			// from this line.
			businessHandler = handlers.get(gameTypeConstant);
			if (businessHandler == null) {
				// Creation and storage happen under the instance lock. Entries are only ever
				// added, so each distinct game type string seen, unknown ones included, adds one
				// lasting entry holding its handler.
				synchronized (this) {
					businessHandler = instantiateHandler(gameTypeConstant);
					handlers.put(gameTypeConstant, businessHandler);
				}
			}
		}
		return businessHandler;
	}
	
	/**
	 * tf投注记录查询
	 * @param queryBetRecordReq
	 * @return
	 */
	public QueryBetRecordListResp tfQueryBetRecordList(QueryBetRecordReq queryBetRecordReq) {
		// Takes a single-record request type and returns a list response. Merchant code is checked
		// before host, and the request goes to the handler's QueryBetRecord method (capital Q), a
		// separate method from queryBetRecord.
		if (null == queryBetRecordReq) {
			return new QueryBetRecordListResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(),
					CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}

		if (null == queryBetRecordReq.getMerchantCode() || StringUtil.isEmpty(queryBetRecordReq.getMerchantCode())) {
			return new QueryBetRecordListResp(CodeMsgEnum.AGENT_CODE_NOT_NULL.getCode(),
					CodeMsgEnum.AGENT_CODE_NOT_NULL.getMsg());
		}

		// 商户站点域名
		if (null == queryBetRecordReq.getHost() || StringUtil.isEmpty(queryBetRecordReq.getHost())) {
			return new QueryBetRecordListResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		// 签名值
		if (null == queryBetRecordReq.getMd5Key() || StringUtil.isEmpty(queryBetRecordReq.getMd5Key())) {
			return new QueryBetRecordListResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		// version_varchar
		if (null == queryBetRecordReq.getVersionEnum()) {
			queryBetRecordReq.setVersionEnum(VersionEnum.V1);
		}

		// The timestamp condition spans two lines; a null timestamp and a timestamp whose text is
		// not 13 characters both give TIMESTAMP_FORMAT_ERROR.
		if (null == queryBetRecordReq.getTimestamp()
				|| String.valueOf(queryBetRecordReq.getTimestamp()).length() != 13) {
			return new QueryBetRecordListResp(CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getCode(),
					CodeMsgEnum.TIMESTAMP_FORMAT_ERROR.getMsg());
		}

		IGameHandler gameHandler = getBusinessHandler(queryBetRecordReq.getGameTypeEnum());
		if (null == gameHandler) {
			return new QueryBetRecordListResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(),
					CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}

		return gameHandler.QueryBetRecord(queryBetRecordReq);
	}

	/**
	 * 查詢遊戲詳情
	 */
	public BaseCommonResp queryGameDetail(GameDetailReq req) {
		// Querying a game's detail needs login name, kind id and record id besides host and
		// signing key. Each of the three has its own error code, and no timestamp is required.
		if (null == req) {
			return new BaseCommonResp(CodeMsgEnum.OBJECT_NOT_NULL.getCode(),CodeMsgEnum.OBJECT_NOT_NULL.getMsg());
		}
		// 商户站点域名
		if (null == req.getHost() || StringUtil.isEmpty(req.getHost())) {
			return new BaseCommonResp(CodeMsgEnum.HOST_NOT_NULL.getCode(), CodeMsgEnum.HOST_NOT_NULL.getMsg());
		}
		// 签名值
		if (null == req.getMd5Key() || StringUtil.isEmpty(req.getMd5Key())) {
			return new BaseCommonResp(CodeMsgEnum.MD5_NOT_NULL.getCode(), CodeMsgEnum.MD5_NOT_NULL.getMsg());
		}
		// version_varchar
		if (null == req.getVersionEnum()) {
			req.setVersionEnum(VersionEnum.V1);
		}

		if (null == req.getLoginName() || StringUtil.isEmpty(req.getLoginName())) {
			return new BaseCommonResp(CodeMsgEnum.ACCOUNT_NOT_NULL.getCode(), CodeMsgEnum.ACCOUNT_NOT_NULL.getMsg());
		}

		if (null == req.getKindID() || StringUtil.isEmpty(req.getKindID())) {
			return new BaseCommonResp(CodeMsgEnum.KIND_ID_NOT_NULL.getCode(), CodeMsgEnum.KIND_ID_NOT_NULL.getMsg());
		}

		if (null == req.getRecordID() || StringUtil.isEmpty(req.getRecordID())) {
			return new BaseCommonResp(CodeMsgEnum.RECORD_ID_NOT_NULL.getCode(), CodeMsgEnum.RECORD_ID_NOT_NULL.getMsg());
		}

		// The request reaches the handler's queryGameDetail only after all three identity fields
		// have passed.
		IGameHandler gameHandler = getBusinessHandler(req.getGameTypeEnum());
		if (null == gameHandler) {
			return new BaseCommonResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(),
					CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
		}

		return gameHandler.queryGameDetail(req);
	}

	/**
	 * Maps a game type string to a new handler. Several keys share a class, such as "qp" and
	 * "byqp" or "agzr" and "agby", but the cache keeps one instance per key, so each key gets its
	 * own object. A string switch throws NullPointerException on null, which getBusinessHandler
	 * avoids by testing for null first.
	 */
	private  IGameHandler instantiateHandler(String gameTypeConstant) {
		IGameHandler gameHandler = null;
		switch (gameTypeConstant) {
		case "zr": gameHandler = new ZrGameHandler();break;
		case "qp": gameHandler = new QpGameHandler();break;
		case "byqp": gameHandler = new QpGameHandler();break;
		case "dy": gameHandler = new DyGameHandler();break;
		case "byby": gameHandler = new DyGameHandler();break;
		case "dj": gameHandler = new DjGameHandler();break;
		case "ty": gameHandler = new TyGameHandler();break;
		case "cp": gameHandler = new CpGameHandler();break;
		case "imsb": gameHandler = new IMSBGameHandler();break;
		case "ebet": gameHandler = new EbetGameHandler();break;
		case "pp-rng": gameHandler = new PPSMGameHandler();break;
		case "pp-lc": gameHandler = new PPCasnioGameHandler();break;
		case "jdb-by": gameHandler = new JDBGameHandler();break;
		case "jdb-lhj": gameHandler = new JDBGameHandler();break;
		case "wm": gameHandler = new WMGameHandler();break;
		case "rsgdz-lhj": gameHandler = new RSGDZGameHandler();break;
		case "rsgdz-by": gameHandler = new RSGDZGameHandler();break;
		case "rcg-zr": gameHandler = new RCGZRGameHandler();break;
		case "sbty": gameHandler = new SbTyGameHandler();break;
		case "agzr": gameHandler = new AGCasnionHandler();break;
		case "agby": gameHandler = new AGCasnionHandler();break;
		case "dgzr": gameHandler = new DgZrHandler();break;
		case "dgdz": gameHandler = new DgDzHandler();break;
		case "gdqp": gameHandler = new GDQPHandler();break;
		// Matching is case-sensitive, so only "redTiger" with this exact mixed case selects
		// RedTigerHandler; "redtiger" falls to the default branch.
		case "redTiger": gameHandler = new RedTigerHandler();break;
		case "net": gameHandler = new NetHandler();break;
		case "evolution": gameHandler = new EvolutionHandler();break;
		case "fc": gameHandler = new FcHandler();break;//fc游戏
		case "yy": gameHandler = new YyHandler();break;//yy游戏
		case "pg": gameHandler = new PgHandler();break;//pg游戏
		case "fb": gameHandler = new FbHandler();break;//fb游戏
		case "vr": gameHandler = new VrGameHandler();break;//vr游戏
		case "cq": gameHandler = new CqGameHandler();break;//cq游戏
		case "mg": gameHandler = new MgGameHandler();break;//MG游戏
		case "kyqp": gameHandler = new KyqpGameHandler();break;
		case "kxqp": gameHandler = new KxqpGameHandler();break;
		case "leg": gameHandler = new LegGameHandler();break;//leg游戏
		case "tf": gameHandler = new TfGameHandler();break;//tf游戏
		case "wl": gameHandler = new WlGameHandler();break;//wl游戏
		// Any string not listed gets a DefaultHandler, so a non-null game type never comes back
		// null and the GAME_TYPE_NOT_NULL responses arise only from a null type.
		default: gameHandler = new DefaultHandler();break;
		}
		
		return gameHandler;
	}

	
}
