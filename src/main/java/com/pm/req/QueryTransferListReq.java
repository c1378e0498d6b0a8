/*
 * Transfer list request shared across vendors: a millisecond window, paging by pageIndex and
 * pageSize, lookups by transferNo or orderId, and transferType, currency, parent, clientId, desKey
 * and sysLang.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import lombok.Data;

/**
 * 转账记录列表
 */
@Data
public class QueryTransferListReq extends BaseCommonReq {
    private String loginName;
    private String merchantCode;
    private Long timestamp;
    /** 开始时间(毫秒) */
    private Long startTime;
    /** 结束时间(毫秒) */
    private Long endTime;
    /** 页码 */
    private Integer pageIndex;
    /** 每页条数 */
    private Integer pageSize;
    /** 流水号 */
    private String transferNo;
    private String orderId;
    /** 转账类型 */
    private Integer transferType;
    private CurrencyEnum currency;
    private String parent;
    private String clientId;
    private String desKey;
    private Integer sysLang;
}
