/*
 * Answers every operation of the IGameHandler contract with a fresh response object carrying the
 * METHOD_NOT_IMPLEMENTED code and message from CodeMsgEnum. No method reads its request argument
 * or calls another method, and the class declares no fields, so there is no shared state and the
 * order of calls does not matter. Two construction styles appear: most methods build the response
 * with a no-argument constructor and then call setCode and setMessage, while the later ones pass
 * code and message straight to a two-argument constructor. Because neither the class nor its
 * methods are final, a subclass can override only the operations it supports and inherit these
 * replies for the rest.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.handler.IGameHandler;
import com.pm.internal.tf.resp.TFGameResp;
import com.pm.internal.tf.resp.data.TFBetTransactionResp;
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

/**
 * 默认处理执行类
 */
public class DefaultHandler implements IGameHandler {

	/**
	 * The request is never dereferenced, so even a null commonReq yields the not-implemented reply
	 * rather than an exception.
	 */
	@Override
	public BaseCommonResp create(CreateReq commonReq) {
		// A new object is built on every call, so a caller that edits the returned response cannot
		// change what any later call returns.
		BaseCommonResp commonResp = new BaseCommonResp();
		// Code and message come from the same enum constant so they stay paired; only these two
		// values are set, and every other field keeps whatever the constructor gives it.
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public LoginResp login(LoginReq commonReq) {
		// LoginResp is the declared return type, but nothing login-specific is filled in; the code
		// is the only sign that no login took place.
		LoginResp commonResp = new LoginResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public BalanceResp balance(BalanceReq commonReq) {
		// No balance value is set here, so a caller should check the code before reading any
		// balance field.
		BalanceResp commonResp = new BalanceResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public BaseCommonResp deposit(DepositReq commonReq) {
		// The request is not read, so no deposit happens; the returned code is the only signal of
		// that.
		BaseCommonResp commonResp = new BaseCommonResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public BaseCommonResp withdraw(WithDrawReq commonReq) {
		// As with deposit, nothing is moved; the withdrawal request is dropped unread.
		BaseCommonResp commonResp = new BaseCommonResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
		// Gives no transfer status of its own; the code alone says the lookup was not performed.
		QueryTransferResp commonResp = new QueryTransferResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public BaseCommonResp modifyPassword(ModifyPasswordReq commonReq) {
		// The request, including whatever password data it carries, is discarded without being
		// read.
		BaseCommonResp commonResp = new BaseCommonResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {

		// Returns the list response type with no records attached by this method.
		QueryBetRecordListResp commonResp = new QueryBetRecordListResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public CheckMaintenanceResp checkMaintenance(CheckMaintenanceReq commonReq) {

		// This reply holds no maintenance status set by this code; only the not-implemented code
		// describes the outcome.
		CheckMaintenanceResp commonResp = new CheckMaintenanceResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	/**
	 * Same reply as the other methods even though the parameter is named modifyBetLimitReq; the
	 * name has no effect because it is never used.
	 */
	@Override
	public BaseCommonResp modifyBetLimit(ModifyBetLimitReq modifyBetLimitReq) {
		BaseCommonResp commonResp = new BaseCommonResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public QueryBetRecordListResp rewardRecordList(QueryBetRecordListReq queryBetRecordListReq) {
		// Reuses QueryBetRecordListResp, the type queryBetRecords also returns, so both list calls
		// give callers the same shape.
		QueryBetRecordListResp queryBetRecordListResp = new QueryBetRecordListResp();
		queryBetRecordListResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		queryBetRecordListResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return queryBetRecordListResp;
	}

	@Override
	public GameListResp gameList(GameListReq gameListReq) {
		// No game entries are added to the response.
		GameListResp gameListResp = new GameListResp();
		gameListResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		gameListResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return gameListResp;
	}

	@Override
	public GameConfigResp gameConfig(GameConfigReq gameConfigReq) {
		// No configuration is loaded or returned.
		GameConfigResp gameConfigResp = new GameConfigResp();
		gameConfigResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		gameConfigResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return gameConfigResp;
	}

	@Override
	public UserInfoResp userInfo(UserInfoReq userInfoReq) {
		UserInfoResp userInfoResp = new UserInfoResp();
		userInfoResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		userInfoResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return userInfoResp;
	}

	@Override
	public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
		// Returns UserInfoResp just as userInfo does; nothing is updated because the request is
		// never read.
		UserInfoResp userInfoResp = new UserInfoResp();
		userInfoResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		userInfoResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return userInfoResp;
	}

	@Override
	public BaseCommonResp offLine(OffLineReq offLineReq) {
		// No session is touched; the result is the same base response used by create and deposit.
		BaseCommonResp baseCommonResp = new BaseCommonResp();
		baseCommonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		baseCommonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return baseCommonResp;
	}

	@Override
	public QueryTransferListResp queryTransferList(QueryTransferListReq commonReq) {
		// Parallel to queryTransfer but with the list response type.
		QueryTransferListResp commonResp = new QueryTransferListResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	@Override
	public BaseCommonResp addSubMerchant(AddSubMerchantReq addSubMerchantReq) {
		// No merchant record is created.
		BaseCommonResp baseCommonResp = new BaseCommonResp();
		baseCommonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		baseCommonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return baseCommonResp;
	}

	@Override
	public LongDragonResp longDragon(LongDragonReq longDragonReq) {
		// The response carries no data beyond code and message.
		LongDragonResp longDragonResp = new LongDragonResp();
		longDragonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		longDragonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return longDragonResp;
	}

	@Override
	public CheckUserOnLineResp checkOnLine(CheckUserOnLineReq checkUserOnLineReq) {
		// Gives no online status; callers must rely on the code.
		CheckUserOnLineResp checkUserOnLineResp = new CheckUserOnLineResp();
		checkUserOnLineResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		checkUserOnLineResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return checkUserOnLineResp;
	}

	/**
	 * Distinct from QueryBetRecord further down, which takes the same request type but returns
	 * QueryBetRecordListResp; Java treats the two as separate methods because identifiers are
	 * case-sensitive.
	 */
	@Override
	public QueryBetRecordResp queryBetRecord(QueryBetRecordReq queryBetRecordReq) {
		QueryBetRecordResp queryBetRecordResp = new QueryBetRecordResp();
		queryBetRecordResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		queryBetRecordResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return queryBetRecordResp;
	}

	@Override
	public FreezeResp freeze(FreezeReq freezeReq) {
		// Nothing is frozen; only code and message are set.
		FreezeResp freezeResp = new FreezeResp();
		freezeResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		freezeResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return freezeResp;
	}

	@Override
	public TFGameResp<TFBetTransactionResp> tfQueryBetRecord(QueryBetRecordReq req) {
		// The diamond infers TFBetTransactionResp from the declared variable type, and no payload
		// object is attached to the response.
		TFGameResp<TFBetTransactionResp> response = new TFGameResp<>();
		response.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		response.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return response;
	}

	@Override
	public LogoutResp logout(LogoutReq logoutReq) {
		// No session is ended by this call.
		LogoutResp logoutResp = new LogoutResp();
		logoutResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		logoutResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return logoutResp;
	}

	@Override
	public MemberSummaryResp memberSummary(MemberSummaryReq req) {
		// The summary response gets only code and message.
		MemberSummaryResp response = new MemberSummaryResp();
		response.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		response.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return response;
	}

	@Override
	public MemberOutstandingResp memberOutstanding(MemberOutstandingReq req) {
		MemberOutstandingResp response = new MemberOutstandingResp();
		response.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		response.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return response;
	}

	@Override
	public MembersLimitResp membersLimit(MembersLimitReq req) {
		// Reads no limits and returns none.
		MembersLimitResp response = new MembersLimitResp();
		response.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		response.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return response;
	}

	@Override
	public UpdateMembersLimitResp updateMembersLimit(UpdateMembersLimitReq req) {
		// Shares the pattern of membersLimit but with the update response type; nothing is
		// written.
		UpdateMembersLimitResp response = new UpdateMembersLimitResp();
		response.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		response.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return response;
	}

	/**
	 * The capital Q keeps this separate from queryBetRecord above; the request type is the same,
	 * but this one answers with the list response.
	 */
	@Override
	public QueryBetRecordListResp QueryBetRecord(QueryBetRecordReq req) {
		QueryBetRecordListResp response = new QueryBetRecordListResp();
		response.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		response.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return response;
	}

	@Override
	public BaseCommonResp queryGameDetail(GameDetailReq gameDetailReq) {
		// Returns the base response type rather than a detail-specific one.
		BaseCommonResp commonResp = new BaseCommonResp();
		commonResp.setCode(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode());
		commonResp.setMessage(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
		return commonResp;
	}

	/**
	 * From here on, code and message go into the response's constructor instead of being set
	 * through setters; the parameter named transferListReq is not read.
	 */
	@Override
	public QueryReconciliationResp checkDayBill(QueryReconciliationReq transferListReq) {
		return new QueryReconciliationResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	/**
	 * Takes the same BalanceReq type as balance and answers the same way.
	 */
	@Override
	public BalanceResp agentBalance(BalanceReq balanceReq) {
		return new BalanceResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	@Override
	public GameDeskResp gameDesk(GameDeskReq gameDeskReq) {
		return new GameDeskResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	/**
	 * Only reading a limit is covered here; updateBetLimit and modifyBetLimit are separate methods
	 * with their own request types, and all three return the same not-implemented code.
	 */
	@Override
	public BetLimitResp getBetLimit(BetLimitReq betLimitReq) {
		return new BetLimitResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	@Override
	public GameMinReportResp gameMinReport(GameMinReportReq commonReq) {
		return new GameMinReportResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	@Override
	public BaseCommonResp updateBetLimit(UpdateBetLimitReq commonReq) {
		return new BaseCommonResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	/**
	 * Uses the same request and response types as queryBetRecords, under a separate method name.
	 */
	@Override
	public QueryBetRecordListResp dcQueryBetRecordList(QueryBetRecordListReq queryBetRecordReq) {
		return new QueryBetRecordListResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	/**
	 * No token is issued; the reply holds only the not-implemented code and message.
	 */
	@Override
	public YyOauthTokenResp oauthToken(YyOauthTokenReq yyOauthTokenReq) {
		return new YyOauthTokenResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	/**
	 * Takes CreateReq like create and agentUpdate, and does not read it.
	 */
	@Override
	public BaseCommonResp agentInsert(CreateReq createReq) {
		return new BaseCommonResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}

	@Override
	public BaseCommonResp agentUpdate(CreateReq createReq) {
		return new BaseCommonResp(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg());
	}
}
