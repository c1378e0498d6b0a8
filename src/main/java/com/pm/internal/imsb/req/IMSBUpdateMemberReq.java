/*
 * Data holder extending BaseGameReq; Lombok generates its accessors, and equals and hashCode skip
 * inherited fields because callSuper is false.
 */
package com.pm.internal.imsb.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class IMSBUpdateMemberReq extends BaseGameReq {

	private String timeStamp;
	private String memberCode;
	private String currencyCode;
	/**
	 * This Integer is boxed, so an unset value stays null rather than zero.
	 */
	private Integer actionTypeId;
	private String updateValue;
}
