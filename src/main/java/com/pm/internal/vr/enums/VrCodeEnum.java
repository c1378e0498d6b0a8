/*
 * Lists the VR error codes as string code and message pairs, and resolves a code string back to
 * its constant by a linear scan of all values, with UNKNOWN_MISTAKE as the fallback.
 */
package com.pm.internal.vr.enums;

/**
 * VR错误码
 */
public enum  VrCodeEnum {

    SUCCESS("0", "成功"),

    VERSION_ERROR("1", "版本错误"),

    RESOURCE_ERROR("2", "找不到对应的资源"),

    SYSTEM_ERROR("3", "系统错误"),

    HTTP_SEND_ERROR("4", "网络传送失败"),

    ENCRYPTION_ERROR("5", "加密失败"),

    DECRYPT_ERROR("6", "解密失败"),

    AGENT_NOT_EXIST("7", "没有此商户"),

    ACCOUNT_NOT_EXIST("8", "没有此玩家"),

    CREATE_MEMBER_ACCOUNT_ERROR("9", "新增玩家失败"),

    PLAYER_INSUFFICIENT_BALANCE("10", "余额不足"),

    THE_USER_HAS_BEEN_DISABLED("12", "玩家被禁用"),

    TRADE_NO_REPEATED("14", "交易单号已存在"),

    TRADE_FROM_ERROR("15", "交易单号格式错误"),

    AMOUNT_INVALID("17", "交易金额错误"),

    ACCOUNT_EXIST("18", "玩家已存在"),

    UNKNOWN_MISTAKE("999", "未知错误");

    private String code;
    private String msg;

    VrCodeEnum(String code, String msg) {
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
     * Matches with String.equals, so "10" yields PLAYER_INSUFFICIENT_BALANCE while an unlisted
     * code such as "11" yields UNKNOWN_MISTAKE; a null code throws NullPointerException.
     */
    public static VrCodeEnum get(String code){
        for (VrCodeEnum codeMsg : values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return UNKNOWN_MISTAKE;
    }


}
