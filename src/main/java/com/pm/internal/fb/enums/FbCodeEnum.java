/*
 * Pairs each numeric result code with a fixed Chinese message in one enum, one constant per code,
 * grouped into numbered bands: 0 to 12, then 3xxx, 5xxx, 6xxx, 9xxx, 12xxx, 13xxx, 14xxx and
 * 17xxx. Each constant stores its code and message once, when the enum is initialized, and get()
 * and getMsg() read them back. The static get(int) goes the other way: it scans the constants for
 * a matching code and returns FAIL when none matches. Many message texts repeat under different
 * codes, so only the code, or the constant itself, tells entries apart.
 */
package com.pm.internal.fb.enums;

public enum FbCodeEnum {
    /** 基本状态码 */
    SUCCESS(0, "成功"),
    /**
     * FAIL is also the fallback of get(int) for any unknown code, so getting FAIL back from that
     * lookup does not show that code 1 was asked for.
     */
    FAIL(1, "失败"),
    EXCEPTION(2, "异常"),
    NOT_AUTHORIZED(3, "未授权"),
    LOGIN_FAIL(4, "登录失败"),
    PARAMETERS_ERROR(5,"非法参数"),
    SYSTEM_ERROR(6, "系统错误  请联系管理员"),
    NOT_FOUND(7, "未找到相关数据"),
    SYSTEM_MAINTAINING_MAINTENANCE_TIME(8, "系统维护中  维护时间"),
    CHANNEL_USER_BALANCE_NOT_ENOUGH(9, "三方用户余额不足"),
    DUPLICATE_DATA(10, "数据重复"),
    FUNCTION_TEMPORARILY_UNAVAILABLE(11, "功能临时不可用"),
    TOO_MANY_REQUESTS(12,"请求太频繁"),


    /** 投注 3xxx */
    BET_FAILED(3000, "投注失败"),
    /**
     * The text 余额不足 is shared with BALANCE_IS_INSUFFICIENT 6020, LACK_OF_BALANCE_V2 9034 and
     * LACK_OF_BALANCE_V3 13000, so a message alone cannot be mapped back to one of these codes.
     */
    LACK_OF_BALANCE(3001, "余额不足"),
    /**
     * INVALID_MARKET, MARKET_CLOSED 3014 and MARKET_CLOSED_V2 3015 all return the same message,
     * 盘口已关闭; callers that must tell them apart have to compare codes.
     */
    INVALID_MARKET(3002, "盘口已关闭"),
    ODDS_CHANGED(3003, "赔率已变更"),
    MAXIMUM_SELECTIONS_REACHED(3004, "超过单次投注订单数"),
    STAKE_IS_BELOW_THE_LOWER_LIMIT(3005, "投注额小于最小限额"),
    CUMULATIVE_STAKE_OF_PER_MATCH_REACHED(3006, "单场总投注超过限额"),
    CUMULATIVE_STAKE_OF_PER_DAY_REACHED(3007, "单日总投注超过限额"),
    MAX_STAKE_CHANGED(3008, "最大投注额已更新"),
    MAXIMUM_SELECTIONS_REACHED_V2(3009, "超过最大串关数"),
    PARLAY_UNSUPPORTED(3010, "包含不支持串关的选项"),
    OPTIONS_SHOULD_COME_FROM_DIFFERENT_MATCH(3011, "相同比赛不能串关"),
    PARLAY_UNSUPPORTED_V2(3012, "包含不支持串关的选项"),
    /**
     * Same message as BET_FAILED 3000 under a different code.
     */
    BET_FAILED_V2(3013, "投注失败"),
    MARKET_CLOSED(3014, "盘口已关闭"),
    MARKET_CLOSED_V2(3015, "盘口已关闭"),
    CUMULATIVE_PROFIT_OF_PER_DAY_REACHED(3016, "单日盈利超过限额"),
    CUMULATIVE_PARLAY_STAKE_OF_PER_MATCH_REACHED(3017, "单场串关投注超过限额"),
    CUMULATIVE_PARLAY_STAKE_OF_PER_DAY_REACHED(3018, "单日串关投注超过限额"),
    MAXIMUM_MATCHES_TIME_SPAN_HAS_REACHED(3019,"开赛时间跨度超过最大值"),
    MAXIMUM_SINGLE_MATCH_POSSIBLE_WIN_REACHED(3020,"您已超过单场赛事最大可赢额"),
    UNSUPPORTED_CURRENCY(3021,"不支持的币种"),
    /**
     * ODD_CHANGED differs from ODDS_CHANGED 3003 by one letter but carries a different code and
     * message, so mixing the two changes both values a caller reports.
     */
    ODD_CHANGED(3022,"赔率调整中"),
    GET_BALANCE_FAILED(3023,"获取三方余额失败"),

