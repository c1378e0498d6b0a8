/*
 * Names each CP endpoint with a label, its request path and an interface version; every constant
 * here uses V1. Member, transfer, merchant and lottery calls sit under /boracay/api, while the two
 * order-pull paths sit under /merchantdata.
 */
package com.pm.internal.cp.enums;

import com.pm.constant.VersionEnum;

public enum CpServiceEnum {

	/**
	 * 创建用户
	 */
	CREATE("创建用户", "/boracay/api/member/create", VersionEnum.V1),

	/**
	 * 登陆
	 */
	LOGIN("登陆", "/boracay/api/member/login", VersionEnum.V1),

	/**
	 * 玩家踢线
	 */
	OFF_LINE("玩家踢线", "/boracay/api/member/offLine", VersionEnum.V1),

	/**
	 * 玩家信息维护
	 */
	UPDATE_MEMBER("玩家信息维护", "/boracay/api/member/updateMember", VersionEnum.V1),

	/**
	 * 商户非免转会员钱包转账接口
	 */
	DEPOSIT("商户非免转会员钱包转账接口", "/boracay/api/nofreemember/transferBalance", VersionEnum.V1),
	/**
	 * 商户非免转会员钱包转账接口
	 */
	WITHDRAW("商户非免转会员钱包转账接口", "/boracay/api/nofreemember/transferBalance", VersionEnum.V1),
	/**
	 * 商户非免转会员转账记录查询
	 */
	TRANSFER("商户非免转会员转账记录查询", "/boracay/api/nofreemember/balanceRecords", VersionEnum.V1),

	/**
	 * 商户非免转会员转账记录查询
	 */
	TRANSFER_LIST("商户非免转会员转账记录查询", "/boracay/api/nofreemember/balanceRecords", VersionEnum.V1),

	/**
	 * 商户非免转会员余额查询
	 */
	BALANCE("商户非免转会员余额查询", "/boracay/api/nofreemember/balanceQuery", VersionEnum.V1),
	
	/**
	 * 创建子账户
	 */
	ADD("创建子账户", "/boracay/api/merchant/add", VersionEnum.V1),
	
	/**
	 * 彩票长龙数据
	 */
	LONG_DRAGON("彩票长龙数据", "/boracay/api/lottery/longDragon", VersionEnum.V1),

	/**
	 * The ORDER_ALL path is the ORDER path with /all appended.
	 */
	ORDER("商户拉历史注单接口", "/merchantdata/pull/order", VersionEnum.V1),

	ORDER_ALL("拉取全部状态注单", "/merchantdata/pull/order/all", VersionEnum.V1),
	

	;

	/**
	 * Paths are not unique: DEPOSIT and WITHDRAW share one, as do TRANSFER and TRANSFER_LIST, so a
	 * path alone cannot tell these constants apart.
	 */
	private final String name;

	private final String realPath;

	private final VersionEnum version;

	CpServiceEnum(String name, String realPath, VersionEnum version) {
		this.name = name;
		this.realPath = realPath;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getRealPath() {
		return realPath;
	}

	public VersionEnum getVersion() {
		return version;
	}


}
