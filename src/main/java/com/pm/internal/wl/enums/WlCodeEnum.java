/*
 * Lists WL request result codes with their messages and resolves an integer code back to its
 * constant, falling back to INTERNAL_ERROR for any code not listed.
 */
package com.pm.internal.wl.enums;

/**
 * WL请求码
 */
public enum  WlCodeEnum {

    SUCCESS(0, "正常处理"),

    PARAM_FORMAT_ERROR(600, "业务参数有误"),

    AUTHENTICATION_ERROR(601, "请求鉴权未通过"),

    ACCESS_FREQUENT(629, "请求过于频繁\u2f7d被拦截"),

    INTERNAL_ERROR(700, "瓦\u2f12内部处理时遇到问题");

    private Integer code;
    private String msg;

    WlCodeEnum(int code, String msg) {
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
     * For example get(601) returns AUTHENTICATION_ERROR, while get(500) returns INTERNAL_ERROR,
     * the same as a real 700.
     */
    public static WlCodeEnum get(int code){
        for (WlCodeEnum codeMsg : values()){
            if(codeMsg.get() == code){
                return codeMsg;
            }
        }
        return INTERNAL_ERROR;
    }

}