    /** 用户操作 5xxx */
    PLEASE_INPUT_USERNAME(5000, "请输入用户名"),
    PLEASE_INPUT_PASSWORD(5001, "请输入密码"),
    THE_USERNAME_OR_PASSWORD_IS_INCORRECT(5002, "用户名或密码不正确"),
    /**
     * Not every non-zero code carries a failure message: this one reports a successful password
     * change.
     */
    THE_PASSWORD_MODIFIED_SUCCESSFULLY(5003, "密码修改成功"),
    PLEASE_LOGIN(5004, "请登录"),
    LOGIN_EXCEPTION(5005, "登录异常"),
    /**
     * Between LOGIN_EXCEPTION 5005 and this entry there is no 5006. This text is the same as
     * PLEASE_INPUT_USER_ID 5013.
     */
    PLEASE_INPUT_THE_USER_ID(5007, "请输入用户"),
    PLEASE_INPUT_THE_ACCOUNT_ID(5008, "请输入系统账号"),
    THE_NEW_PASSWORD_AND_RETYPE_PASSWORD_MUST_BE_CONSISTENT(5009, "新密码和重输入密码必须保持一致"),
    THE_OLD_PASSWORD_IS_INCORRECT(5010, "旧密码不正确"),
    USER_NAME_DUPLICATION(5011, "用户名重复"),
    INTERFACE_EXCEPTION(5012, "界面异常"),
    PLEASE_INPUT_USER_ID(5013, "请输入用户"),
    USER_IS_NOT_ASSOCIATED_WITH_ANY_ROLE(5014, "用户未关联任何角色"),
    THE_ROLEIDS_CAN_NOT_BE_EMPTY(5015, "角色  列表不能为空"),
    THE_USER_HAS_BEEN_DISABLED(5017, "用户已禁用"),
    THE_ROLE_HAS_BEEN_DISABLED(5018, "角色已禁用"),
    THE_BANNER_TYPE_IS_INVALID(5019, "类型无效"),
    THE_IMAGE_URL_CAN_NOT_BE_EMPTY(5020, "图片  不能为空"),
    THE_LEAGUE_ID_CAN_NOT_BE_EMPTY(5021, "联赛  不能为空"),
    THE_MATCH_ID_CAN_NOT_BE_EMPTY(5022, "赛事  不能为空"),
    THE_MATCH_BEGIN_TIME_CAN_NOT_BE_EMPTY(5023, "赛事开始时间不能为空"),
    THE_PLAYING_TIME_CAN_NOT_BE_EMPTY(5024, "播放时间不通为空"),
    THE_SPORT_ID_CAN_NOT_BE_EMPTY(5025, "运动各类不能为空"),
    THE_START_PLAYING_TIME_MUST_BE_LESS_THAN_THE_END_PLAYING_TIME(5026, "开始播放时间必须小于结束时间"),
    THE_START_TIME_MUST_BE_LATER_THAN_THE_CURRENT_TIME(5027, "开播时间必须大于等于当前时间"),
    THE_BANNER_ALREADY_EXISTS(5028, "此数据已存在"),
    /**
     * The limit of 10 lives only in the name and the message text; nothing in this enum enforces
     * it, so a changed limit means editing both.
     */
    THE_NUMBER_OF_BANNERS_CAN_NOT_MORE_THAN_10(5029, "条数不能超过10条"),
    /**
     * The band jumps from 5029 to 5034, so get(5030) through get(5033) return FAIL.
     */
    THE_ROLE_NAME_ALREADY_EXISTS(5034, "角色名已存在"),
    THE_MEMBER_ID_DOES_NOT_EXIST(5035, "此会员不存在"),
    THE_CHANNEL_DOES_NOT_EXIST(5036, "渠道不存在"),
    /**
     * No constant has 5037, which sits between 5036 and this code.
     */
    MERCHANT_NOT_EXIST(5038, "商户不存在"),
    MERCHANT_NAME_DUPLICATION(5039, "商户名重复"),
    MERCHANT_USER_IS_NOT_FOUND(5040, "商户用户不存在"),
    MERCHANT_IS_DISABLE(5041, "商户被禁用"),
    CONNECTOR_NOT_FOUND(5042,"联系人不存在"),
    MAXIMUM_CHANNELS_REACHED_PLEASE_CONTACT_THE_ADMINISTRATOR(5043, "渠道数量已达最大值  请联系管理员调整"),
    CHANNEL_CODE_DUPLICATION(5044, "渠道编码重复"),
    MAXIMUM_MERCHANTS_REACHED_PLEASE_CONTACT_THE_ADMINISTRATOR(5045, "下级商户数量已达最大值  请联系管理员调整"),
    MERCHANT_CODE_DUPLICATION(5046, "商户编码重复"),
    LOGIN_IP_IS_NOT_IN_WHITELIST(5047, "不在白名单"),
    CODE_OF_FIRST_LEVEL_MERCHANT_MUST_NOT_NULL(5048, "合伙商编号不能为空"),
    THE_MAXIMUM_NUMBER_OF_SUB_MERCHANTS_CANNOT_BE_LESS_THAN_THE_NUMBER_OF_EXISTING_SUB_MERCHANTS(5049, "子商户上限不能小于已有子商户数量"),
    THE_MAXIMUM_NUMBER_OF_SUB_CHANNELS_CANNOT_BE_LESS_THAN_THE_NUMBER_OF_EXISTING_SUB_CHANNELS(5050, "子渠道上限不能小于已有子渠道数量"),
    ORDER_ID_USER_ID_CHANNEL_ID_MUST_NOT_ALL_NULL(5051, "订单  、用户  、渠道  不能都为空"),
    /**
     * The ten-thousand limit appears in the name as 10000 and in the message as 一万; both are plain
     * text here.
     */
    DOWNLOAD_BETS_MORE_THAN_10000_PLEASE_MODIFY_THE_QUERY_RANGE(5052, "下载订单超过一万条  请修改查询范围"),
    THE_BEGIN_AND_END_TIME_SPAN_CANNOT_EXCEED_ONE_DAY(5053, "起止时间跨度不能超过一天"),
    THE_BEGIN_AND_END_TIME_SPAN_CANNOT_EXCEED_31_DAY(5054, "起止时间跨度不能超过31天"),
    PLEASE_CONTACT_OUR_CUSTOMER_SERVICE_TO_MODIFY_USER_LIMIT(5055, "请联系客服调整限额"),

