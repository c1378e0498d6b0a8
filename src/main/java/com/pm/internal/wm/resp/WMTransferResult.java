/*
 * Carries a transfer's two order numbers and its cash amount, all as strings.
 */
package com.pm.internal.wm.resp;

import lombok.Data;

@Data
public class WMTransferResult {

	private String yourOrderNum;
	private String orderId;
	private String cash;
}
