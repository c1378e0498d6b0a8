/*
 * Same fields as AGQueryBetRecordsByResp, but row holds AGZRRow records instead of AGBYRow.
 */
package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class AGQueryBetRecordsResp implements IGameDataResp {

    private List<AGZRRow> row;
    private String info;
    private Addition addition;

}
