/*
 * Holds the JDB transfer-list query parameters for one uid over a time window whose start and end
 * are both strings; @Data generates the accessors.
 */
package com.pm.internal.jdb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class JDBTransferListReq extends BaseGameReq {
    private Integer action;
    private Long ts;
    private String parent;
    private String uid;
    private String starttime;
    private String endtime;
}
