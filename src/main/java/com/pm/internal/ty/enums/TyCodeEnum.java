/*
 * Lists the result codes of the ty interface, each paired with a Chinese message, and maps a
 * returned code string back to its constant. The no-argument get() returns a constant's code
 * string. The static get(String) scans values() in order and compares that string with each
 * constant's code.
 */
package com.pm.internal.ty.enums;

public enum TyCodeEnum {
    SUCCESS("0000", "操作成功"),
    PARAM_ERROR("1001", "参数不合法"),
    ORDER_ABSENT("1002", "游戏订单号不存在"),

    AGENT_NOT_EXIST("2001", "没有此商户"),
    ACCOUNT_NOT_EXIST("2002", "没有此玩家"),
    ACCOUNT_EXIST("2003", "玩家名称重复"),
    ACCOUNT_PAUSED("2004", "此玩家已被禁用"),
    ACCOUNT_ILLEGAL("2005", "玩家名称不合法"),

    PLAYER_INSUFFICIENT_BALANCE("3001", "玩家余额不足"),
    TRADE_NO_REPEATED("3002", "订单号重复(投注)"),
    BET_AMOUNT_INVALID("3003", "无效的金额(投注)"),

    LOGIN_TIME_OUT("4001", "登录请求时间过久(过当前时间24小时）"),
    LOGIN_FAILED("4002", "登录失败"),
    USER_NOT_LOGIN("4003", "用户没有登录"),
    SIGN_VERIFIED_FAILED("5001", "验签失败"),

    AMOUNT_INVALID("6001", "无效的金额（转入或转出）"),
    TRANSFER_TYPE_ERROR ("6002", "转账类型不正确"),
    AGENT_TURN_POINT_ERROR ("6003", "商户转点模式错误"),
    TRADE_NO_NOT_EXIST("6004", "交易订单号不存在"),

    SYSTEM_ERROR("9001", "系统错误"),
    RESOURCE_ERROR("9002", "找不到资源"),
    /**
     * IP_ERROR is declared after SYSTEM_ERROR but carries 5002. Declaration order does not affect
     * lookup, because every code here is distinct and so at most one constant matches.
     */
    IP_ERROR("5002", "验证IP失败");

    private String code;
    private String msg;

    TyCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String get() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Any unlisted code returns SYSTEM_ERROR, never null, so an unknown reply reads as a failure; a null
     * code throws NullPointerException at equals.
     */
    public static TyCodeEnum get(String code) {
        for (TyCodeEnum codeMsg : TyCodeEnum.values()) {
            if (code.equals(codeMsg.get())) {
                return codeMsg;
            }
        }

        // A real 9001 reply and an unrecognized code both come back as SYSTEM_ERROR, so the
        // returned constant alone cannot tell them apart.
        return SYSTEM_ERROR;
    }

}
