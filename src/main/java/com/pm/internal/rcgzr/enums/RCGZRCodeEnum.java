/*
 * Maps the remote service's integer return codes to named constants, each with a Traditional
 * Chinese message. 0 means success, and each failure has its own negative number from -1 to -28.
 * The static get(Integer) turns a received code into a constant. get() and getMsg() read back the
 * number and the text.
 */
package com.pm.internal.rcgzr.enums;

/**
 * 返回码
 */
public enum RCGZRCodeEnum {

    // 0正常
    SUCCESS(0, "正常"),
    /**
     * Also the fallback that get(Integer) returns for any code that no constant declares.
     */
    OTHER_FAILURES(-1, "其它失敗"),
    UNEXPECTED_EXCEPTION(-2, "未預期的例外"),
    REQUEST_VERIFICATION_FAILED(-3, "請求驗證失敗"),
    MEMBER_ONLINE(-4, "會員在線"),
    DEACTIVATE(-5, "停用"),
    MEMBER_LOCK(-6, "會員鎖定"),
    MEMBER_FREEZE(-7, "會員凍結"),
    NO_SUCH_ACCOUNT(-8, "無此帳號"),
    GAME_CLOSED(-9, "遊戲關閉"),
    SYSTEM_MAINTENANCE(-10, "系統維護"),
    ABNORMAL_QUOTA(-11, "額度異常"),
    COMPANY_CODE_NOT_EXIST(-12, "公司代碼不存在"),
    NO_INFORMATION(-13, "找不到資料"),
    HEADER_ERROR(-14, "Header錯誤"),
    SIGNATURE_ERROR(-15, "簽章錯誤"),
    ENCRYPTION_ERROR(-16, "加密錯誤"),
    URL_ENCODING_ERROR(-17, "URL編碼錯誤"),
    RECORD_WRITE_ERROR(-18, "紀錄寫入失敗"),
    WRONG_TRANSACTION_TYPE(-19, "交易Type 錯誤"),
    TRANSACTION_NUM_EXISTS(-20, "交易流水號已存在"),
    DB_DATA_UPDATE_ERROR(-21, "DB資料更新錯誤"),
    TRANSFORMATION_FAILURE(-22, "轉型失敗"),
    QUERY_DB_FAILED(-23, "查詢DB失敗"),
    LANGUAGE_NOT_EXIST(-24, "語系不存在"),
    CURRENCY_NOT_EXIST(-25, "貨幣不存在"),
    SYSTEM_CODE_NOT_EXIST(-26, "系統代碼不存在"),
    SITE_CODE_NOT_EXIST(-27, "站台代碼不存在"),
    ONLINE_USER_EXCEEDS_LIMIT(-28, "在線人數超過設定上限"),
    ;

    /**
     * Boxed Integer, compared with equals in get(Integer), so a boxed code matches by value.
     */
    private Integer code;
    private String msg;

    RCGZRCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer get() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A null code throws NullPointerException at code.equals. Any unknown value maps to
     * OTHER_FAILURES, so an unrecognised code is never treated as 0.
     */
    public static RCGZRCodeEnum get(Integer code) {
        // Linear scan over all 29 constants in declaration order. Codes are unique, so the first
        // match is the only one. For example, get(-9) returns GAME_CLOSED.
        for (RCGZRCodeEnum codeMsg : RCGZRCodeEnum.values()) {
            if (code.equals(codeMsg.get())) {
                return codeMsg;
            }
        }
        // 未匹配到，默认其它失敗
        return OTHER_FAILURES;
    }
}
