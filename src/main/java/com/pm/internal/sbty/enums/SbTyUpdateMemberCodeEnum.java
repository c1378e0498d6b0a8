/*
 * Result codes of the member update call with their messages; the static get maps a code back to
 * its constant.
 */
package com.pm.internal.sbty.enums;

public enum SbTyUpdateMemberCodeEnum {
    OK(0,"执行成功"),
    ERROR(1,"执行失败"),
    ACCOUNT_NOT_EXIST(2,"会员不存在"),
    OPERATOR_ID_INVALID(9,"厂商标识符失效"),
    SYSTEM_MAINTENANCE(10,"系统维护中");

    private Integer code;
    private String msg;

    SbTyUpdateMemberCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get(){
        return this.code;
    }
    public String getMsg(){ return this.msg; }
    /**
     * Only 0, 1, 2, 9 and 10 match; any other code returns ERROR, and null throws
     * NullPointerException.
     */
    public static SbTyUpdateMemberCodeEnum get(Integer code){
        for(SbTyUpdateMemberCodeEnum codeMsg : SbTyUpdateMemberCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return SbTyUpdateMemberCodeEnum.ERROR;
    }
}
