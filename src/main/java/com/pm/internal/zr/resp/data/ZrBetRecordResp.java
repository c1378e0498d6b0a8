/*
 * Paged bet data whose record list is typed ZrBetRecordDetail. The four paging fields are boxed
 * Integers, so check them for null before doing arithmetic.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

/**
 * 注单查询返回数据: 分页信息与注单明细。
 */
@Data
public class ZrBetRecordResp implements IGameDataResp {
    private Integer pageSize;
    private Integer pageIndex;
    private Integer totalRecord;
    private Integer totalPage;
    private List<ZrBetRecordDetail> record;
}
