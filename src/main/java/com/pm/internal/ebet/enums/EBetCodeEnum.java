/*
 * Maps numeric result codes, 0 for success and the rest between 500 and 999, to enum constants
 * that each pair the code with a message text. A caller holding a raw code resolves it through the
 * static get(int), which walks the constants and returns the first whose code matches. From a
 * constant, the no-argument get() gives the number back and getMsg() the text. Both fields are set
 * only by the constructor while the constants are built, and no shown code writes them later, so a
 * lookup gives the same answer whenever it runs.
 */
package com.pm.internal.ebet.enums;

/**
 * 错误码
 * get(int) 找不到对应错误码时返回 null
 */
public enum EBetCodeEnum {
    /**
     * Codes must stay unique because get(int) returns the first match. SUCCESS is the only
     * constant with code 0; get(int) answers null for an unlisted code. 563 and 566 carry the same text,
     * so only the number tells them apart.
     */
    SUCCESS(0, "\u6210\u529f(Successful)"),
    /**
     * The constants are listed in ascending code order with gaps, for example nothing between 529
     * and 533. get(int) compares every entry in turn and does not depend on that order, so a new
     * constant may go anywhere as long as its code is not already used.
     */
    INVALID_MERCHANT_OR_RESELLER_CODE(500, "\u8425\u8fd0\u5546\u6216\u4ee3\u7406\u5546\u4ee3\u7801\u65e0\u6548(500 Invalid Merchant or Reseller Code)"),
    UNAUTHORIZED_ACCESS(501, "\u975e\u6cd5\u8bbf\u95ee(Unauthorized access)"),
    PLAYER_ALREADY_EXISTS(503, "\u73a9\u5bb6\u5df2\u7ecf\u5b58\u5728(Player already exists)"),
    PLAYER_NOT_EXIST(504, "\u73a9\u5bb6\u4e0d\u5b58\u5728(Player does not exist)"),
    REQUIRED_FIELD_NOT_NULL(505, "\u5fc5\u987b\u7684\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a(Required field cannot be empty or null)"),
    INVALID_PLAYER_ID(506, "\u73a9\u5bb6\u8d26\u53f7\u65e0\u6548(\u73a9\u5bb6\u8d26\u53f7\u65e0\u6548)"),
    INVALID_CURRENCY(507, "\u8d27\u5e01\u4ee3\u7801\u65e0\u6548(Invalid Currency)"),
    INVALID_PRODUCT_WALLET(508, "\u94b1\u5305\u4ea7\u54c1\u65e0\u6548(Invalid Product Wallet)"),
    INVALID_TRANSACTION_ID(509, "\u4ea4\u6613\u7801\u65e0\u6548(Invalid transaction Id)"),
    /**
     * Worked lookup: get(510) compares SUCCESS, then 500, 501 and 503 through 509, matches here on
     * the eleventh constant, and returns INSUFFICIENT_AMOUNT.
     */
    INSUFFICIENT_AMOUNT(510, "\u4f59\u989d\u4e0d\u8db3(Insufficient amount)"),
    DUPLICATED_TRANSACTION_ID_IN_IMONE(514, "\u4ea4\u6613\u7801\u5728IMOne\u7cfb\u7edf\u91cc\u662f\u91cd\u590d\u7684(Transaction Id is duplicated in IMOne)"),
    TRANSACTION_ID_NOT_FOUND_IN_PRODUCT_WALLET(515, "\u6b64\u4ea4\u6613\u7801\u4e0d\u5b58\u5728\u4e8e\u4ea7\u54c1\u4f9b\u5e94\u5546\u7aef(Transaction id is not found for this player in this product wallet)"),
    TRANSACTION_ID_NOT_FOUND(516, "\u4ea4\u6613\u7801\u4e0d\u5b58\u5728\u4e8e\u4ea7\u54c1\u4f9b\u5e94\u5546\u7aef(Transaction id is not found at provider)"),
    TRANSACTION_IS_PROCESSING_BY_PROVIDER(517, "\u4ea7\u54c1\u4f9b\u5e94\u5546\u6b63\u5728\u5904\u7406\u8be5\u4ea4\u6613(Transaction is being processed by provider)"),
    INVALID_LANGUAGE(518, "\u8bed\u8a00\u65e0\u6548(Invalid language)"),
    INVALID_AMOUNT_FORMAT(519, "\u91d1\u989d\u683c\u5f0f\u65e0\u6548(Invalid amount format)"),
    TRANSACTION_IS_PROCESSING_BY_IMONE(520, "IMOne\u7cfb\u7edf\u6b63\u5728\u5904\u7406\u8be5\u4ea4\u6613(Transaction is being processed by IMOne system)"),
    INVALID_GAME_CODE(521, "\u6e38\u620f\u4ee3\u7801\u65e0\u6548(Invalid game code)"),
    INVALID_IP_ADDRESS(522, "IP\u5730\u5740\u65e0\u6548(Invalid IP address)"),
    DUPLICATED_TRANSACTION_ID_AT_PROVIDER(523, "\u4ea4\u6613\u7801\u5728\u4ea7\u54c1\u7aef\u91cc\u662f\u91cd\u590d\u7684(Transaction Id is duplicated at provider side)"),
    INVALID_PASSWORD(524, "\u5bc6\u7801\u65e0\u6548(Invalid Password)"),
    INVALID_TIMERANGE(525, "\u641c\u5bfb\u65f6\u95f4\u533a\u95f4\u65e0\u6548(Invalid time range, it must be within the configured timerange)"),
    STARTDATE_MORE_THAN_ENDDATE(526, "\u641c\u5bfb\u8d77\u59cb\u65f6\u95f4\u5927\u4e8e\u641c\u5bfb\u7ed3\u675f\u65f6\u95f4(StartDate can\u2019t be later than EndDate or now)"),
    BET_DETAILS_IN_PROCESS(527, "\u65e5\u5fd7\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5(Bet details in process. Please try again)"),
    INVALID_DATETIME_FORMAT(528, "\u65f6\u95f4\u683c\u5f0f\u65e0\u6548(Invalid datetime format)"),
    INVALID_PAGE_SIZE(529, "\u7b14\u6570\u65e0\u6548(Invalid Page Size)"),
    GAME_IS_NOT_ACTIVE(533, "\u6e38\u620f\u5728\u505c\u7528\u72b6\u6001(Game is not active)"),
    GAME_IS_NOT_SUPPORT(534, "\u6b64\u6e38\u620f\u76ee\u524d\u4e0d\u652f\u63f4\u6b64\u5e73\u53f0(This game is currently not supported in this platform yet)"),
    FAILED_TO_START_GAME(536, "\u542f\u52a8\u6e38\u620f\u5931\u8d25\uff0c\u6e38\u620f\u5df2\u5728\u8fdb\u884c\u4e2d(Failed to start game (app already running))"),
    SETUP_IN_PROGRESS(538, "\u8bbe\u7f6e\u6b63\u5728\u8fdb\u884c\u4e2d\u8bf7\u8054\u7edc\u6280\u672f\u652f\u63f4(Setup in progress. Please contact support)"),
    PLAYER_NOT_CREATED_SUCCESSFULLY_AT_PROVIDER(540, "\u73a9\u5bb6\u672a\u5728\u4ea7\u54c1\u4f9b\u5e94\u5546\u7aef\u521b\u5efa\u6210\u529f\u6216\u5728\u505c\u7528\u72b6\u6001(Player was not created successfully or inactive at provider side)"),
    TRANSACTION_HAS_BEEN_PROCESSED(541, "\u4ea4\u6613\u5df2\u88ab\u5904\u7406\u72b6\u6001\u4e3a\u4ea4\u6613\u5931\u8d25(Transaction has been processed, the status is declined)"),
    PLAYER_IS_INACTIVE(542, "\u73a9\u5bb6\u5728\u505c\u7528\u72b6\u6001(Player is inactive)"),
    INVALID_AMOUNT(543, "\u91d1\u989d\u65e0\u6548(Invalid amount. Amount must be multiple of the currency rate)"),
    TRANSACTION_CANNOT_BE_PROCESSED(544, "\u73a9\u5bb6\u5728\u8fdb\u884c\u6e38\u620f\u65f6\uff0c\u4ea4\u6613\u65e0\u6cd5\u88ab\u5904\u7406(Transaction cannot be processed while player is still in game)"),
    GAME_IS_NOT_ACTIVATED(546, "\u6e38\u620f\u4e0d\u5bf9\u8be5\u8fd0\u8425\u5546\u5f00\u653e(Game is not activated to the Operator)"),
    PLAYER_IS_SUSPENDED(548, "\u73a9\u5bb6\u5df2\u88ab\u6ce8\u9500(Player is suspended)"),
    AGE_RESTRICTION_18(556, "\u73a9\u5bb6\u672a\u6ee118\u5c81(Player is not eligible due to an age restriction of 18)"),
    API_INTERVAL_ALLOWED(557, "\u8d85\u51faAPI\u7684\u8bbf\u95ee\u9891\u7387\u9650\u5236(The API is called within minimum interval allowed)"),
    NO_DATA_FOUND(558, "\u65e0\u6570\u636e(No data found)"),
    INVALID_TRAY(559, "\u76d8\u53e3\u65e0\u6548\u6216\u76d8\u53e3\u53c2\u6570\u4e0d\u9002\u7528\u4e8e\u8be5\u4ea7\u54c1\u94b1\u5305(Invalid Tray or Tray is not supported by the ProductWallet)"),
    OTHER_TRANSACTION_NOT_PROCESSED(560, "\u73a9\u5bb6\u6709\u5176\u5b83\u4ea4\u6613\u672a\u5b8c\u6210\u5904\u7406\uff0c\u6b64\u4ea4\u6613\u5931\u8d25(Other transaction is yet to be processed, this transaction is declined)"),
    INVALID_BET_LIMIT_ID(561, "\u65e0\u6548\u7684\u4e0b\u6ce8\u9650\u989dID(Invalid BetLimitID or BetLimitID is not supported by the ProductWallet)"),
    SYSTEM_FAILED_TO_SEND_RESPONSE_CASINO(563, "\u7cfb\u7edf\u672a\u80fd\u53d1\u9001\u54cd\u5e94\uff0c\u8bf7\u8054\u7cfb\u652f\u6301(System has failed to send a response.Please contact support)"),
    SYSTEM_FAILED_TO_SEND_RESPONSE(566, "\u7cfb\u7edf\u672a\u80fd\u53d1\u9001\u54cd\u5e94\uff0c\u8bf7\u8054\u7cfb\u652f\u6301(System has failed to send a response.Please contact support)"),
    REQUEST_TRY_AGAIN(567, "\u5148\u524d\u7684\u8bf7\u6c42\u5c1a\u672a\u5b8c\u6210\u8bf7\u518d\u8bd5\u4e00\u6b21"),
    PROVIDER_GAME_DOES_NOT_EXIST(577, "\u4f9b\u5e94\u5546\u6e38\u620f\u4e0d\u5b58\u5728\u6216\u5df2\u88ab\u7981\u7528(Previous request is yet to be completed.Please try again)"),
    CURRENT_GAME_IS_STILL_OPEN(578, "\u5f53\u524d\u6e38\u620f\u4ecd\u5904\u4e8e\u6253\u5f00\u72b6\u6001\u65e0\u6cd5\u542f\u52a8\u591a\u4e2a\u6e38\u620f\u8bf7\u5173\u95ed\u5f53\u524d\u6e38\u620f\uff0c\u7136\u540e\u518d\u91cd\u8bd5(The current game is still open.Unable to launch multiple games.Please close current game and try again)"),
    REQUEST_DETECTED(579, "\u68c0\u6d4b\u5230\u5e76\u53d1\u8bf7\u6c42(Concurrent request detected)"),
    PROVIDER_INTERNAL_ERROR(600, "\u4ea7\u54c1\u4f9b\u5e94\u5546\u5185\u90e8\u9519\u8bef(Provider Internal Error)"),
    UNAUTHORIZED_PRODUCT_ACCESS(601, "\u975e\u6cd5\u4ea7\u54c1\u8bbf\u95ee(Unauthorized product access)"),
    DEPOSIT_LIMIT(603, "\u5df2\u8d85\u8fc7\u6301\u7eed\u5b58\u6b3e\u9876\u9650(Deposit limit for the ongoing period has been exceeded)"),
    AMOUNT_DEPOSIT_LIMIT(604, "\u91d1\u989d\u8d85\u8fc7\u5b58\u6b3e\u9876\u9650(Amount exceeds maximum deposit limit)"),
    AMOUNT_DEPOSIT_MIN_LIMIT(605, "\u91d1\u989d\u4f4e\u4e8e\u6700\u4f4e\u5b58\u6b3e\u989d(Amount exceeds minimum deposit limit)"),
    INVALID_ARGUMENT(612, "\u65e0\u6548\u7684\u53c2\u6570\u503c(Invalid Argument)"),
    /**
     * The last two codes sit well apart from the rest, so a code such as 700 falls through all 58
     * constants, these two included, before get(int) gives up.
     */
    UNABLE_PROCESS_REQUEST(998, "\u7cfb\u7edf\u76ee\u524d\u65e0\u6cd5\u5904\u7406\u60a8\u7684\u8bf7\u6c42\u8bf7\u91cd\u8bd5(System is currently unable to process your request. Please try again)"),
    PROCESS_REQUEST_FAILED(999, "\u7cfb\u7edf\u5904\u7406\u60a8\u7684\u8bf7\u6c42\u5931\u8d25(System has failed to process your request)");

