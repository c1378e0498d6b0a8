package com.pm.internal.rsgdz.enums;

/**
 * Description  rsg错误码
 */

public enum RSGDZCodeEnum {

    /**
     * 请求成功
     */
    SUCCESS(0,"OK"),
    /**
     *          执行失败
     * 检测设定资料是否合法
     */
    EXECUTE_FAILED(1001,"執行失敗"),
    /**
     * 系统維护中
     */
    SYSTEM_IS_MAINTENANCE(1002,"系統維護中"),
    /**
     * 无效的参数
     */
    ILLEGAL_ARGUMENTS(2001,"無效的參數"),
    /**
     *                   数据解密失败
     * 确定加密解密用的Key是否正确
     */
    INVALID_DECRYPT(2002,"解密失敗"),
    /**
     * 余额不足
     */
    BALANCE_NOT_ENOUGH(3005,"餘額不足"),
    /**
     * 找不到交易结果
     */
    TRANSACTION_NOT_FOUND(3006,"找不到交易結果"),
    /**
     * 此玩家帐户不存在
     */
    PLAYER_NOT_EXIST(3008,"此玩家帳戶不存在"),
    /**
     * 此使用者帳號已存在
     */
    PLAYER_EXIST(3010,"此玩家帳戶已存在"),
    /**
     * 系统商权限不足
     */
    DENY_PERMISSION_SYSTEM(3011,"系統商權限不足"),
    /**
     * 游戏权限不足
     */
    DENY_PERMISSION_GAME(3012,"遊戲權限不足"),
    /**
     * 重复的TransactionID
     */
    DUPLICATE_TRANSACTION_ID(3014,"重複的TransactionID"),
    /**
     * 时间不在允许的范围内
     */
    TIME_RANGE_ERROR(3015,"時間不在允許的範圍內"),
    /**
     * 拒绝提点，使用者正在游戏中
     */
    DENY_WITHDRAW(3016,"拒絕提點，玩家正在遊戲中");

    /**
     * Codes are grouped by range: 0 success, 1xxx system, 2xxx request, 3xxx player and
     * transaction.
     */
    private Integer code;
    private String msg;

    RSGDZCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the numeric code; the static get(Integer) overload does the reverse lookup.
     */
    public Integer get() {
        return this.code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 获取枚举，找不到时返回EXECUTE_FAILED
     * @param code
     * @return
     */
    public static RSGDZCodeEnum get(Integer code) {
        // A null code throws NullPointerException. An unlisted code maps to EXECUTE_FAILED, so
        // it is never taken for 0.
        for(RSGDZCodeEnum codeMsg : RSGDZCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return EXECUTE_FAILED;
    }
}
