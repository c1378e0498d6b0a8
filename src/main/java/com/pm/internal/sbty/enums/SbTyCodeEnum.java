/*
 * General result codes 0 to 12, whose messages cover member name and id, currency, odds type and
 * transfer limit checks.
 */
package com.pm.internal.sbty.enums;

public enum SbTyCodeEnum {
    OK(0,"执行成功"),
    ERROR(1,"执行失败"),
    USER_NAME_DUPLICATE(2,"会员名称（username）重复、使用不支持的字符"),
    OPERATOR_ID_ERROR(3,"OperatorId 错误"),
    INCORRECT_ODDS_TYPE_FORMAT(4,"赔率类型格式错误"),
    CURRENCY_FORMAT_ERROR(5,"币别格式错误"),
    VENDOR_MEMBER_ID_ERROR(6,"vendor_member_id重复、使用不支持的字符"),
    MIN_BET_LIMIT_ERROR(7,"最小限制转账金额大于最大限制转账金额"),
    INVALID_PREFIX_CHARACTER(8,"无效的前缀字符"),
    OPERATOR_ID_INVALID(9,"厂商标识符失效"),
    SYSTEM_MAINTENANCE(10,"系统维护中"),
    MIN_BET_LIMIT_LESS_THAN_1(11,"最小限制转账金额小于 1"),
    LENGTH_LIMIT(12,"长度限制 30( Vendor_Member_ID or UserName)");

    private Integer code;
    private String msg;

    SbTyCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Scans values() in declaration order; any code outside 0 to 12 returns ERROR, and null throws
     * NullPointerException.
     */
    public static SbTyCodeEnum get(Integer code){
        for(SbTyCodeEnum codeMsg : SbTyCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return SbTyCodeEnum.ERROR;
    }

    /**
     * Instance get() returns the numeric code; it overloads the static get(Integer), which does
     * the reverse mapping.
     */
    public Integer get(){ return this.code; }

    public String getMsg(){ return this.msg; }


}