    /** 后台操作 6xxx */
    CHANNEL_NAME_IS_EXISTED(6000, "渠道名称已存在"),
    QUERY_TIME_IS_NULL(6001, "查询时间为空"),
    PLATFORM_FEES_ARE_ILLEGAL(6002, "平台费用是数据非法"),
    PLATFORM_FEES_TYPE_ARE_ILLEGAL(6003, "平台收费类型是非法的"),
    THE_ANNOUNCEMENT_DOES_NOT_EXIST_PLEASE_REFRESH_THE_PAGE(6004, "公告不存在  请刷新页面"),
    THE_DELETED_BULLETIN_CAN_NOT_BE_DELETED(6005, "已删除的公告无法删除"),
    THE_SCHEDULED_PUBLISH_TIME_MUST_BE_GREATER_THAN_THE_CURRENT_TIME(6006, "计划发布时间必须大于当前时间"),
    ONLY_THE_UNPUBLISHED_BULLETIN_CAN_BE_EDITED(6007, "只有未发表的公告才能编辑"),
    PLEASE_INPUT_END_TIME_TYPE(6008, "请输入公告时间类型"),
    PLEASE_INPUT_TIME(6009, "请输入时间"),
    THE_STATEMENT_HAS_BEEN_SETTLED(6010, "此数据已结算"),
    PLAYER_ANNOUNCEMENTS_ALREADY_EXIST(6011, "玩家公告数据已存在"),
    UNSUPPORTED_SPORT_TYPES(6012, "不支持的运动类型"),
    MERCHANT_SETTLEMENT_NOT_FOUND(6013, "商户结算单不存在"),
    AGENT_SETTLEMENT_NOT_FOUND(6014, "代理结算单不存在"),
    ILLEGAL_OPERATION_ON_CURRENT_AGENT_SETTLEMENT_STATUS(6015, "此操作在当前代理结算单状态下非法"),
    CALLBACK_URL_MUST_NOT_BLANK_WHERE_CHANNEL_IS_SEAMLESS_WALLET(6016,"渠道钱包类型为免转时  回调地址不能为空"),
    BALANCE_MUST_NOT_NULL(6017, "余额不能为空"),
    NOT_ALLOW_TO_CHANGE_CREDIT_TYPE_WHEN_CREDIT_TYPE_OF_PARENT_AGENT_IS_CREDIT(6018, "父商户授信  本商户不允许修改授信类型"),
    CAN_NOT_UPDATE_MERCHANT_BALANCE_WHEN_CREDIT_TYPE_IS_UNLIMITED(6019, "当商户的授信类型为不限制时  不能修改余额"),
    BALANCE_IS_INSUFFICIENT(6020, "余额不足"),
    AVAILABLE_CREDIT_BALANCE_FOR_MERCHANT_IS_INSUFFICIENT(6021, "商户授信可用额度不足"),
    CREDIT_TYPE_OF_CHANNEL_MUST_NOT_SHARE_WHEN_CREDIT_TYPE_OF_PARENT_MERCHANT_IS_UNLIMITED(6022, "父商户授信类型为不限时  渠道授信类型不能为共享"),
    CREDIT_TYPE_OF_CHANNEL_MUST_NOT_UNLIMITED_WHEN_CREDIT_TYPE_OF_PARENT_MERCHANT_IS_CREDIT(6023, "父商户授信类型为授信时  渠道授信类型不能为不限制"),
    BALANCE_MUST_NOT_ZERO(6024, "余额不能为零"),
    CAN_NOT_UPDATE_CHANNEL_BALANCE_WHEN_CREDIT_TYPE_IS_NOT_FIX(6025, "渠道授信类型为非固定时  不能修改余额"),
    CREDIT_TYPE_OF_FIRST_LEVEL_AGENT_MUST_NOT_NULL(6026, "合伙商授信类型不能为"),
    CREDIT_TYPE_OF_MERCHANT_MUST_NOT_UNLIMITED_WHEN_CREDIT_TYPE_OF_PARENT_MERCHANT_IS_CREDIT(6027, "父商户授信类型为授信时  商户授信类型不能为不限制"),
    THE_CURRENCYTYPE_MUST_NOT_NULL_WHEN_NOT_SEAMLESS(6028, "非免转商户币种类型不能为空"),
    THE_CURRENCYIDS_MUST_NOT_NULL_WHEN_NOT_SEAMLESS(6029, "非免转商户币种  集合不能为空"),
    THE_CREDITTYPE_MUST_NOT_NULL_WHEN_NOT_SEAMLESS(6030, "非免转商户授信类型不能为空"),
    THE_CURRENCYID_IS_NOT_IN_THE_VALID_CURRENCY_RANGE(6031, "不在有效币种范围"),
    THE_CURRENCYID_MUST_NOT_NULL(6032, "单币种商户  不能为空"),
    THE_TASK_IS_IN_PROCESS_AND_CANNOT_BE_CANCELLED(6033, "任务正在处理中  不可取消"),
    TASK_STATUS_INVALID(6034, "任务状态错误"),
    DOWNLOAD_TASK_ALREADY_EXISTED(6035, "已有相同任务"),

