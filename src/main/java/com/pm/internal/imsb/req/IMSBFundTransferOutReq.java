/*
 * Transfer-out body with exactly the fields of IMSBFundTransferInReq; only the class differs, so
 * both share field names and types.
 */
package com.pm.internal.imsb.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper=false)
@Data
public class IMSBFundTransferOutReq extends BaseGameReq {

	private String timeStamp;
	private String memberCode;
	private String currencyCode;
	private BigDecimal amount;
	private Integer actionTypeId;
	private String referenceId;
}
