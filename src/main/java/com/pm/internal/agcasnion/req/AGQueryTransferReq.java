/*
 * Request bean for a transfer query; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.pm.internal.agcasnion.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class AGQueryTransferReq extends BaseGameReq {
    private String cagent;


    private String method;
    private String actype;
    private String billno;
    private String cur;
}