    /**用户中心 9xxx*/
    ACCOUNT_ALREADY_EXISTS(9001, "帐号已存在"),
    ACCOUNT_DOES_NOT_EXIST(9002, "帐号不存在"),
    ACCOUNT_STATUS_DISABLED(9003, "账户异常"),
    OPERATION_UPDATE_ACCOUNT_FAILED(9004, "账户更新失败"),
    /**
     * No constant has 9005, so get(9005) returns FAIL.
     */
    MERCHANT_NOT_FOUND_OR_NOT_PRESENT(9006, "商户未找到或者不存在"),
    LABEL_ALREADY_EXISTS(9007, "标签已经存在"),
    THE_TAG_DOES_NOT_EXIST(9008, "标签不存在"),
    THE_TAG_ALREADY_HAS_AN_ASSOCIATED_USER(9009, "标签已经存在关联用户  无法删除"),
    OVERFREQUENT_OPERATION_TRY_LATER(9010, "操作频繁  稍候再试"),
    REGISTRATION_FAILED(9011, "注册失败"),
    ACCOUNT_MODIFICATION_FAILED(9012, "账户修改失败"),
    /**
     * Codes 9013 to 9030 have no constants and map to FAIL through get(int).
     */
    PLEASE_WAIT_WHILE_THE_TRANSFER_IS_PROCESSED(9031, "转账处理中  请稍候"),
    THE_TRANSFER_TYPE_DOES_NOT_EXIST(9032, "转账类型不存在"),
    ERROR_IN_TRANSFER_TYPE_PARAMETERS(9033, "转账类型参数错误"),
    /**
     * Same message as LACK_OF_BALANCE 3001, in the 9xxx band.
     */
    LACK_OF_BALANCE_V2(9034, "余额不足"),
    TRANSFER_FAILED(9035, "转账失败"),
    ORDER_TRANSFER_HAS_BEEN_PROCESSED(9036, "订单转账已处理"),
    INSUFFICIENT_TRANSFER_AMOUNT(9037, "转账额度不足"),

