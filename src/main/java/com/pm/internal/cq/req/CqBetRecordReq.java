/*
 * Request parameters for a paged query of bet records between a start and end time for one
 * account.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CqBetRecordReq extends BaseGameReq {
    private String starttime;
    private String endtime;
    /**
     * Page and page size are boxed Integers, so they stay null when unset.
     */
    private Integer page;
    private String account;
    private Integer pagesize;
}
