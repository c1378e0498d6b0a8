package com.pm.internal.yy.enums;

/**
 * @ClassName YyCodeEnum
 * @Description yy code enum
 **/
public enum YyCodeEnum {

    SUCCESS(0, "成功(Successful)"),
    INVALID_BEARER_TOKEN(12, "运营商token失效"),
    PLAYER_DISABLED(20, "玩家非活跃"),
    BRAND_DISABLED(30, "运营商已关闭"),
    INVALIDE_PLAYER_TOKEN(40, "玩家token失效"),
    INVALIDE_AMOUNT(60, "错误的金额"),
    INVALIDE_GAME_VENDOR(70, "错误的游戏商代码"),
    GAME_VENDOR_DISABLED(75, "游戏商未对运营商开放，请去后台查看相关设置"),
    INVALIDE_GAME_TYPE(80, "错误的游戏种类"),
    ROUNDID_NOT_FOUND(90, "局号不存在"),
    TRANSACTION_NOT_FOUND(200, "错误的转账编码"),
    INVALID_ARGUMENTS(300, "API请求格式错误"),
    MISSING_BEARER_HEADER(400, "未传入运营商token"),
    PLAYER_NOT_FOUND(600, "没有找到对应玩家"),
    BRAND_UNDER_MAINTENANCE(700, "云游平台维护中"),
    VENDOR_UNDER_MAINTENANCE(750, "游戏商维护中"),
    INVALID_DATE_FORMAT(800, "日期格式错误 (YYYY-MM-DD HH24:MM:SS)"),
    INVALID_DATE_RANGE(810, "日期范围错误 (结束日期不大于开始日期48小时)"),
    TRANSFER_LIMIT_EXCEEDED(880, "玩家转账超出限额"),
    SYSTEM_ERROR(900, "系统错误，请联系云游平台技术支持"),
    FAILED_LOAD_SETTING(988, "云平台还未为运营商配置游戏，请联系云平台技术支持"),
    GAME_VENDOR_ERROR(999, "游戏商请求错误，查阅data里面的详情");
    private Integer code;

    private String msg;

    YyCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * get int
     *
     * @return get int
     */
    public int get() {
        // Auto-unboxes. This is never null because the constructor only accepts a primitive int.
        return code;
    }

    /**
     * get msg
     *
     * @return msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * get int
     *
     * @param code code
     * @return get int
     */
    public static YyCodeEnum get(int code) {
        // Linear scan over all constants. Codes are unique, so at most one matches.
        for (YyCodeEnum codeMsg : YyCodeEnum.values()) {
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        // Any code not listed here, including unknown provider codes, maps to SYSTEM_ERROR, so callers
        // never treat an unrecognised code as success.
        return SYSTEM_ERROR;
    }
}
