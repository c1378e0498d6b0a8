/*
 * Paged transfer record response. It reuses TyTransferDetail as the entry type and keeps the page
 * number, page size, page count and total count next to the list.
 */
package com.pm.resp;

import java.util.List;

import com.pm.internal.ty.resp.data.TyTransferDetail;
import lombok.Data;

/**
 * 转账记录列表
 */
@Data
public class QueryTransferListResp extends BaseCommonResp {

    private List<TyTransferDetail> list;
    /** 当前页 */
    private Integer pageNum;
    /** 每页条数 */
    private Integer pageSize;
    /** 总页数 */
    private Integer pages;
    /** 总记录数 */
    private Integer total;

    public QueryTransferListResp(int code, String msg) {
        super(code, msg);
    }

    public QueryTransferListResp() {
    }
}
