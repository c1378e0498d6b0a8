/*
 * Maps the PPSM platform's numeric return codes to Chinese messages. get(int) scans values() in
 * declaration order and returns INTERNAL_ERROR for any code not listed, so an unknown code never
 * yields null.
 */
package com.pm.internal.ppsm.enums;

/**
 * PPSM 平台返回码
 */
public enum PPSMCodeEnum {

    SUCCESS(0, "操作成功"),
    INTERNAL_ERROR(1, "内部错误。请重试。"),
    USERNAME_OR_PASSWORD_ERROR(2, "安全登录名和安全密码组合错误"),
    GAME_NOT_EXIST(6, "未找到游戏或系统不允许游戏"),
    INVALID_ARGUMENT(7, "一个或多个输入参数未设置或设置错误。"),
    TRADE_NO_REPEATED(8, "交易已存在"),
    PLAYER_NOT_EXIST(17, "未找到玩家"),
    INVALID_CURRENCY_CODE(21, "货币代码错误或不受支持");

    private Integer code;
    private String msg;

    PPSMCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int get() {
        return code;
    }


    public String getMsg() {
        return msg;
    }

    public static PPSMCodeEnum get(int code) {
        for (PPSMCodeEnum codeMsg : values()) {
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        // Unlisted codes, such as 3 or 99, end up here.
        return INTERNAL_ERROR;
    }
}
