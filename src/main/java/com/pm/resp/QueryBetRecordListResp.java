/*
 * Paged response of BetRecord entries. Alongside the list it keeps the page index and page size,
 * the total record and page counts, a count and a hasMore flag. Constructors pass a code and
 * message to BaseCommonResp, and optionally an origin code.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;

/**
 * 下注记录列表
 */
@Data
public class QueryBetRecordListResp extends BaseCommonResp {
    /** 注单记录 */
    private List<BetRecord> record;
    /** 页码 */
    private Integer pageIndex;
    /** 每页条数 */
    private Integer pageSize;
    /** 总记录数 */
    private Integer totalRecord;
    /** 总页数 */
    private Integer totalPage;
    private Integer count;
    /** 是否还有更多数据 */
    private Boolean hasMore;

    public QueryBetRecordListResp(int code, String msg) {
        super(code, msg);
    }

    public QueryBetRecordListResp(int code, String msg, String originCode) {
        super(code, msg, originCode);
    }

    public QueryBetRecordListResp() {
    }
}
