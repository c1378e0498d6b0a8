/*
 * Declares one contract that gathers member, agent, wallet, record, game-data and token operations
 * behind a single type. Each method takes exactly one request object and returns one response
 * object, so callers depend only on this interface and not on any implementation. No state or call
 * order is fixed here; any such rule belongs to the implementing classes. Several methods share
 * request types, so one request class can drive more than one operation.
 */
package com.pm.internal.common.handler;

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

public interface IGameHandler {
	/**
	 * create, agentInsert and agentUpdate all take CreateReq and return BaseCommonResp, so a
	 * change to CreateReq affects all three operations at once.
	 */
	BaseCommonResp create(CreateReq request);
	
	LoginResp login(LoginReq request);
	
	/**
	 * balance and agentBalance share both BalanceReq and BalanceResp, so a response alone does not
	 * show which of the two produced it.
	 */
	BalanceResp balance(BalanceReq request);
	
	MemberOutstandingResp memberOutstanding(MemberOutstandingReq request);
	
	MembersLimitResp membersLimit(MembersLimitReq request);
	
	MemberSummaryResp memberSummary(MemberSummaryReq request);
	
	/**
	 * deposit and withdraw both return only BaseCommonResp, with no operation-specific response
	 * type.
	 */
	BaseCommonResp deposit(DepositReq request);
	
	BaseCommonResp agentInsert(CreateReq request);
	
	BaseCommonResp agentUpdate(CreateReq request);
	
	BalanceResp agentBalance(BalanceReq request);
	
	FreezeResp freeze(FreezeReq request);
	
	BaseCommonResp withdraw(WithDrawReq request);
	
	BaseCommonResp offLine(OffLineReq request);
	
	LogoutResp logout(LogoutReq request);
	
	/**
	 * queryBetRecords, rewardRecordList and dcQueryBetRecordList share the same list request and
	 * list response types; only the method chosen tells them apart.
	 */
	QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq request);
	
	QueryTransferListResp queryTransferList(QueryTransferListReq request);
	
	QueryTransferResp queryTransfer(QueryTransferReq request);
	
	BaseCommonResp modifyPassword(ModifyPasswordReq request);
	
	/**
	 * modifyBetLimit and updateBetLimit take different request types but both return
	 * BaseCommonResp, while updateMembersLimit returns its own response type.
	 */
	BaseCommonResp modifyBetLimit(ModifyBetLimitReq request);
	
	CheckMaintenanceResp checkMaintenance(CheckMaintenanceReq request);
	
	QueryBetRecordListResp rewardRecordList(QueryBetRecordListReq request);
	
	GameListResp gameList(GameListReq request);
	/**
	 * 前台wrapId为正向
	 * tf后台wrapId为负向
	 * 查询正向游戏详情
	 * @param request
	 * @return BaseCommonResp
	 */
	BaseCommonResp queryGameDetail(GameDetailReq request);
	
	
	GameConfigResp gameConfig(GameConfigReq request);
	
	/**
	 * userInfo and updateUserInfo take and return the same types, so a caller reading UserInfoResp
	 * cannot tell from the type whether an update was made.
	 */
	UserInfoResp userInfo(UserInfoReq request);
	
	UserInfoResp updateUserInfo(UserInfoReq request);
	
	BaseCommonResp addSubMerchant(AddSubMerchantReq request);
	
	LongDragonResp longDragon(LongDragonReq request);
	
	CheckUserOnLineResp checkOnLine(CheckUserOnLineReq request);
	
	//************************************************DC后台接口
	QueryBetRecordResp queryBetRecord(QueryBetRecordReq request);
	/**
	 * 查询对账单
	 * @param request
	 * @return QueryReconciliationResp
	 */
	QueryReconciliationResp checkDayBill(QueryReconciliationReq request); 
	
	GameDeskResp gameDesk(GameDeskReq request);
	
	BetLimitResp getBetLimit(BetLimitReq request);
	
	GameMinReportResp gameMinReport(GameMinReportReq request);
	
	BaseCommonResp updateBetLimit(UpdateBetLimitReq request);
	
	UpdateMembersLimitResp updateMembersLimit(UpdateMembersLimitReq request);
	
	QueryBetRecordListResp dcQueryBetRecordList(QueryBetRecordListReq request);
	
	/**
	 * QueryBetRecord differs from queryBetRecord only in the case of its first letter and in
	 * returning a list response. Java treats them as two separate methods, so a caller must use
	 * the exact name to get the intended return type.
	 */
	QueryBetRecordListResp QueryBetRecord(QueryBetRecordReq request);
	
	/**
	 * 校验pm token
	 * @param request
	 * @return YyOauthTokenResp
	 */
	YyOauthTokenResp oauthToken(YyOauthTokenReq request);
	/**
	 * tf 
	 * @param request
	 * @return TFGameResp<TFBetTransactionResp>
	 */
	TFGameResp<TFBetTransactionResp> tfQueryBetRecord(QueryBetRecordReq request);
}
