/*
 * Bet log reply payload: status code and message, a list of bet result records, and pagination
 * data for fetching further pages.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.internal.ebet.req.EbetPagination;
import com.pm.internal.ebet.req.EbetResult;
import lombok.Data;

import java.util.List;

@Data
public class EbetGetBetLogResp implements IGameDataResp {

    private String Code;
    private String Message;
    private List<EbetResult> Result;
    private EbetPagination Pagination;
}
