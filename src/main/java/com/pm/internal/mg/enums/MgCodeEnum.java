/*
 * Pairs each numeric result code with a message string and offers a lookup from the message back
 * to its constant.
 */
package com.pm.internal.mg.enums;

public enum MgCodeEnum {
    SUCCESS(200, "SUCCESS"),
    INTERNAL_SERVER_ERROR(500, "GeneralError"),
    /**
     * Some messages are Chinese text rather than English identifiers, and get(String) matches only
     * that exact text.
     */
    BAD_REQUEST(400, "请求无效"),
    UNAUTHORIZED(401, "未经授权"),
    FORBIDDEN(403, "禁止"),
    /**
     * Four-digit codes such as 4041 begin with the digits of 404 but are separate values, and
     * get(String) cannot find a constant by them since it compares messages.
     */
    GAME_NOT_FOUND(4041, "不存在此游戏"),
    AGENT_DOES_NOT_EXIST_ERROR(4042, "AgentDoesNotExist"),
    PRODUCT_ID_NOT_SUPPORTED_ERROR(4043, "ProductIsNotSupported"),
    PLAYER_DOES_NOT_EXIST_ERROR(4044, "PlayerDoesNotExist"),
    CONTENT_NOT_FOUND_FOR_PLAYER_ERROR(4045, "ContentNotFoundForPlayer"),
    BETTING_PROFILE_TYPE_ALREADY_CONFIGURED_FOR_PLAYER_ERROR(4091, "BettingProfileTypeAlreadyConfiguredForPlayer"),
    PLAYER_IS_LOCKED_ERROR(4092, "PlayerIsLocked"),
    INSUFFICIENT_FUNDS_ERROR(4093, "InsufficientFunds"),
    TOO_MANY_REQUESTS(429, "请求次数太多"),
    INPUT_VALIDATION_PLATFORM_ERROR(601, "InputValidationPlatformError"),
    INPUT_VALIDATION_LIMIT_ERROR(603, "InputValidationLimitError"),
    INPUT_VALIDATION_PRODUCT_ID_ERROR(604, "InputValidationProductIdError"),
    INPUT_VALIDATION_ERROR(600, "InputValidationError"),
    INPUT_VALIDATION_PLAYER_ID_ERROR(605, "InputValidationPlayerIdError"),
    TRANSACTION_DOES_NOT_EXIST_ERROR(606, "TransactionDoesNotExist"),
    WALLET_TRANSACTION_ERROR(607, "WalletTransactionError"),
    UNCONFIRMED_TRANSACTION(608, "UnconfirmedTransaction"),
    CLIENT_ID_ERROR(609, "invalid_client");


    private Integer code;
    private String msg;

    MgCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the numeric code; it shares the name get with the static lookup below, which takes a
     * message instead.
     */
    public Integer get() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Matches on the message text, not the numeric code. The match is case-sensitive and checked
     * in declaration order. An unlisted message falls back to INTERNAL_SERVER_ERROR, and a null argument throws
     * NullPointerException.
     */
    public static MgCodeEnum get(String code) {
        for (MgCodeEnum codeMsg : values()) {
            if (code.equals(codeMsg.getMsg())) {
                return codeMsg;
            }
        }
        return INTERNAL_SERVER_ERROR;
    }
}
