/*
 * Data holder extending BaseGameReq with two String fields, each null until set and not validated
 * here.
 */
package com.pm.internal.imsb.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class IMSBGetFundTransferStatusReq extends BaseGameReq{

	private String timeStamp;
	private String referenceId;
}
