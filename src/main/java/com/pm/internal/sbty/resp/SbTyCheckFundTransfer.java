/*
 * Lombok @Data holder for a fund-transfer check result; every field is an object type, so unset
 * fields remain null.
 */
package com.pm.internal.sbty.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SbTyCheckFundTransfer {
	   private String trans_id;
	   private String transfer_date;
	   private BigDecimal amount;
	   private Integer currency;
	   private BigDecimal before_amount;
	   private BigDecimal after_amount;
	   private Integer status;
}
