/*
 * Holds the JDB reconciliation query parameters, filtered by a game type and a date string; Lombok
 * @Data generates the accessors.
 */
package com.pm.internal.jdb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class JDBQueryReconciliationReq extends BaseGameReq {
    private Integer action;
    private Long ts;
    private String parent;
    private String gType;
    private String date;
}