    /** 兑现单 12xxx */
    ORDER_DOESNT_EXIST(12001, "订单不存在"),
    CASHOUT_ORDER_ALREADY_EXISTED(12002, "提前结算订单已存在"),
    ORDER_ISNT_CONFIRMED(12003, "订单未确认"),
    CASHOUT_STAKE_EXCEED_TOTAL_STAKE(12004, "提前结算本金大于投注额"),
    MARKET_DOESNT_SUPPORT_CASHOUT(12005, "盘口不支持提前结算"),
    SPORT_DOESNT_SUPPORT_CASHOUT(12006, "运动不支持提前结算"),
    CASHOUT_RETURN_CHANGED(12007, "报价已更新"),
    MAXIMUM_CASHOUT_TIMES_REACHED(12008, "提前结算次数已用完"),
    CASHOUT_FAILED(12009, "提前结算失败"),
    CASHOUT_STAKE_IS_BELOW_THE_LOWER_LIMIT(12010, "提前结算本金低于下限"),
    CASHOUT_STAKE_IS_BELOW_THE_LOWER_LIMIT_V2(12011, "提前结算本金低于下限"),
    CASHOUT_FAILED_V2(12012, "提前结算失败"),
    CASHOUT_FAILED_V3(12013, "提前结算失败"),
    /**
     * CASHOUT_FAILED_V4 and CASHOUT_FAILED_V5 return 当前无报价 rather than 提前结算失败, the text shared by
     * CASHOUT_FAILED, _V2, _V3 and _V6; getMsg() reports the stored text whatever the name
     * suggests.
     */
    CASHOUT_FAILED_V4(12014, "当前无报价"),
    CASHOUT_FAILED_V5(12015, "当前无报价"),
    CASHOUT_FAILED_V6(12016, "提前结算失败"),
    ORDER_HAS_BEEN_SETTLED(12017, "订单已结算"),
    CASHOUT_PAYOUT_CHANGED(12018, "返还额已变更"),
    SCORE_UPDATED(12019, "比分已更新"),
    ORDER_HAS_BEEN_REJECTED(12020, "订单已拒单"),
    ORDER_HAS_BEEN_CONFIRMED(12021, "订单已接单"),
    SOME_ORDERS_HAVE_BEEN_CONFIRMED_OR_REJECTED(12022, "部分订单已接单/拒单"),

    /** 预约单 13xxx */
    LACK_OF_BALANCE_V3(13000, "余额不足"),
    ODDS_HAS_CHANGED(13001, "赔率已变更"),
    /**
     * The band skips 13002, so get(13002) returns FAIL. This constant's message is 无效盘口, which
     * differs from ODDS_HAS_CHANGED 13001.
     */
    ODDS_HAS_CHANGED_V2(13003, "无效盘口"),
    MAXIMUM_RESERVED_ORDER_REACHED(13004, "预约订单数量超过上限"),
    CANCEL_FAILED(13005, "取消失败"),
    RESERVED_STAKE_IS_BELOW_THE_LOWER_LIMIT(13006, "预约金额小于最小金额"),
    RESERVED_ORDER_DOESNT_EXIST(13007, "预约单不存在"),
    RESERVED_FAILED(13008, "预约失败"),
    RESERVED_FAILED_V2(13009, "预约失败"),
    RESERVE_BET_AMOUNT_EXCEEDS_THE_LIMIT(13010, "预约投注额超过限制"),
    SCORE_CHANGED(13011, "比分变化"),

