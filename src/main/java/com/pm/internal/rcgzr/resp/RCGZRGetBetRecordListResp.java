/*
 * Holds a bet record list response: SystemCode, WebId and the list of returned records.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RCGZRGetBetRecordListResp implements IGameDataResp {
    private String SystemCode;
    private String WebId;
    private List<RCGZRBetRecord> DataList;
}
