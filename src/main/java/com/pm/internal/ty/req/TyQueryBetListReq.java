package com.pm.internal.ty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Holds a paged bet list query for one user, filtered by sport, tournament, settle status and a
 * String time range, with sort order and language.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TyQueryBetListReq extends BaseGameReq {
    private String merchantCode;
    private String userName;
    private Integer sportId;
    private Long tournamentId;
    private Integer settleStatus;
    private Integer orderBy;
    /**
     * pageNum and pageSize are Integers, unlike the String paging of the TF requests.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String lang;
    private String startTime;
    private String endTime;
    private String timestamp;
}
