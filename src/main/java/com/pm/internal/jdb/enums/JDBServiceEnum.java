/*
 * Lists the JDB operations this integration can call, pairing each with a display name, an
 * endpoint path and an API version.
 */
package com.pm.internal.jdb.enums;

import com.pm.constant.VersionEnum;

public enum JDBServiceEnum {

	/**
	 * All nine operations share the path "/apiRequest.do" and version V1, so the path alone does
	 * not tell which operation a request performs.
	 */
	CREATE("创建", "/apiRequest.do", VersionEnum.V1),
	LOGIN("登陆", "/apiRequest.do", VersionEnum.V1),
	LOGOUT("登出", "/apiRequest.do", VersionEnum.V1),
	DEPOSIT("存款", "/apiRequest.do", VersionEnum.V1),
	WITHDRAW("取款", "/apiRequest.do", VersionEnum.V1),
	GET_GAME_LIST("游戏列表查询", "/apiRequest.do", VersionEnum.V1),
	QUERY_TRANSFER_LIST("转账列表查询", "/apiRequest.do", VersionEnum.V1),
	QUERY_BET_RECORD_LIST("游戏记录查询", "/apiRequest.do", VersionEnum.V1),
	QUERY_RECONCILIATION("每日对账报表", "/apiRequest.do", VersionEnum.V1);

	private final String name;
	private final String realPath;
	private final VersionEnum version;


	JDBServiceEnum(String name, String realPath, VersionEnum version) {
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
