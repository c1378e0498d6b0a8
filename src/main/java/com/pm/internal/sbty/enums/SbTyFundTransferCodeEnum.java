/*
 * Result codes of fund transfers with their messages; the static get maps a returned numeric code
 * back to its constant.
 */
package com.pm.internal.sbty.enums;

public enum SbTyFundTransferCodeEnum {
    OK(0, "执行成功"),
    ERROR(1, "执行失败"),
    ACCOUNT_NOT_EXIST(2, "会员不存在"),
    INSUFFICIENT_MEMBER_BALANCE(3, "会员余额不足"),
    AMOUNT_EXCEEDS_LIMIT(4, "比最小或最大限制的转帐金额还更少或更多"),
    REPEATED_TRANSFER_NO(5, "重复的vendor_trans_id"),
    CURRENCY_ERROR(6, "币别错误"),
    INPUT_PARAM_ERROR(7, "传入参数错误"),
    MEMBER_PROFIT_LIMIT(8, "玩家盈余限制(玩家赢超过系统可转出有效值时)"),
    SYSTEM_BUSY(11, "系统忙绿中，请稍后再试"),
    INVALID_PREFIX_CHARACTER_TRANSFER(12, "无效的前缀字符"),
    MEMBER_CANNOT_BE_UNLOCKED(13, "会员不能被解封存"),
    MEMBER_LOCK(15, "会员被锁定"),
    SW_DOES_NOT_SUPPORT_TRANSFER_OUT(16,"单一钱包不支援转出"),
    /**
     * Declared after code 16, but lookup compares codes rather than positions, so the order here
     * does not change what get returns.
     */
    OPERATOR_ID_INVALID(9, "厂商标识符失效"),
    SYSTEM_MAINTENANCE(10, "系统维护中");

    private Integer code;
    private String msg;

    SbTyFundTransferCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Linear scan; codes with no constant, such as 14, return ERROR, and a null code throws
     * NullPointerException.
     */
    public static SbTyFundTransferCodeEnum get(Integer code) {
        for (SbTyFundTransferCodeEnum codeMsg : SbTyFundTransferCodeEnum.values()) {
            if (code.equals(codeMsg.get())) {
                return codeMsg;
            }
        }
        return SbTyFundTransferCodeEnum.ERROR;
    }
}
