/*
 * Data holder extending BaseGameReq; Lombok generates its getters, setters, toString, equals and
 * hashCode.
 */
package com.pm.internal.imsb.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only the fields declared here and ignore those inherited from
 * BaseGameReq.
 */
@EqualsAndHashCode(callSuper=false)
@Data
public class IMSBGetBetDetailsReq extends BaseGameReq {
	private String timeStamp;
    private String memberCode;
    private String currencyCode;
    private Integer sportsId;
    private Integer dateFilterType;
    private String startDateTime;
    private String endDateTime;
    private Integer betStatus;
    private String lastUpdatedDate;
    private String languageCode;
}
