/*
 * Pairs each integer result code with a Chinese message; get() returns a constant's code, and the
 * static get(int) turns a raw code back into its constant.
 */
package com.pm.internal.dgzr.enums;

public enum DgZrCodeEnum {
	SUCCESS(0, "操作成功"),
	PARAM_ERROR(1, "参数错误"),
	TOKEN_ERROR(2, "token验证错误"),
	ILLEGAL_OPERATION(4, "非法操作"),
	INVALID_DATE_FORMAT(10, "日期格式错误"),
	ACCOUNT_AUTH_ERROR(97, "没有权限"),
	FAIL(98, "操作失败"),
	UNKNOWN_MISTAKE(99, "未知错误"),
	ACCOUNT_PAUSED(100, "账号被锁定"),
	AE_2218(101, "账号格式错误"),
	ACCOUNT_NOT_EXIST(102, "游戏账号不存在"),
	/**
	 * Declaration order does not follow code order (116 comes before 104), so ordinal() tells
	 * nothing about a code.
	 */
	ACCOUNT_EXIST(116, "游戏账号已存在"),
	ILLEGAL_PASSWORD(104, "密码格式错误"),
	ACCOUNT_PASSWORD_ERROR(105, "密码错误"),
	MOD_PWD_OID_FAIL(106, "新旧密码不能一致"),
	MEMBER_ACCOUNT_IS_UNAVAILABLE(107, "账号不可用"),
	LOGIN_ERROR(108, "登录失败"),
	CREATE_ERROR(109, "注册失败"),
	PLAYER_INSUFFICIENT_BALANCE(120, "余额不足"),
	TRADE_NO_REPEATED(323, "交易单号已存在"),
	LIMIT_ERROR(321, "限红错误"),
	FAIL_TRANSFER(324, "转账失败"),
	ACCESS_FREQUENT(405, "查询过于频繁"),
	ACCESS_ILLEGAL(400, "访问受限"),
	;

	/**
	 * Boxed, but only ever set from the constructor's int, so it is never null and get() can unbox
	 * it without error.
	 */
	private Integer code;

	private String msg;

	private DgZrCodeEnum(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int get() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Linear scan over all constants. Any code not listed here maps to UNKNOWN_MISTAKE, so an
	 * unlisted code is never treated as success.
	 */
	public static DgZrCodeEnum get(int code) {
		// Every code appears once, so the first match is the only match.
		for (DgZrCodeEnum codeMsg : DgZrCodeEnum.values()) {
			if (codeMsg.get() == code) {
				return codeMsg;
			}
		}
		return UNKNOWN_MISTAKE;
	}
}
