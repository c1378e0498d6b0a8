/*
 * One page of orders: pageNum, pageSize and total describe the page, and orders holds
 * DyOrderDetail rows.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class DyQueryGameOrdersResp implements IGameDataResp {
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    private List<DyOrderDetail> orders;
}
