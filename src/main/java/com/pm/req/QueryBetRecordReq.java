/*
 * Carries the query fields for a bet-record lookup: merchant and vendor credentials, optional
 * filters, three from/to time bounds (trade, settlement, modified) and paging. It adds these to
 * whatever BaseCommonReq holds and has no logic of its own.
 */
package com.pm.req;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over these fields.
 */
@Data
public class QueryBetRecordReq extends BaseCommonReq {
    //商戶號 (對應用戶所屬商戶)
    private String merchantCode;
    private String orderNo;
    /**
     * Boxed Long, so it stays null when not set.
     */
    private Long timestamp;
    private String vendorPwd;
    private String vendorUserId;
    private String token;
    /**
     * 交易開始日期
     */
    private Long fromDatetime;
    /**
     * 交易結束日期
     */
    private Long toDatetime;
    /**
     * 會員帳號
     */
    private String loginName;
    /**
     * 上層ID
     */
    private String operatorId;
    /**
     * 投注類型
     */
    private String betType;

    /**
     * 開獎開始日期
     */
    private Long fromSettlementDatetime;

    /**
     * 開獎結束日期
     */
    private Long toSettlementDatetime;

    /**
     * 注單狀態
     */
    private String settlementStatus;

    /**
     * 新增/更新  交易開始日期
     */
    private Long fromModifiedDatetime;
    /**
     * 新增/更新  交易結束日期
     */
    private Long toModifiedDatetime;
    /**
     * 頁碼
     */
    private String page;
    /**
     * 每頁筆數
     */
    private String pageSize;
}
