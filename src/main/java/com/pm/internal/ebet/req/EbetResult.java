/*
 * Holds one bet record as a plain data object, with text fields, decimal amounts and dates;
 * Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.pm.internal.ebet.req;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class EbetResult {
	private String Provider;
	private String GameId;
	private String GameName;
	private String ChineseGameName;
	private String BetType;
	private String BetId;
	private String ExternalBetId;
	private String RoundId;
	private String PlayerId;
	private String ProviderPlayerId;
	private String Currency;
	/**
	 * BigDecimal keeps money amounts free of binary floating-point rounding.
	 */
	private BigDecimal BetAmount;
	private BigDecimal ValidBet;
	private BigDecimal Tips;
	private BigDecimal WinLoss;
	private BigDecimal ProviderBonus;
	private BigDecimal ProviderTourFee;
	private BigDecimal ProviderTourRefund;
	private String Status;
	private String Platform;
	/**
	 * Dates stay as unparsed strings, and no format is checked here.
	 */
	private String BetDate;
	private String ReportingDate;
	private String DateCreated;
	private String LastUpdatedDate;
}
