/*
 * Holds one page of UserOrder entries with pageNum, pageSize and totalCount, as an IGameDataResp.
 */
package com.pm.internal.ty.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class TyQueryBetListResp implements IGameDataResp {
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalCount;
    private List<UserOrder> list;
}