    /** 通用错误码 14xxx */
    AUTHORIZATION_FAILURE_V2(14001, "授权失败"),
    NOT_FOUND_V2(14002, "未找到相关数据"),
    CALLING_REMOTE_SERVICE_RETURNS_BUSINESS_EXCEPTION(14003, "服务器开小差了"),
    FORBID_RESUBMIT(14004, "已提交  请稍后"),
    MERCHANT_DOES_NOT_EXIST(14005, "商户不存在"),
    THE_SIGN_IS_INVALID(14006, "签名无效"),
    THE_CHANNEL_IS_INVALID(14007, "通道无效"),
    THE_REQUEST_HEADER_IS_INVALID(14008, "请求  无效"),
    NOT_LOGIN_PLEASE_LOGIN(14009, "账号未登录  请登录"),
    LOGIN_TIMEOUT_PLEASE_LOGIN_AGAIN(14010, "账号已登出  请重新登录"),
    /**
     * Codes 14011 and 14012 have no constants, and this entry is followed by a jump to 14040.
     */
    PAGE_NOT_FOUND(14013, "页面未找到"),
    FILE_SIZE_GREATER_THAN_2M(14040, "文件大于2"),
    FILE_FORMAT_ERROR(14041, "文件转换失败"),
    PLEASE_SELECT_PICTURE(14042, "请选择图片"),
    FILE_UPLOAD_FAILED(14043, "文件上传失败"),
    FILE_DELETE_FAILED(14044, "文件删除失败"),
    TIME_PARAMETER_CANNOT_EXCEED(14051, "查询时间天数范围不合法"),
    TIME_SPAN_CANNOT_EXCEED(14052, "查询时间范围不合法"),
    ACCOUNT_STATUS_DISABLED_V2(14057, "账户异常"),
    THE_MATCH_DO_NOT_SUPPORT_ALLUP(14058, "赛事不支持串关投注"),
    THE_MARKET_OPTION_HAS_BEEN_UPDATED(14059, "玩法有更新"),
    THE_MERCHANT_DISABLE_RESERVE_BET(14060, "商户禁用预约投注"),
    THE_MERCHANT_DISABLE_SINGLE_RESERVE_CASH_OUT(14061, "商户禁用单关预约提前结算"),
    THE_MERCHANT_DISABLE_SINGLE_CASH_OUT(14062, "商户禁用单关提前结算"),
    THE_MERCHANT_ONLY_ALLOW_CASH_OUT_ONCE(14063, "商户仅允许单次提前结算"),
    THE_MERCHANT_DISABLE_PARLAY_CASH_OUT(14064, "商户禁用串关提前结算"),
    THE_MERCHANT_DISABLE_PARLAY_RESERVE_CASH_OUT(14065, "商户禁用串关预约提前结算"),
    CASHOUT_OF_PRINCIPAL_AMOUNT_ERROR(14066, "提前结算本金金额错误"),
    DATA_EXCEPTION(14067, "数据异常"),
    BET_FREQUENTLY_PLEASE_WAIT(14068, "投注过于频繁  请稍等"),
    PLEASE_PROVIDE_MERCHANTID_AND_TIMESTAMP_IN_THE_HEADERS(14069,"请在  中提供  和"),
    CURRENCY_ID_MUST_NOT_NULL(14070, "币种  不能为空"),
    /**
     * Same message as CALLBACK_URL_MUST_NOT_BLANK_WHERE_CHANNEL_IS_SEAMLESS_WALLET 6016, repeated
     * in the 14xxx band under its own code.
     */
    CALLBACK_URL_MUST_NOT_BLANK_WHERE_CHANNEL_IS_SEAMLESS_WALLET_V2(14071,"渠道钱包类型为免转时  回调地址不能为空"),
    CHANNEL_CONFIGURATION_ERROR(14072, "渠道配置错误"),
    WHEN_THE_CHANNEL_IS_NON_TRANSFER_FREE_THERE_IS_NO_NEED_TO_PROVIDE_A_CALLBACK_ADDRESS(14073, "渠道为非免转时  无需提供回调地址"),
    CHANNEL_CALLBACK_SERVICE_DISABLE(14074, "渠道服务不可用"),
    CURRENCY_TYPE_MUST_NOT_NULL(14075, "币种类型不能为空"),
    CURRENCY_TYPE_IS_NOT_EXISTING(14076, "币种类型不存在"),
    LIST_OF_CURRENCY_ID_MUST_NOT_EMPTY(14077, "币种  集合不能为空"),
    CURRENCY_NOT_SUPPORTED_BY_MERCHANT(14078, "币种不被商户支持"),
    SEAMLESS_WALLET_USERS_DO_NOT_SUPPORT_TRANSFER_OPERATIONS(14079,"免转钱包用户不支持转账操作"),
    PLEASE_ENTER_A_VALID_TRANSFER_CURRENCY(14080,"请输入有效的转账币种"),
    CURRENCY_IS_NOT_EXISTING(14081,"币种不存在"),
    ORDER_IS_NOT_EXISTING(14082,"订单不存在"),
    FAILED_TO_GET_USER_BALANCE(14083,"获取用户余额失败"),
    MARKET_NOT_FOUND(14084, "盘口不存在"),
    RESERVE_BET_AMOUNT_EXCEEDS_THE_LIMIT_V2(14085, "预约投注额超过限制"),

