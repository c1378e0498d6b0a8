/*
 * Result codes of the balance query, each paired with a message; the static get turns a returned
 * numeric code into its constant.
 */
package com.pm.internal.sbty.enums;

public enum SbTyBalanceCodeEnum {
    OK(0,"执行成功"),
    ERROR(1,"执行失败"),
    ACCOUNT_IS_NULL(2,"传入的会员账号为空值"),
    GET_BALANCE_ERROR(7,"取得非沙巴体育用户余额错误"),
    OPERATOR_ID_INVALID(9,"厂商标识符失效"),
    SYSTEM_MAINTENANCE(10,"系统维护中");

    private Integer code;
    private String msg;

    SbTyBalanceCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get(){
        return this.code;
    }
    public String getMsg(){ return this.msg; }
    /**
     * Linear scan over values(); an unknown code such as 5 falls back to ERROR, and a null code
     * throws NullPointerException.
     */
    public static SbTyBalanceCodeEnum get(Integer code){
        for(SbTyBalanceCodeEnum codeMsg : SbTyBalanceCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return SbTyBalanceCodeEnum.ERROR;
    }
}
