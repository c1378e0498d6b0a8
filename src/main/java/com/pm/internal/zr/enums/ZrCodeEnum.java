package com.pm.internal.zr.enums;

/**
 *  @ClassName ZrCodeEnum
 *  (Code = 200 为正确请求返回 ,Code != 200 请依据错误码查找错误具体内容)
 */
public enum ZrCodeEnum {
    /**
     * Only 200 means success; any other code names the failure. Codes must stay unique, because
     * get(int) returns the first entry with a matching code, so a duplicate could never be looked
     * up.
     */
    SUCCESS(200, "SUCCESS"),// 操作成功
    //10000-20011 参数校验
    ACCOUNT_ILLEGAL(10000, "游戏账号必须是代理号开头"), //Invalid parameter format: account
    ACCOUNT_EXIST(20000, "游戏账号已存在"), //Account already exists
    ACCOUNT_NOT_EXIST(20001, "游戏账号不存在"), //Account does not exist
    ACCOUNT_LENGTH_ERROR(20002, "游戏账号介于8-50位数字/字符"), //Account length exception
    PASSWORD_LENGTH_ERROR(20003, "登陆密码介于6-32个字符"), //Account password length exception
    ACCOUNT_TYPE_ERROR(20004, "账号类型介于0或1"), //Account type is illegal or does not fall within the range of 0-1
    BET_STATUS_ERROR(20005, "账号投注状态介于0或1"), //Illegal account status
    ACCOUNT_SPECIAL_CHAR(20006, "账号存在特殊字符"), //The account contains illegal characters
    PASSWORD_SPECIAL_CHAR(20007, "密码存在特殊字符"), //The password has special characters
    ACCOUNT_PAUSED(20008, "账号已停用"), //Account is disabled
    ACCOUNT_PASSWORD_ERROR(20009, "账号密码错误"), //account/password error
    NICK_NAME_ERROR(20010, "昵称介于2-12个字符"), //nick name length exception
    NICK_NAME_SPECIAL_CHAR(20011, "昵称存在特殊字符"), //The nick name has special characters

    // 30000-30017 其他业务校验
    AMOUNT_ERROR(30000, "输入金额异常，应大于0"), //Amount must be greater than 0
    PLAYER_INSUFFICIENT_BALANCE(30001, "玩家余额不足"), //Insufficient balance of the player's account
    MERCHANT_INSUFFICIENT_BALANCE(30002, "商户余额不足"), //Insufficient merchant account balance
    PLAYER_ACCOUNT_NOT_EXIST(30003, "玩家资金账户不存在"), //The player's funding account does not exist
    MERCHANT_ACCOUNT_NOT_EXIST(30004, "商户资金账户不存在"), //The merchant's funding account does not exist
    TRADE_NO_LENGTH_ERROR(30005, "交易单号超出长度范围：50个字符"), //Transaction order length out of range
    TRADE_NO_REPEATED(30006, "交易单号已经存在"), //Transaction order number already exists
    TRADE_NO_NOT_EXIST(30007, "交易单号不存在"), //Transaction order number does not exist
    HANDICAP_NOT_EXIST(30008, "不存在该盘口或盘口不可用"), //This market does not exist or is not available (handicap)
    LANGUAGE_NOT_EXIST(30009, "不存在该语言或语言不可用"), //This language does not exist or is not available
    DEVICE_TYPE_NOT_EXIST(30010, "设备类型不存在"), //Device type does not exist
    PLAYER_ACCOUNT_ERROR(30011, "会员账号有误"), //Member account error
    PLAYER_CASH_ACCOUNT_ERROR(30012, "会员资金账户异常"), //Exception in player's funding account
    TABLE_UNAVAILABLE(30013, "当前桌台不可用"), //Table currently unavailable
    MERCHANT_DEFAULT_LIMIT_ERROR(30014, "商户无默认限红配置"), //Merchant does not have default limit red configuration
    PASSWORD_ILLEGAL(30015, "账号密码固定32位长度且密文"),  //Account password must be a 32-character ciphertext
    WALLET_TYPE_NOT_SUPPORT(30016, "当前钱包类型不支持接口"), //The current wallet type does not support the interface
    TABLE_ID_GAME_TYPE_ID_ERROR(30017, "不能同时存在tableId和gameTypeId"), //tableId and gameTypeId cannot exist at the same time

    //90000-90007
    PARAM_ERROR(90000, "参数错误"), //param error
    LACK_PARAM(90001, "缺少参数"), //lack of parameters
    LACK_HEADER(90002, "缺少请求头参数"), //Lack of request header parameters
    TIME_FORMAT_ERROR(90003, "时间格式错误,应是yyyy-MM-dd HH:mm:ss格式"), //time format is invalid.[Correct format:yyyy-MM-dd HH:mm:ss]
    DATA_FORMAT_ERROR(90004, "时间格式错误,应是yyyyMMdd格式"), //date format is invalid.[Correct format:yyyyMMdd]
    TIMESTAMP_FORMAT_ERROR(90005, "时间戳应是13位数整形"), //timestamp should be a 13-digit integer
    PAGE_ERROR(90006, "页码错误"), //page error
    HEADER_INCONSISTENT_PARAM(90007, "请求头参数与加密参数值不匹配"), //header params do not match values after decryption

    //91110-92222
    JSON_PARSE_ERROR(91110, "json格式解析错误"), //JSON parse error
    LOGIC_BUSINESS_ERROR(91111, "逻辑业务异常"), //logic business exception
    ACCESS_ILLEGAL(92222, "访问受限"), //access is limited

    //93333-97777
    AGENT_STATUS_UNAVAILABLE(93333, "代理状态不可用"), //Agent status is not available
    AGENT_SECRET_UNAVAILABLE(93334, "代理没有可用秘钥"), //Agent has no usable secret key
    AGENT_DOMAIN_NOT_EXIST(93335, "游戏域名不存在"), //The game domain name does not exist
    ACCESS_FREQUENT(94444, "访问频繁"), //Frequent access requests
    ACCESS_TIME_OUT(95555, "访问超时"), //Access timeout
    SYSTEM_ERROR(96666, "系统错误"), //System error
    DECRYPT_ERROR(97777, "解密失败"), //Decrypt failed

    //97778-100000
    SIGN_VERIFIED_FAILED(97778, "验证签名失败"), //verified signature failed
    SYSTEM_MAINTENANCE(97779, "系统维护"), //system maintenance
    SERVICE_UNAVAILABLE(98888, "无法正常提供服务"), //Unable to provide services normally
    UNKNOWN_ERROR(99999, "其他系统错误"), //Other system error
    RESOURCE_ERROR(100000, "找不到资源"),
    ;
    /**
     * Although boxed, this is always set from an int in the constructor, so it is never null and
     * get() can unbox it without an exception.
     */
    private Integer code;
    private String  msg;

    ZrCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The instance get() takes no argument and the static get(int) takes one, so get(code) always
     * calls the lookup, not this getter.
     */
    public int get() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Looks up the entry for a code; unknown codes map to UNKNOWN_ERROR.
     */
    public static ZrCodeEnum get(int code) {
        // Linear scan over values(), which returns a new array on every call; this is cheap for
        // about fifty entries.
        for (ZrCodeEnum codeMsg : values()) {
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        // Any code not listed above comes back as UNKNOWN_ERROR, so it is never taken for a 200.
        return UNKNOWN_ERROR;
    }
}
