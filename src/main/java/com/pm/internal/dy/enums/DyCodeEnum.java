/*
 * Pairs each numeric status code from the DY game interface with a constant that carries a Chinese
 * description. The codes fall into ranges by operation: 1000–1003 system, 2001+ business, 3001+
 * deposit and withdraw, 4001+ order status, 5001+ balance, 6001+ password change, 7001+ bet-record
 * queries and 8001+ other. Callers read a constant's number with get() and its text with getMsg().
 * The static get(int) turns a received status back into its constant.
 */
package com.pm.internal.dy.enums;

/**
 * DY游戏码枚举 (游戏码+描述)
 */
@SuppressWarnings("AlibabaEnumConstantsMustHaveComment")
public enum DyCodeEnum {
	
    /**========================== 1000~1003: 系统异常返回码 begin ===============================**/
	SUCCESS(1000,"操作成功"),
	PARAM_ERROR(1001,"参数异常"),
	JSON_PARSE_ERROR(1002,"参数解析异常"),
	ACCESS_TIME_OUT(1003,"系统超时"),
    /**========================== 1000~1003: 系统异常返回码 end =================================**/
    
    /**========================== 2001起：业务错误码 begin ===============================**/
    ACCOUNT_PAUSED(2001,"当前玩家账号已冻结，请联系游戏客服"),
    TEST_ACCOUNT_PAUSED(2002,"测试账号已停用"),
    TEST_ACCOUNT_INVALID(2003, "测试账号失效"),
    TOKEN_GENERATE_ERROR(2004, "token生成异常"),
    PLAYER_NOT_NULL (2005, "玩家数据不能为空"),
    ACCOUNT_PASSWORD_ERROR(2006, "玩家账号的密码，验证失败"),
    AGENT_CODE_NOT_NULL(2007, "商户编号不能为空"),
    AGENT_CODE_ERROR(2008, "商户编号错误"),
    AGENT_INFO_INSUFFICIENT(2009, "请配置相关商户信息"),
    SIGN_VERIFIED_FAILED(2010, "参数MD5验签失敗"),
    /**========================== 2001起：业务错误码 end===============================**/
    
    /**========================== 3001起：上下分错误码 begin===============================**/
    ILLEGAL_PLAYER(3001, "上分失败，非法玩家"),
    ACQUIRE_ACCOUNT_FAILED(3002, "上分失败，获取商户信息失败"),
    PLAYER_STATUS_ABNORMAL(3003, "上分失败，玩家状态不正常"),
    DEPOSIT_TIME_OUT(3004, "上分失败，请求超时"),
    DEPOSIT_ORDER_REPEATED(3005, "上分失败，订单已存在"),
    DEPOSIT_PASSWORD_ERROR(3006, "上分失败，玩家账号的密码校验失败"),
    DEPOSIT_ILLEGAL_ACCOUNT(3007, "上分失败，额度小于0"),
    AMOUNT_ERROR(3008,"上分失败，必填项校验失败"),
    /**
     * Numbering jumps from 3008 to 3010 here, so 3009 has no constant and get(int) returns null
     * for it.
     */
    WITHDRAW_ORDER_REPEATED(3010, "下分订单已存在"),
    WITHDRAW_PLAYER_ABSENT(3011, "玩家不存在"),
    WITHDRAW_PLAYER_STATUS_ABNORMAL(3012, "玩家状态不正常"),
    WITHDRAW_BALANCE_ABSENT(3013, "玩家余额不存在"),
    WITHDRAW_INSUFFICIENT_BALANCE(3014, "玩家余额不足"),
    WITHDRAW_PLAYING_ERROR(3015, "下分失败：玩家正在游戏中"),
    WITHDRAW_ORDER_VERIFIED_FAILED(3016, "下分失败，订单号校验失败"),
    WITHDRAW_BALANCE_LESS_ZERO(3017, "下分失败，额度小于0"),
    WITHDRAW_PASSWORD_VERIFIED_FAILED(3018, "下分失败，玩家账号的密码校验失败"),
    /**========================== 3001起：上下分错误码 end===============================**/
    
    /**========================== 4001起：查询订单状态错误码 begin===============================**/
    ORDER_STATUS_ABNORMAL(4001, "查询订单状态，订单状态失败"),
    ORDER_ABSENT(4002, "查询订单状态，无此订单号"),
    /**========================== 4001起：查询订单状态错误码 end===============================**/
    
    /**========================== 5001起：查询玩家余额错误码 begin===============================**/
    BALANCE_PLAYER_ABSENT(5001, "查询余额，玩家不存在"),
    BALANCE_ABSENT(5002, "查询余额，玩家余额不存在"),
    /**========================== 5001起：查询玩家余额错误码 end===============================**/
    
    /**========================== 6001起：修改密码错误码 begin===============================**/
    MOD_PWD_PLAYER_ABSENT(6001, "修改密码，无此玩家"),
    MOD_PWD_PASSWORD_INCONSISTENT(6002, "修改密码，旧密码对比失败"),
    MOD_PWD_UPDATE_FAILED(6003, "修改密码，更新密码失败"),
    /**========================== 6001起：修改密码错误码 end===============================**/
    
    /**========================== 7001起：查询游戏注单错误码 begin===============================**/
    ACCESS_FREQUENT(7001, "查询请求过于频繁"),
    TIME_SPAN_ABNORMAL(7002, "查询时间超过规范时间"),
    TIME_SPAN_EXCEED(7003, "查询时间区间过长"),
    /**
     * Only the message text states the 1000 to 10000 page-size range; this enum performs no range
     * check itself.
     */
    PAGE_NUMBER_EXCEED(7004, "每页条数要在1000到10000之间"),
    /**========================== 7001起：查询游戏注单错误码 end===============================**/

    /**========================== 8001起：其他错误码 begin===============================**/
    SINGLE_PLAYING(8001, "玩家在其它游戏中"),
    SINGLE_GAME_ID_ABSENT(8002, "游戏（gameId）不存在"),
    SINGLE_GAME_LIST_REPEATED(8003, "游戏列表gameId重复"),
    RESOURCE_ERROR(8004, "找不到资源"),
    /**========================== 8001起：其他错误码 end===============================**/
    ;
	
	/**
	 * Declared as Integer but filled from the constructor's primitive int, so it never holds null
	 * and get() unboxes it without risk of a NullPointerException.
	 */
	private Integer code;
	private String msg;

	/**
	 * Enum constructors are implicitly private, so each constant fixes its code and message once;
	 * neither field is reassigned anywhere in this enum.
	 */
	DyCodeEnum(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	/**
	 * Returns the code as a primitive int. It shares the name get with the static lookup, and the
	 * two differ only by the lookup's int parameter.
	 */
	public int get() {
		return code;
	}
	
	public String getMsg() {
		return msg;
	}
	
	/**
	 * Linear scan over all constants in declaration order. A status that matches no code, for
	 * example 3009, returns null, which ResponseCodeParser maps to UNKNOWN_ERROR. Codes must stay unique, since a duplicate would always resolve to the earlier
	 * constant.
	 */
	public static DyCodeEnum get(int status) {
		// The comparison uses the primitive int returned by get(), so == compares numeric values
		// rather than Integer object identity.
		for (DyCodeEnum CodeMsg : DyCodeEnum.values()) {
			if (CodeMsg.get() == status) {
				return CodeMsg;
			}
		}
		return null;
	}
	
}
