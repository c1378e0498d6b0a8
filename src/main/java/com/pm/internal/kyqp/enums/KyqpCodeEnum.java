/*
 * Maps the numeric result codes of the remote service to enum constants, each with a fixed Chinese
 * description. A caller turns a received code into a constant with get(int) and reads its text
 * with getMsg(). The constants hold no mutable state.
 */
package com.pm.internal.kyqp.enums;

public enum KyqpCodeEnum {

    /**
     * Code 0 is the success code, so a caller checks for success by comparing a received code with
     * SUCCESS.get().
     */
    SUCCESS(0, "成功(Successful)"),

    TOKEN_LOSS(1, "TOKEN 丢失(重新调用登录接口获取)"),

    THE_CHANNEL_NON(2, "渠道不存在(请检查渠道 ID 是否正确)"),

    AUTHENTICATION_TIME_TIMEOUT(3, "验证时间超时(请检查 TIMESTAMP 是否正确)"),

    AUTHENTICATION_ERROR(4, "验证错误"),

    CHANNEL_WHITE_LIST_ERROR(5, "渠道白名单错误(请联系客服添加服务器白名单)"),

    AUTHENTICATION_FIELD_LOSS(6, "验证字段丢失(请检查参数完整性)"),

    TOKEN_FAILURE(7, "TOKEN 验证失败(重新调用登录界面)"),

    NON_EXISTENT_REQUEST(8, "不存在的请求(请检查子操作类型是否正确)"),

    PLAYER_ARE_IN_DIFFERENT_GAMES_AT_THE_SAME_TIME(10, "玩家同时在多款游戏中"),

    PLAYERS_ACCOUNT_IS_NON(11, "玩家账号不存在"),

    ACCOUNT_MIS_CHANNEL(12, "玩家账号在渠道中不存在"),

    PLAYER_ACCOUNT_MISMATCH(13, "玩家登陆账号不匹配"),

    PLAYER_IS_PLAYING_IN_THE_GAME(14, "玩家正在游戏中 "),

    CHANNEL_AUTHENTICATION_ERROR(15, "渠道验证错误(1.MD5KEY 值是否正确;2.生成 KEY 值中的 TIMESTAMP 与参数中的是否一致;3. 生成 KEY 值中的 TIMESTAMP 与代理编号以字符串形式拼接"),

    DATA_NON(16, "数据不存在(当前没有注单)"),

    GAME_RETURN_CODE_NON(17, "游戏返回码不存在"),

    WITHDRAW_MONEY_IS_NOT_CONSISTENT(18, "取出游戏的钱和订单号的钱不匹配"),

    MONEY_ORDER_ONT_CONSISTENT(19, "设置游戏的钱和订单号的钱不匹配"),

    ACCOUNT_FORBIDDEN(20, "账号禁用"),

    ACCOUNT_KICK_OUT(21, "账号踢出"),

    AES_DECRYPT_FAILURE(22, "AES 解密失败"),

    URL_DECODING_FAILURE(23, "URL 解码失败"),

    CHANNEL_PULLS_DATA_OVERTIME(24, "渠道拉取数据超过时间范围"),

    GAME_NON_EXISTENCE(25, "游戏不存在"),

    ORDER_NUMBER_NON_EXISTENCE(26, "订单号不存在"),

    DATABASE_EXCEPTION(27, "数据库异常"),

    IP_FORBIDDEN(28, "IP 禁用 "),

    THE_ORDER_NUMBER_IS_NOT_IN_CONFORMITY_WITH_THE_ORDER_RULE(29, "订单号与订单规则不符"),

    GAIN_ACCESS_PLAYERS_ONLINE_STATUS_FAILURE(30, "获取玩家在线状态失败"),

    THE_UPDATED_SCORE_IS_LESS_THAN_OR_EQUAL_TO_0(31, "更新的分数小于或者等于 0"),

    UPDATE_PLAYER_INFORMATION_FAILURE(32, "更新玩家信息失败"),

    UPDATE_PLAYERS_GOLD_COIN_FAILED(33, "更新玩家金币失败"),

    ORDER_DUPLICATION(34, "订单重复"),

    GAIN_ACCESS_PLAYERS_INFOMATION_FAILURE(35, "获取玩家信息失败(请调用登录接口创建账号)"),

    KINDID_INEXISTENCE(36, "KINDID 不存在"),

    LOGIN_MOMENT_IS_FORBID_REFUNDING_RESULT_IN_FAIL_TO_REFUND(37, "登录瞬间禁止下分，导致下分失败"),

    INSUFFICIENT_BALANCE_RESULT_IN_FAIL_TO_REFUND(38, "余额不足导致下分失败"),

    THE_LAST_APPLICATION_IS_REFUSED(39, "禁止同一账号登录带分、上分、下分并发请求，后一个请求被拒"),

    THE_AMOUNT_THAN_10_MILLION(40, "单次上下分数量不能超过一千万"),

    PULL_THE_DATA_OF_THE_RANGE(41, "拉取对局汇总统计时间范围有误"),

    AGENT_HAS_BEEN_FORBID(42, "代理被禁用"),

    PULL_THE_ORDER_TOO_FREQUENT(43, "拉单过于频繁(两次拉单时间间隔，外测服必须大于 10 秒，正式服必 须大于 5 秒)"),

    HAVE_THE_SAME_ORDER_BEING_PROCESSED(44, "订单正在处理中"),

    PARAMETER_ERROR(45, "参数错误"),

    /**
     * Codes 46 and 47 have no constant, so get(int) maps them to GAME_RETURN_CODE_NON.
     */
    GAME_IS_UNDER_MAINTENANCE(48, "游戏维护中"),

    /**
     * Codes 1001 and 1002 sit outside the 0–48 run. get(int) still finds them, because matching is
     * by code value, not by position or ordinal.
     */
    REGISTERED_MEMBERSHIP_ACCOUNT_SYSTEM_EXCEPTION(1001, "注册会员账号系统异常"),

    INSUFFICIENT_BALANCE_OF_AGENT(1002, "代理商金额不足 ");

    /**
     * The int argument is boxed into the Integer field. So code is never null, and the unboxing in
     * get() cannot throw.
     */
    KyqpCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the code as a primitive int by unboxing the field.
     */
    public int get() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Linear scan over values(). Any code not listed here, such as 9, 46, 47 or a negative value,
     * falls back to GAME_RETURN_CODE_NON, so a caller cannot tell an unlisted code from 17.
     */
    public static KyqpCodeEnum get(int code) {
        for (KyqpCodeEnum codeMsg : KyqpCodeEnum.values()) {
            // Both sides are int, so the match is by value: get(1002) returns
            // INSUFFICIENT_BALANCE_OF_AGENT even though 1002 is outside the small cached Integer
            // range.
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        return KyqpCodeEnum.GAME_RETURN_CODE_NON;
    }

    /**
     * Declared as Integer, but it is only ever assigned from the constructor's int parameter.
     */
    private Integer code;
    private String msg;
}
