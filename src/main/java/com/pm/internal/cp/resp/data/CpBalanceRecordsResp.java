/*
 * A page of CpBalance rows with its paging counts; the page number, page count, page size and
 * total are all strings.
 */
package com.pm.internal.cp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
public class CpBalanceRecordsResp implements IGameDataResp {
    private List<CpBalance> list;
    private String pageNum;
    private String pages;
    private String pageSize;
    private String total;
}
