/*
 * Holds one page of TransferRecord entries, a type from the req package, with pageNum, pageSize
 * and totalCount.
 */
package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import com.pm.internal.ty.req.TransferRecord;

import java.util.List;

@Data
public class TyQueryTransferListResp implements IGameDataResp {
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalCount;
    private List<TransferRecord> list;
}
