/*
 * Lists the service operations, each with a Chinese label, a request path and an API version; all
 * six constants use VersionEnum.V1.
 */
package com.pm.internal.dgzr.enums;

import com.pm.constant.VersionEnum;

public enum DgZrServiceEnum {

    /**
     * Each path begins and ends with a slash, so anything appended after it starts a new path
     * segment.
     */
    CREATE("创建用户", "/user/signup/", VersionEnum.V1),
    LOGIN("登录游戏", "/user/login/", VersionEnum.V1),
    BALANCE("查询余额", "/user/getBalance/", VersionEnum.V1),
    TRANSFER("用户转账", "/account/transfer/", VersionEnum.V1),
    QUERY("注单查询", "/game/getReport/", VersionEnum.V1),
    CHECK_TRANSFER("转账查询", "/account/checkTransfer/", VersionEnum.V1);

    /**
	 * 方法名
	 */
	private final String name;
	
	/**
	 * 实际请求路径
	 */
	private final String realPath;

	/**
	 * api版本
	 */
	private final VersionEnum version;

	/**
	 * @param name 方法名
	 * @param realPath 实际请求路径
	 */
	private DgZrServiceEnum(String name, String realPath, VersionEnum version) {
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
