/*
 * Maps each numeric status code in the remote game API's responses to a constant carrying its
 * English message, and resolves a raw code back to its constant. Unknown codes resolve to
 * SOMETHING_WRONG rather than null.
 */
package com.pm.internal.cq.enums;

public enum CqCodeEnum {

    //枚举类型，状态码与描述的对应关系
    SUCCESS(0, "success"),
    INSUFFICIENT_BALANCE(1, "Insufficient balance"),
    PLAYER_NOT_FOUND(2, "Player not found"),
    TOKEN_INVALID(3, "Token invalid"),
    AUTHENTICATION_INVALID(4, "Authorization invalid"),
    BAD_PARAMETERS(5, "Bad parameters"),
    ALREADY_HAS_SAME_ACCOUNT(6, "Already has same account"),
    /**
     * Codes are not contiguous: 7, 16 to 22, 25, 27 and others have no constant, so declaration
     * order does not line up with code values.
     */
    DATA_NOT_FOUND(8, "Data not found"),
    MTCODE_DUPLICATE(9, "MTCode duplicate"),
    TIME_FORMAT_ERROR(10, "Time format error"),
    QUERY_TIME_OUT_RANGE(11, "Query time is out of range"),
    TIME_ZONE_UTC4(12, "Time zone must be UTC-4"),
    GAME_NOT_FOUND(13, "Game is not found"),
    ACCOUNT_PASSWORD_INCORRECT(14, "Your account or password is incorrect"),
    ACCOUNT_PASSWORD_USE_ERROR(15, "Account or password must use the following characters:a-z A-Z 0-9 -_"),
    GAME_UNDER_MAINTENANCE(23, "Game is under maintenance.(Single CQ9 game is under maintenance)"),
    ACCOUNT_TOO_LONG(24, "Account too long"),
    ALL_GAME_UNDER_MAINTENANCE(26, "CQ9 Gaming is under maintain.(All CQ9 games are under maintenance)"),
    CURRENCY_NOT_SUPPORT(28, "Currency is not support"),
    NO_DEFAULT_POOL_TYPE(29, "No default pool type"),
    POOL_UNINITIALIZED(30, "Pool uninitialize"),
    CURRENCY_NOT_MATCH(31, "Currency does not match Agent’s currency"),
    TRANSACTION_IN_PROGRESS(33, "Transaction in progress, please check later"),
    STARTENDTIME_FUTURE(35, "StartTime and EndTime are future time"),
    PARAMETER_FOR_GENERAL_ONLY(38, "This parameter is available for general agent only"),
    DEPOSIT_WITHDRAWAL_FORBIDDEN(39, "Deposit and withdrawal of the account has been forbidden"),
    /**
     * From 100 upward the messages name a failing back-end service, and the 200 range covers
     * frozen or disabled owners and players.
     */
    SOMETHING_WRONG(100, "Something wrong"),
    AUTH_SERVICE_ERROR(101, "Auth service error"),
    USER_SERVICE_ERROR(102, "User service error"),
    TRANSACTION_SERVICE_ERROR(103, "Transaction service error"),
    GAME_MANAGER_SERVICE_ERROR(104, "Game Manager service error"),
    WALLET_SERVICE_ERROR(105, "Wallet service error"),
    TVIEWER_SERVICE_ERROR(106, "Tviewer service error"),
    ORDERVIEW_SERVICE_ERROR(107, "Orderview service error"),
    REPORT_SERVICE_ERROR(108, "Report service error"),
    PROMOTE_SERVICE_ERROR(110, "Promote service error"),
    PROMOTERED_SERVICE_ERROR(111, "PromoteRed service error"),
    LUCKYBAG_SERVICE_ERROR(112, "LuckyBag service error"),
    OWNER_FROZEN(200, "This owner has been frozen"),
    OWNER_DISABLE(201, "This owner has been disable"),
    PLAYER_DISABLE(202, "This player has been disable"),
    ;

    /**
     * 状态码
     */
    private Integer code;

    /**
     * Returned by getMsg; set once in the constructor, and no setter exists.
     */
    private String msg;

    /**
     * 对应状态码的异常信息
     */
    CqCodeEnum(int code, String msg) {
        // Each constant passes an int, which is boxed into the Integer field, so code is never
        // null.
        this.code = code;
        this.msg = msg;
    }

    /**
     * 获取状态码
     */
    public int get() {
        // Unboxes the Integer field; this cannot fail because the constructor always stores a
        // non-null value.
        return code;
    }

    /**
     * 获取异常信息
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 获取枚举类，通过状态码
     */
    public static CqCodeEnum get(int code) {
        // Linear scan over every constant in declaration order. No two constants share a code, so
        // at most one matches, e.g. get(9) returns MTCODE_DUPLICATE.
        for (CqCodeEnum codeMsg : values()) {
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }

        // A code with no constant, such as 7 or 27, resolves to SOMETHING_WRONG, so this method never
        // returns null.
        return SOMETHING_WRONG;
    }
}
