/*
 * Result codes for forcing a member offline, each with its message, plus a lookup from numeric
 * code to constant.
 */
package com.pm.internal.sbty.enums;

public enum SbTyKickUserCodeEnum {
    OK(0,"执行成功"),
    ERROR(1,"执行失败"),
    ACCOUNT_NOT_EXIST(2,"会员不存在"),
    USER_NOT_ONLINE(3,"会员不在线"),
    OPERATOR_ID_INVALID(9,"厂商标识符失效"),
    SYSTEM_MAINTENANCE(10,"系统维护中");

    private Integer code;
    private String msg;

    SbTyKickUserCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get(){
        return this.code;
    }
    public String getMsg(){
        return this.msg;
    }
    /**
     * Unknown codes such as 4 fall back to ERROR instead of null; a null input throws
     * NullPointerException.
     */
    public static SbTyKickUserCodeEnum get(Integer code){
        for(SbTyKickUserCodeEnum codeMsg : SbTyKickUserCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return SbTyKickUserCodeEnum.ERROR;
    }
}