    /** 预约提前结算 17xxx */
    ORDER_DOESNT_EXIST_V2(17001, "订单不存在"),
    RESERVED_CASHOUT_ORDER_ALREADY_EXISTED(17002, "预约提前结算订单已存在"),
    ORDER_ISNT_CONFIRMED_V2(17003, "订单未确认"),
    CASHOUT_STAKE_EXCEED_STAKE_AMOUNT(17004, "提前结算本金大于投注额"),
    DONT_SUPPORT_CASHOUT(17005, "不支持提前结算"),
    DONT_SUPPORT_CASHOUT_V2(17006, "不支持提前结算"),
    MAXIMUM_RESERVED_CASHOUT_ORDER_REACHED(17007, "预约提前结算笔数已超过上限"),
    MAXIMUM_CASHOUT_TIMES_REACHED_V2(17008, "提前结算次数已超过上限"),
    CASHOUT_FAILED_V7(17009, "提前结算失败"),
    RESERVED_CASHOUT_RETURN_EXCEED_MAX_RETURN(17010, "预约返还额超过订单返还额"),
    CASHOUT_STAKE_IS_BELOW_THE_LOWER_LIMIT_V4(17011, "结算金额低于结算下限"),
    CASHOUT_STAKE_IS_BELOW_THE_LOWER_LIMIT_V3(17012, "结算金额低于结算下限"),
    RESERVED_CASHOUT_ORDER_IS_PROCESSING(17013, "提前结算预约中"),
    RESERVED_CASHOUT_ORDER_DOESNT_EXIST(17014, "提前结算预约单不存在"),
    /**
     * Same text as CASHOUT_FAILED_V4 12014 and CASHOUT_FAILED_V5 12015.
     */
    NO_CASHOUT_RETURN(17015, "当前无报价"),
    NO_CASHOUT_RETURN_V2(17016, "当前概率无效"),
    /**
     * The lone semicolon ends the constant list, which Java requires before the fields that
     * follow; new constants go above it, and the comma after the last constant is legal.
     */
    ;
    /**
     * Stored as Integer while the constructor takes int and get() returns int, so the value is
     * boxed on assignment and unboxed on each read. Only the constructor below assigns it, with a
     * primitive, so it is never null.
     */
    private Integer code;
    private String msg;
    /**
     * Enum constructors are implicitly private; each constant's arguments pass through here
     * exactly once, when the enum class is initialized.
     */
    FbCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
    /**
     * Returns the numeric code. It shares its name with the static get(int) lookup and differs
     * from it only by taking no argument.
     */
    public int get() {
        return this.code;
    }

    /**
     * Returns the fixed Chinese text set at construction, identical for every caller and every
     * call.
     */
    public String getMsg() {
        return this.msg;
    }

    /** Looks up the entry by code; unknown codes fall back to FAIL. */
    public static FbCodeEnum get(int code) {
        // values() returns a new copy of the constant array on each call, so every lookup
        // allocates an array and scans it linearly. A hit on 17016, the last constant, and any
        // miss, such as get(99999), both walk every entry before returning.
        for (FbCodeEnum codeMsg : FbCodeEnum.values()) {
            // Both sides are int here because get() unboxes the stored Integer. The loop returns
            // the first match in declaration order; no two constants share a code, so that match
            // is the only one.
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        // Any code with no entry lands here, including gaps inside a range. For example, get(5006)
        // and get(5016) both return FAIL, whose get() then reports 1, not the code that was
        // asked for.
        return FAIL;
    }
}
