/*
 * Result codes of setting a member's bet limits, each with its message, and a lookup from numeric
 * code to constant.
 */
package com.pm.internal.sbty.enums;

public enum SbTySettingBetLimitCodeEnum {
    OK(0,"执行成功"),
    ERROR(1,"执行失败"),
    ACCOUNT_NOT_EXIST(2,"会员不存在"),
    LIMIT_NOT_CONFORM_CURRENCY_SETTING(3,"限额未符合币别设定"),
    SPORT_TYPE_NOT_CONFORM(4,"运动类型未符合"),
    INPUT_PARAM_ERROR(7,"传入参数错误"),
    OPERATOR_ID_INVALID(9,"厂商标识符失效"),
    SYSTEM_MAINTENANCE(10,"系统维护中");

    private Integer code;
    private String msg;

    SbTySettingBetLimitCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get(){
        return this.code;
    }
    public String getMsg(){ return this.msg; }
    /**
     * Scans values(); unmatched codes such as 5 or 8 return ERROR, and a null code throws
     * NullPointerException.
     */
    public static SbTySettingBetLimitCodeEnum get(Integer code){
        for(SbTySettingBetLimitCodeEnum codeMsg : SbTySettingBetLimitCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return SbTySettingBetLimitCodeEnum.ERROR;
    }
}
