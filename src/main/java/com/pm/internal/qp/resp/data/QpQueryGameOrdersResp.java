/*
 * One page of QP orders: the page number, page size, total count and a list of QpOrderDetail rows.
 */
package com.pm.internal.qp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class QpQueryGameOrdersResp implements IGameDataResp {
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    private List<QpOrderDetail> list;
}
