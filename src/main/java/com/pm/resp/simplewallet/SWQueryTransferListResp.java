/*
 * Paged transfer list: the page index, page size and total count, along with the
 * SWQueryTransferListRespParam entries.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.util.List;

@Data
public class SWQueryTransferListResp extends BaseCommonResp implements SwBaseResp {
    private Integer pageIndex;
    private Integer pageSize;
    private Integer total;
    private List<SWQueryTransferListRespParam> list;
}
