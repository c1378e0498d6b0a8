/*
 * Catalogues dj response outcomes, each pairing an English message text, which serves as the
 * lookup key, with a Chinese description. The static get(String) turns a received message text
 * into a constant by exact, case-sensitive comparison against each constant's key, and any text it
 * does not recognise becomes FAILED.
 */
package com.pm.internal.dj.enums;

public enum DjCodeEnum {

    LACK_PARAM("missing sign", "缺少签名参数"),
    AGENT_STATUS_UNAVAILABLE("merchant inactivated", "商户未激活"),
    AGENT_UNSUPPORTED("merchant unsupported", "商户不支持"),
    SIGN_VERIFIED_FAILED("wrong signature", "签名错误"),
    AGENT_NOT_EXIST("merchant not found", "未发现商户"),
    INVALID_AGENT_PARAM("illegal merchant", "无效商户参数"),
    AGENT_CODE_ERROR("illegal username", "无效会员名"),
    ILLEGAL_PASSWORD("illegal password", "无效密码"),
    INVALID_TIMESTAMP("illegal time", "无效时间戳"),
    ILLEGAL_ORDER_ID("illegal merOrderId", "无效流水号"),
    TRANSFER_TYPE_ERROR("illegal type", "无效转账类型"),
    BET_AMOUNT_INVALID("betLimit not a positive integer", "投注限额非正整数"),
    AMOUNT_INVALID("the amount must be greater than or equal to 1", "转账金额必须为正整数且>=1"),
    ACCOUNT_EXIST("the username is already registered", "用户名已注册"),
    ACCOUNT_PAUSED("login prohibited", "禁止登陆"),
    ACCOUNT_PASSWORD_ERROR("username or password is wrong", "会员名或者密码错误"),
    ACCOUNT_NOT_EXIST("username not exist", "会员名不存在"),
    JSON_PARSE_ERROR("data error", "数据错误"),
    METHOD_NOT_ALLOWED("method not allowed", "请求方式不允许"),

    MERCHANT_INSUFFICIENT_BALANCE("balance not enough", "余额不足"),
    TRADE_NO_REPEATED("merOrderId duplicate", "转账流水号重复"),
    FAILED("failed", "操作失败"),
    SUCCESS("succeed", "操作成功"),
    QUERY_WITHIN_FIVE_MINUTES( "can only query bets made five minutes ago", "只能查询5分钟前的数据"),
    QUERY_BEYOND_MONTHS("only query the bet records within 30 days", "只能查询当前时间30天前至当前时间区间的数据"),
    PROCESSING_ERROR("processing", "处理中，请稍后重试"),
    ORDER_ABSENT("merOrderId not found", "订单未查询到"),
    TIME_SPAN_ABNORMAL("the query range of bet slips does not exceed 30 minutes", "单次只能查询30分钟内的拉单数据"),
    AGENT_INFO_INSUFFICIENT("merchant missing init", "商户缺少初始化"),
    ILLEGAL_AGENT_PARAM("illegal agency and merchant", "agency参数和merchant参数不匹配"),
    RESOURCE_ERROR("resource is none", "找不到资源"),
    OID_ERROR_NEW("the old and new passwords must be different", "新密码不能与旧密码一致"),

    /**
     * Matched only when the text is exactly "redis: nil"; its description reports an invalid
     * merchant number.
     */
    REDIS_NIL("redis: nil", "无效商户号"),

    ;

    /**
     * Despite its name, this holds the English text, for example "merchant not found", and it is
     * what get(String) matches on.
     */
    private String code;
    private String msg;

    DjCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String get() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Scans the constants in declaration order and returns the first whose key equals code. All
     * keys are distinct, so the order does not change the result. Example: "balance not enough"
     * gives MERCHANT_INSUFFICIENT_BALANCE, while "Balance not enough" differs in case and falls
     * through to FAILED.
     */
    public static DjCodeEnum get(String code) {
        for (DjCodeEnum codeMsg : DjCodeEnum.values()) {
            // code is the receiver of equals, so it must be non-null.
            if (code.equals(codeMsg.get())) {
                return codeMsg;
            }
        }
        // Unrecognised text is reported as a generic failure, so callers cannot tell it apart from
        // a genuine FAILED response.
        return FAILED;
    }
}
