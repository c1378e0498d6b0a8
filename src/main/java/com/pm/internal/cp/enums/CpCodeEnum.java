/*
 * Lists the numeric result codes and messages of the CP interface and turns an integer code back
 * into its constant. Each constant stores a code and a message set once in the constructor.
 * get(int) scans the constants in declaration order and returns SERVER_ERROR when none matches.
 */
package com.pm.internal.cp.enums;

public enum CpCodeEnum {

	SUCCESS(0, "操作成功"),

	SERVER_ERROR(500, "失败/请联系管理员"),

	PERMIT_INSUFFICIENT(401, "权限不足"),

	RESOURCE_ERROR(404, "找不到资源"),

	PARAM_ERROR(405, "参数异常、参数转换异常"),

	ACCOUNT_EXIST(701, "会员已注册，请不要重复注册"),

	

	QUERY_BONUS_FAILED(702, "查询商户奖金组数据失败"),

	QUERY_SMP_BONUS_FAILED(703, "查询商户双面盘奖金组数据失败"),

	QUERY_BZP_BONUS_FAILED(704, "查询商户标准盘奖金组数据失败"),

	SMP_REBATE_OUT_RANGE(705, "商户双面盘代理模式下上送的彩种返点数据不在维护区间内"),

	BZP_REBATE_OUT_RANGE(706, "商户标准盘代理模式下上送的彩种返点数据不在维护区间内"),

	SIGN_VERIFIED_FAILED(707, "验证签名失败，请检查签名生成规则是否合法"),

	MOD_PWD_UPDATE_FAILED(708, "修改会员信息失败，请检查是否注册过该会员"),

	LOGIN_FAILED(709, "登录失败，请检查是否注册该会员"),

	SMP_REBATE_ILLEGAL(710, "商户双面盘代理模式下上送的彩种返点不合法"),

	BZP_REBATE_ILLEGAL(711, "商户标准盘代理模式下上送的彩种返点不合法"),

	KICK_FAILED(712, "踢线失败，请检查是否注册该会员"),

	ACCOUNT_PASSWORD_ERROR(713, "会员登录密码错误，请检查会员维护的密码是否一致"),

	PLAYER_STATUS_ABNORMAL(714, "转账失败，请检查是否注册该会员"),

	MERCHANT_INSUFFICIENT_BALANCE(715, "转出失败，转出余额不足"),

	TRADE_NO_REPEATED(716, "会员转入转出记录重复，请检查"),

	TRANSFER_FAILED(717, "转账失败，请检查是否注册该会员"),

	INVALID_PARAMETER(718, "参数不合法"),

	MERCHANT_REPEATED(719, "子商户账号已存在，请检查"),

	MERCHANT_NOT_EXIST(720, "商户不存在"),

	MERCHANT_ACCOUNT_NOT_10(721, "商户账号不能超过10位"),

	APP_VERSION(722,"APP版本检查失败"),

	MEMBER_ACCOUNT_INITIALIZATION_FAILURE(723,"会员账户信息初始化失败"),

	MEMBER_INITIALIZATION_FAILURE(724,"会员信息初始化失败"),

	MEMBER_CONFIG_FAILURE(725,"会员配置信息初始化失败"),

	


	SYSTEM_ERROR(777, "系统异常，请稍后再试"),

	PLAYER_INSUFFICIENT_BALANCE(1001, "余额不足，请充值."),

	UPDATE_BALANCE_ERROR(1002, "更新余额失败."),

	TRADE_TYPE_ERROR(1003, "交易类型参数有误"),

	AGENT_CODE_ERROR(1004, "参数商户账号:merchant不合法"),

	ACCOUNT_ILLEGAL(1005, "参数会员账号:member 不合法"),
	

	;

	/**
	 * Codes are unique across all constants, so a lookup matches at most one. Messages are not
	 * unique: 714 and 717 share the same text, so a message cannot identify a code.
	 */
	private Integer code;
	private String msg;

	CpCodeEnum(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	/**
	 * Unboxes the stored code. It is never null, because the constructor only ever receives an
	 * int.
	 */
	public int get() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
	
	/**
	 * An unrecognised code maps to SERVER_ERROR, so an unknown code is never taken for code 0.
	 */
	public static CpCodeEnum get(int code) {
		for (CpCodeEnum codeMsg : values()) {
			if(codeMsg.get() == code) {
				return codeMsg;
			}
		}
		return SERVER_ERROR;
	}
}
