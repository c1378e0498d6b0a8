/*
 * Maps the numeric result codes of the remote sports API to readable messages. Each constant
 * carries a code and a message. get(int) turns a raw code from a reply back into a constant and
 * falls back to FAIL for any code it does not know.
 */
package com.pm.internal.imsb.enums;

/**
 * 响应代码
 */
public enum IMSBCodeEnum {
    SUCCESS                         (100, "操作成功"),
    /**
     * FAIL is also what get(int) returns for an unknown code, so a reply carrying -100 and a reply
     * carrying an unlisted code resolve to the same constant.
     */
    FAIL                            (-100, "操作失败"),
    INVALID_TIMESTAMP               (101, "时间戳在超过5分钟后过期"),
    INVALID_TOKEN                   (102, "商户ValidateToken API在5秒内没返回任何响应"),
    INVALID_CURRENCY_CODE           (103, "无效货币编码"),
    MEMBER_INACTIVE                 (104, "会员当前处于'不活跃'状态"),
    INVALID_TRANSFER_REFERENCE_ID   (105, "无效转账引用ID"),
    REPEATED_TRANSFER_REFERENCE_ID  (106, "重复转账引用ID"),
    INVALID_START_DATE              (107, "无效开始日期时间"),
    INVALID_END_DATE                (108, "无效结束日期时间"),
    INVALID_LAST_UPDATED_DATE       (109, "无效最后更新日期时间"),
    NOT_MATCHED_CURRENCY_CODE       (201, "货币编码不符"),
    INVALID_LOGIN_NAME              (202, "无效用户名"),
    INACTIVE_MEMBER                 (205, "会员不活跃"),
    INVALID_ACTION_TYPE_ID          (301, "无效操作类型ID"),
    INVALID_UPDATE_VALUE            (302, "无效更新值"),
    INVALID_AMOUNT                  (303, "无效金额"),
    INSUFFICIENT_BALANCE            (304, "余额不足"),
    INVALID_LANGUAGE_CODE           (305, "无效语言编码"),
    INVALID_WATER_LEVEL_GROUP_ID    (306, "无效水位分组ID"),
    UPDATE_MEMBER_INFO_FAIL         (308, "更新会员信息失败"),
    INVALID_DATE_FILTER_TYPE        (310, "无效日期筛选类型"),
    INVALID_DATE_SCOPE              (311, "无效日期范围"),
    NO_RECORD                       (312, "无记录"),
    INVALID_SPORTS_ID               (313, "无效体育ID"),
    FAIL_TRANSFER                   (314, "转账失败"),
    INVALID_BET_STATUS              (315, "无效投注状态"),
    SYSTEM_ERROR                    (400, "系统错误");


    /**
     * Stored as Integer, but the constructor takes a primitive int, so it is never null and get()
     * can unbox it without risk.
     */
    private Integer code;
    private String msg;

    IMSBCodeEnum(int code, String msg){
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
     * Linear scan over values(); the listed codes are all distinct, so at most one constant
     * matches, e.g. get(304) gives INSUFFICIENT_BALANCE while get(999) gives FAIL.
     */
    public static IMSBCodeEnum get(int code) {
        for (IMSBCodeEnum codeMsg : IMSBCodeEnum.values()) {
            if (codeMsg.get()==code) {
                return codeMsg;
            }
        }
        return FAIL;
    }
}
