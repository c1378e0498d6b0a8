/*
 * Holds one page of transfers with its page number, page size and totalCount.
 */
package com.pm.internal.simiplewallet.resp.ty;

import lombok.Data;

import java.util.List;

@Data
public class SWTyQueryTransferListRespData {
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalCount;
    private List<SWTyQueryTransferListRespParam> list;
}
