/*
 * Holds one virtual-sport bet record as plain mutable fields: identifiers for the member, match
 * and teams, odds and stake, ticket status, win/loss and balance amounts, and any parlay legs.
 */
package com.pm.internal.sbty.resp;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors from the field names as written, for example getTrans_id and
 * getParlayData.
 */
@Data
public class SbTyBetVirtualSportDetail {
	private BigInteger trans_id;
	private String vendor_member_id;
	private String operator_id;
	private Integer league_id;
	private Integer match_id;
	private Integer home_id;
	private Integer away_id;
	private String match_datetime;
	private Integer sport_type;
	private Integer bet_type;
	private Integer parlay_ref_no;
	private BigDecimal odds;
	private BigDecimal stake;
	private String ticket_status;
	private BigDecimal winlost_amount;
	private BigDecimal after_amount;
	private Integer currency;
	private String transaction_time;
	private String winlost_datetime;
	private Integer odds_type;
	private String bet_team;
	private BigDecimal home_hdp;
	private BigDecimal away_hdp;
	private BigDecimal hdp;
	private String betfrom;
	private String islive;
	private String ba_status;
	private BigInteger version_key;
	private String exculding;
	/**
	 * This list has no initializer, so it and every wrapper-typed field stay null until set.
	 */
	private List<ParlayDetail> ParlayData;
}
