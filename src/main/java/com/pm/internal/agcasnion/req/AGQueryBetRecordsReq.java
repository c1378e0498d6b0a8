/*
 * Request bean carrying date-range and paging fields for a bet-record query.
 */
package com.pm.internal.agcasnion.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class AGQueryBetRecordsReq extends BaseGameReq {
    private String cagent;
    private String startdate;
    private String enddate;
    private String gametype;
    private String by;
    /**
     * Boxed, so it may stay null.
     */
    private Integer page;
    private Integer perpage;
}
