/*
 * Holds the reply to a balance transfer; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for every field.
 */
package com.pm.internal.jdb.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBTransferResp {

	// 转帐状态码
	private String status;
	private String err_text;
	private BigDecimal userBalance;
	private BigDecimal userCashBalance;
	// 代理商額度(剩余)
	private BigDecimal agentCashBalance;
	// 轉入金額
	private BigDecimal amount;
	// 交易序号
	private String serialNo;
	private Long pid;
	// 派彩时间
	private String payDate;

}
