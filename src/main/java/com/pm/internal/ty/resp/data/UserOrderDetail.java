/*
 * Holds one bet's order detail for a response. Lombok supplies the setters, and most getters swap
 * a null field for a placeholder value (-1, "-1", "", zero or 0) and store it back. So the first
 * read changes the object, and every later read or setter-free copy sees the placeholder instead
 * of null.
 */
package com.pm.internal.ty.resp.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lombok.Data;

/**
 * Lombok makes only the getters not written by hand below, so hand-written getters take
 * precedence.
 */
@Data
public class UserOrderDetail {
	
    private String betNo;				//注单序号
    private String playOptionsId;		//玩法项ID
    private String matchId;				//赛程ID
    private BigDecimal betAmount;		//下注金额
    private Double handicap;			//盘口值
    private String matchName;			//会员发起投注的赛事简单名
    private String matchInfo;			//会员发起投注的赛事英文名
	private Integer matchType;			//赛事类型,0赛前 1赛中
    private Integer sportId;			//体育种类ID
    /**
     * This field is public, so callers can read or set it directly without going through its
     * getter.
     */
    public String settleScore;			//结算比分
    private String sportName;			//体育种类名称
    private Long tournamentId;			//联赛id
    private String playOptionName;		//玩法项名称
    private String playName;			//玩法结果
    private String marketType;			//盘口id +M(MPU,LU)
    private String marketValue;			//盘口分
    private String oddsValue;			//赔率
    private Integer betResult;			//注单结果
    private Long beginTime;				//赛事开赛时间,时间戳
    private String scoreBenchmark;		//比分基准

    // Getters below store the default value in the field when it is null
    public String getBetNo() {
    	// The placeholder is kept in the field, so a later null check on betNo through this getter
    	// never succeeds.
    	if(null==betNo) {
    		betNo = "-1";
    	}
		return betNo;
	}
	public String getPlayOptionsId() {
		  if(null==playOptionsId) {
	        playOptionsId = "";
	      }
		return playOptionsId;
	}
	public String getMatchId() {
		  if(null==matchId) {
	        matchId = "-1";
	      }
		return matchId;
	}
	public BigDecimal getBetAmount() {
		if(null==betAmount) {
			// Gives zero with scale 4, that is 0.0000; BigDecimal.equals treats it as unequal to
			// BigDecimal.ZERO, whose scale is 0, though compareTo returns 0.
			betAmount = new BigDecimal(0).setScale(4, RoundingMode.HALF_UP);
		}
		return betAmount;
	}
	public Double getHandicap() {
		if(null==handicap) {
			handicap = -1d;
		}
		return handicap;
	}
	public String getMatchName() {
		if(null==matchName) {
			matchName = "";
		}
		return matchName;
	}
	public String getMatchInfo() {
		if(null==matchInfo) {
			matchInfo = "";
		}
		return matchInfo;
	}
	public Integer getMatchType() {
		if(null==matchType) {
			matchType = -1;
		}
		return matchType;
	}
	public Integer getSportId() {
		if(null==sportId) {
			sportId = -1;
		}
		return sportId;
	}
	public String getSportName() {
		if(null==sportName) {
			sportName = "";
		}
		return sportName;
	}
	public String getPlayOptionName() {
		if(null==playOptionName) {
			playOptionName = "";
		}
		return playOptionName;
	}
	public String getPlayName() {
		if(null==playName) {
			playName = "";
		}
		return playName;
	}
	public String getMarketType() {
		if(null==marketType) {
			marketType = "-1";
		}
		return marketType;
	}
	public String getMarketValue() {
		if(null==marketValue) {
			marketValue = "";
		}
		return marketValue;
	}
	public String getOddsValue() {
		if(null==oddsValue) {
			oddsValue = "";
		}
		return oddsValue;
	}
	public Integer getBetResult() {
		if(null==betResult) {
			betResult = -1;
		}
		return betResult;
	}
	public Long getBeginTime() {
		if(null==beginTime) {
			// An unset start time becomes timestamp 0, not -1 like the id fields.
			beginTime = 0l;
		}
		return beginTime;
	}
	/**
	 * This getter and the two after it set no placeholder and can return null.
	 */
	public Long getTournamentId() {
		return tournamentId;
	}
	public String getSettleScore() {
		return settleScore;
	}
	public String getScoreBenchmark() {
		return scoreBenchmark;
	}
}
