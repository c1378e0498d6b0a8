/*
 * Result codes of the transfer status check, each paired with a message; codes 4 to 6 and 8 have
 * no constant here.
 */
package com.pm.internal.sbty.enums;

public enum SbTyCheckTransferCodeEnum {
    OK(0, "执行成功"),
    ERROR(1, "执行失败"),
    VENDOR_TRANS_ID_NOT_EXIST(2, "交易纪录不存在"),
    WAIT_FIVE_MINUTES(3, "等待五分钟后再次确认"),
    INPUT_WALLET_ID_ERROR(7, "wallet_id 输入错误"),
    OPERATOR_ID_INVALID(9, "厂商标识符失效"),
    SYSTEM_MAINTENANCE(10, "系统维护中");

    private Integer code;
    private String msg;

    SbTyCheckTransferCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get(){
        return this.code;
    }
    public String getMsg(){ return this.msg; }
    /**
     * Returns the constant whose code equals the argument; unknown codes such as 4 map to ERROR,
     * so they look like a real 1. A null argument throws NullPointerException.
     */
    public static SbTyCheckTransferCodeEnum get(Integer code){
        for(SbTyCheckTransferCodeEnum codeMsg : SbTyCheckTransferCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return SbTyCheckTransferCodeEnum.ERROR;
    }
}
