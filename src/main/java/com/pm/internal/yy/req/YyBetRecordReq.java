/*
 * Holds the filter fields for the bet-history request; Lombok's @Data generates its accessors, and
 * equals and hashCode ignore the fields inherited from BaseGameReq.
 */
package com.pm.internal.yy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @ClassName YyBetRecordReq
 * @Description yy object
 **/
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class YyBetRecordReq extends BaseGameReq {
    /**
     * type
     */
    private String type;
    private String userid;
    private String issettled;
    private String includetestplayers;
    private String currency;
    private String username;
    private String roundid;
    private String vendorplayerid;
    private String productname;
    private String settlestartdate;
    private String settleenddate;
    private String betstartdate;
    private String betenddate;
    /**
     * YyProcessor.betRecord sends this value as the Bearer token in the Authorization header.
     */
    private String authToken;
}
