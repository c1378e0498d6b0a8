/*
 * Lombok-generated bean that wraps AGBYRow records, an info string and an Addition as an
 * IGameDataResp.
 */
package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class AGQueryBetRecordsByResp implements IGameDataResp {

    private List<AGBYRow> row;
    private String info;
    private Addition addition;

}
