/*
 * Holds one bet record as a plain data object, with Lombok generating accessors, equals, hashCode
 * and toString; money amounts use BigDecimal, while times and wallet identifiers stay strings.
 */
package com.pm.internal.wm.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WMBetRecord{

	private String user;
	private Integer betId;
	/**
	 * Kept as text; this class does no date parsing.
	 */
	private String betTime;
	private BigDecimal bet;
	private BigDecimal validBet;
	private BigDecimal water;
	private BigDecimal result;
	private String betCode;
	private String betResult;
	private BigDecimal waterbet;
	private BigDecimal winLoss;
	private String ip;
	private Integer gid;
	private String event;
	private String eventChild;
	private Integer round;
	private String subround;
	private Integer tableId;
	private String betwalletid;
	private String resultwalletid;
	private Integer commission;
	private String settime;
	private String reset;
	private String gameResult;
	private String gname;
}