    /**
     * Declared as Integer but filled from the int constructor argument, so it is never null and
     * get() can unbox it without a NullPointerException; it is not final, yet only the constructor
     * assigns it.
     */
    private Integer code;
    /**
     * Message text as given to the constructor and handed back unchanged by getMsg(); nothing
     * builds or localises it at runtime.
     */
    private String msg;

    /**
     * Runs once per constant when the enum class is initialised, and the int parameter is boxed
     * into the Integer field.
     */
    EBetCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the numeric code and is the inverse of the static get(int): for every constant c,
     * get(c.get()) returns c, which holds only while no two constants share a code.
     */
    public int get() {
        return code;
    }

    /**
     * Gives the message for a constant that is already resolved. A caller with only a number must
     * go through get(int) first and check for null, since calling getMsg() on a null result throws
     * a NullPointerException.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Uses a linear search rather than a map, so each call costs up to 58 comparisons; the
     * constant set is fixed, so that bound does not grow at runtime.
     */
    public static EBetCodeEnum get(int code) {
        // values() hands back a new copy of the constants array on every call, in declaration
        // order, so the loop sees SUCCESS first and PROCESS_REQUEST_FAILED last.
        for (EBetCodeEnum codeMsg : EBetCodeEnum.values()) {
            // Compares plain ints after get() unboxes the field; the first constant that matches
            // is returned at once, and later ones are never examined.
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        // An unlisted code, for example 502, comes back as null, which ResponseCodeParser maps to
        // UNKNOWN_ERROR.
        return null;
    }
}
