/*
 * Maps numeric result codes from the FC service to constants, each with a message, and resolves a
 * code back to its constant through the static get(int). Codes are not unique: three constants
 * share 500, so that lookup resolves by declaration order. Zero is the only success code.
 */
package com.pm.internal.fc.enums;

/**
 * FC Code Message
 *
 */
public enum FcCodeEnum {

  /**
   * The only constant with code 0, so any other code resolves to a failure constant or to
   * UNEXPECTED_ERROR.
   */
  SUCCESS(0, "成功(Successful)"),
  /**
   * First of three constants with code 500, along with VERIFY_MEMBER_ACCOUNT_ERROR and
   * ACCOUNT_NOT_EXIST. get(500) returns this one because the scan stops at the first match, so
   * reordering these constants changes what get(500) yields.
   */
  CREATE_MEMBER_ACCOUNT_ERROR(500, "账号创建失败"),
  VERIFY_MEMBER_ACCOUNT_ERROR(500, "账号必须为2-30位字符且只能是英数字及下划线组成"),
  MESSAGE_LOSE(1, "输入信息缺失"),
  MESSAGE_ERROR(2, "输入资料错误"),
  DATA_ERROR(3, "数据层面"),
  AUTH_ERROR(4, "权限"),
  PLAYER_DATA(5, "玩家资料"),
  MERCHANT_DATA(6, "商户资料"),
  DATA_GET_ERROR(7, "资料取得错误"),
  SPECIAL(9, "特殊情况"),
  DEPOSIT_ZERO(200, "充提点数为 0"),
  AMOUNT_ERROR(201, "点数异常"),
  AMOUNT_CODE_ERROR(202, "充提方式代码错误"),
  WITHDRAW_THAN_AMOUNT(203, "提款点数大于玩家持有点数"),
  ORDER_NO_LONG(204, "交易对应单号过长"),
  ORDER_DUPLICATE(205, "交易对应单号重复"),
  START_TIME_ERROR(206, "起始时间错误"),
  END_TIME_ERROR(207, "结束时间错误"),
  START_END_TIME_ERROR(208, "起始时间超前结束时间"),
  PAGE_NOT_NUMBER(209, "页码不是数字"),
  ORDER_NULL(210, "交易对应单号为空"),
  BET_DETAIL_PARAMS_ERROR(211, "详细投注记录参数错误"),
  ORDER_NOT_NUMBER(212, "交易单号不是数字"),
  ORDER_ERROR(213, "对应单号不合法"),
  GAME_NOT_SUPPORT_MODE(214, "此游戏编号未提供彩金模式"),
  LANGUAGE_NOT_OPEN(215, "未开放此语系"),
  LANGUAGE_SET(216, "已设定此语系"),
  DATA_NOT_JSON(217, "传入资料不是JSON"),
  DATA_NOT_NUMBER(218, "资料笔数不是数字"),
  AMOUNT_TOP_ERROR(219, "点数超过上限额度"),
  MAXIMUM_RANGE(220, "搜寻时间超出最大范围"),
  ORDER_NOT_EXIST(221, "交易单号不存在"),
  GAME_TYPE_ERROR(222, "游戏类型错误"),
  PAGE_OUT_TOTAL(223, "页码超过总页数"),
  PAGE_ERROR(224, "页码错误"),
  ORDER_NUMBER_ERROR(225, "笔数错误"),
  SORT_ERROR(226, "排序错误"),
  MINIMUM_RANGE(227, "查询时间超过最小范围"),
  MERCHANT_KEY_ERROR(301, "无法取得商户密钥"),
  DATA_DECODE_ERROR(303, "资料解密失败"),
  MERCHANT_SIGN_ERROR(304, "商户签章比对失败"),
  MERCHANT_KEY_DISABLED(401, "此商户代码禁用"),
  FUN_DISABLED(402, "此方法禁用"),
  MERCHANT_FUN_DISABLED(403, "此商户代码的方法禁用"),
  REQUEST_TRY_AGAIN(405, "游戏不存在次"),
  GAME_CLOSE(406, "游戏关闭"),
  GAME_LOCK(407, "账号锁定中"),
  GAME_UP(408, "游戏维护中"),
  ACCOUNT_AUTH_ERROR(409, "没有此账号的权限"),
  IP_NOT_ALLOW(410, "不允许的 IP"),
  FUN_UP(411, "此方法维护中"),
  /**
   * Shares 500 with the two constants declared first, so get(500) never returns this one; it is
   * reachable only by direct reference.
   */
  ACCOUNT_NOT_EXIST(500, "账号不存在"),
  ACCOUNT_LONG(501, "账号过长"),
  ACCOUNT_DUPLICATE(502, "账号重复"),
  ACCOUNT_ONLINE(503, "账号在线"),
  ACCOUNT_UN_LINE(504, "账号不在线"),
  ACCOUNT_SHORT(505, "账号过短 "),
  URL_BLANK(601, "URL 是空白 "),
  MERCHANT_RESP_BLANK(602, "商户响应为空 "),
  DATA_RESP_NOT_JSON(603, "回传资料不是 JSON 格式"),
  VERIFY_DATA_ERROR(604, "验证失败"),
  VERIFY_RESULT_NULL(605, "没有回传验证结果"),
  PLATFORM_AMOUNT_NOT_NUMBER(606, "取得平台点数非数字"),
  AMOUNT_NULL(607, "没有回传点数"),
  AMOUNT_GET_ERROR(701, "点数取得失败"),
  ORDER_DETAIL_WRITE_ERROE(702, "交易单写入失败"),
  DEPOSIT_ERROR(703, "充提错误"),
  PLAYER_MESSAGE_BLANK(704, "玩家信息查询空白"),
  GAME_RECORD_TOTAL_BLANK(705, "游戏记录总数查询空白"),
  GAME_RECORD_BLANK(706, "游戏记录查询空白"),
  TRANSFER_RECORD_TOTAL_BLANK(708, "交易记录总数查询空白"),
  QUERY_NULL(709, "查无资料"),
  HOST_EXPIRED(901, "网址过期"),
  FOUND_HOST_ERROR(902, "找不到游戏载体网址"),
  LANGUAGE_UPDATE_ERROR(903, "语系修改失败"),
  DATA_TRANSFER_ERROR(910, "资料传输方式错误"),
  GET_DATA_ERROR(911, "无法抓取资料"),
  IP_LONG(912, "访问者 IP 过长"),
  /**
   * Also the fallback of get(int), so get(999) and a lookup of any unlisted code both return this
   * constant, and callers cannot tell the two cases apart.
   */
  UNEXPECTED_ERROR(999, "无法预期的错误"),
  MERCHANT_CODE_NULL(1011, "没有带入商户代码"),
  CURRENCY_NULL(1012, "没有带入币别"),
  DATA_NULL(1013, "没有带入资料"),
  KEY_NULL(1014, "没有带入商户签章"),
  START_TIME_NULL(1015, "没有带入开始时间"),
  END_TIME_NULL(1016, "没有带入结束时间"),
  PAGE_NULL(1017, "没有带入页数"),
  DATE_NULL(1018, "没有带入日期"),
  GAME_TYPE_NULL(1019, "没有带入游戏类型"),
  GAME_ID_NULL(1020, "没有带入游戏记录编号"),
  PARAMS_ERROR(1099, "参数带入错误,请确认参数是否正确"),
  ;

  /**
   * Boxed, but assigned only in the constructor from an int argument, so the unboxing in get()
   * never meets null.
   */
  private Integer code;
  private String msg;

  FcCodeEnum(int code, String msg) {
    this.code = code;
    this.msg = msg;
  }

  /**
   * Instance accessor for the numeric code, separate from the static overload get(int) that maps a
   * code back to a constant.
   */
  public int get() {
    return  this.code;
  }

  public String getMsg() {
    return msg;
  }

  /**
   * Linear scan of values() on every call. A code with no constant, such as 600 or -1, returns
   * UNEXPECTED_ERROR, so an unlisted code is never taken for success.
   */
  public static FcCodeEnum get(int code) {
    for (FcCodeEnum codeMsg : values()) {
      // get() yields a primitive int, so == compares codes by value; with duplicates, declaration
      // order decides the result.
      if (codeMsg.get() == code) {
        return codeMsg;
      }
    }
    return UNEXPECTED_ERROR;
  }

}
