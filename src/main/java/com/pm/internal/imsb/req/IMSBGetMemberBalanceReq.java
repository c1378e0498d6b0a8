/*
 * Balance query for one memberCode in a currencyCode, with a String timeStamp; equality skips
 * BaseGameReq fields.
 */
package com.pm.internal.imsb.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class IMSBGetMemberBalanceReq extends BaseGameReq {

	private String timeStamp;
	private String memberCode;
	private String currencyCode;
}
