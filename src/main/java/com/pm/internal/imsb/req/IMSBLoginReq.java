/*
 * Login body with only a String timeStamp and a token; it carries no memberCode.
 */
package com.pm.internal.imsb.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class IMSBLoginReq extends BaseGameReq {

	private String timeStamp;
	private String token;
}
