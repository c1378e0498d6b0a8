/*
 * Carries one bet record's fields, and its setters swap missing input for fixed placeholders so
 * that most getters return non-null once set. Integer and Double fields fall back to -1 and the
 * start time falls back to 0. Most string fields fall back to "-1" or an empty string, and most
 * string setters also treat the literal text "null" as missing. equals, hashCode and toString all
 * read the same seventeen fields through the getters in one order, so placeholders take part in
 * comparison and hashing like real values.
 */
package com.pm.resp.betrecord;

/**
 * No constructor sets any field, so each one stays null until its setter runs; the placeholders
 * apply only to values that pass through a setter, not to a fresh instance.
 */
public class TyProp {
	private Integer betCount;
	private Integer betResult;
	private Integer seriesType;
	private String seriesValue;
	private String betNo;
	private String matchId;
	private Double handiCap;
	private String matchName;
	private String matchInfo;
	private Integer matchType;
	private String sportId;
	private String sportName;
	private String tournamentId;
	private String marketValue;
	private String marketType;
	private Long beginTime;
	private String scoreBenchmark;

	/**
	 * Assigns first and then overwrites with -1 on null, so after this call getBetCount cannot
	 * return null; every non-null value, negatives included, is kept unchanged.
	 */
	public void setBetCount(Integer betCount) {
		this.betCount = betCount;
		if (null == betCount) {
			this.betCount = -1;
		}
	}

	public void setBetResult(Integer betResult) {
		this.betResult = betResult;
		if (null == betResult) {
			this.betResult = -1;
		}
	}

	public void setSeriesType(Integer seriesType) {
		this.seriesType = seriesType;
		if (null == seriesType) {
			this.seriesType = -1;
		}
	}

	/**
	 * Both a real null and the exact text "null" become an empty string; the check is
	 * case-sensitive, so "NULL" or " null" is stored as given. Example: "null" gives "", while
	 * "636*10" is kept.
	 */
	public void setSeriesValue(String seriesValue) {
		this.seriesValue = seriesValue;
		if (null == seriesValue || "null".equals(seriesValue)) {
			this.seriesValue = "";
		}
	}

	/**
	 * Same test as seriesValue, but the placeholder is the string "-1" rather than empty, in line
	 * with the numeric fields' -1.
	 */
	public void setBetNo(String betNo) {
		this.betNo = betNo;
		if (null == betNo || "null".equals(betNo)) {
			this.betNo = "-1";
		}
	}

	/**
	 * Only a real null is replaced here; unlike the other id setters, the text "null" is stored
	 * unchanged.
	 */
	public void setMatchId(String matchId) {
		this.matchId = matchId;
		if (null == matchId) {
			this.matchId = "-1";
		}
	}

	/**
	 * A null handicap becomes -1.0, so after this call a stored -1.0 may stand for either a
	 * missing value or a genuine -1.0 input.
	 */
	public void setHandiCap(Double handiCap) {
		this.handiCap = handiCap;
		if (null == handiCap) {
			this.handiCap = -1D;
		}
	}

	/**
	 * Display text fields such as this one fall back to an empty string, while id fields fall back
	 * to "-1".
	 */
	public void setMatchName(String matchName) {
		this.matchName = matchName;
		if (null == matchName || "null".equals(matchName)) {
			this.matchName = "";
		}
	}

	public void setMatchInfo(String matchInfo) {
		this.matchInfo = matchInfo;
		if (null == matchInfo || "null".equals(matchInfo)) {
			this.matchInfo = "";
		}
	}

	public void setMatchType(Integer matchType) {
		this.matchType = matchType;
		if (null == matchType) {
			this.matchType = -1;
		}
	}

	/**
	 * Like tournamentId, a missing or "null" sport id becomes "-1", whereas sportName below
	 * becomes an empty string.
	 */
	public void setSportId(String sportId) {
		this.sportId = sportId;
		if (null == sportId || "null".equals(sportId)) {
			this.sportId = "-1";
		}
	}

	public void setSportName(String sportName) {
		this.sportName = sportName;
		if (null == sportName || "null".equals(sportName)) {
			this.sportName = "";
		}
	}

	public void setTournamentId(String tournamentId) {
		this.tournamentId = tournamentId;
		if (null == tournamentId || "null".equals(tournamentId)) {
			this.tournamentId = "-1";
		}
	}

	public void setMarketValue(String marketValue) {
		this.marketValue = marketValue;
		if (null == marketValue || "null".equals(marketValue)) {
			this.marketValue = "";
		}
	}

	public void setMarketType(String marketType) {
		this.marketType = marketType;
		if (null == marketType || "null".equals(marketType)) {
			this.marketType = "";
		}
	}

	/**
	 * A missing start time becomes 0 rather than -1, making this the one numeric field with a
	 * different placeholder.
	 */
	public void setBeginTime(Long beginTime) {
		this.beginTime = beginTime;
		if (null == beginTime) {
			this.beginTime = 0L;
		}
	}

	/**
	 * 下栏注数
	 */
	public Integer getBetCount() {
		// Returns null only when setBetCount was never called; after any call the value is
		// non-null.
		return betCount;
	}

	/**
	 * 下注结果
	 */
	public Integer getBetResult() {
		return betResult;
	}

	/**
	 * 串关类型( 0-单关, 大于0-串关)
	 */
	public Integer getSeriesType() {
		return seriesType;
	}

	/**
	 * 串关的比值，例：a*b a代表第一场赛事的下注注数，b代表第二场赛事的下注注数 单关注单:1,注单里只有一
	 * 场赛事的注数 例：636*10
	 */
	public String getSeriesValue() {
		return seriesValue;
	}

	/**
	 * 注单号
	 */
	public String getBetNo() {
		return betNo;
	}

	/**
	 * 赛事ID， 单关： id， 
	 * 示例：36291296<br> 
	 * 串关： id（中间用*隔开），
	 * 示例：36295920*36291316
	 */
	public String getMatchId() {
		return matchId;
	}

	/**
	 * 讓球盤口
	 */
	public Double getHandiCap() {
		return handiCap;
	}

	/**
	 * 赛事名称，示例：横滨FC vs 横滨水手 
	 */
	public String getMatchName() {
		return matchName;
	}

	/**
	 * 投注项， 比分赛事， 投注项是比分，示例：4:1
	 */
	public String getMatchInfo() {
		return matchInfo;
	}

	/**
	 * 赛事类型， 0-默认赛事，1-电子竞技赛事，2-虚拟赛事
	 */
	public Integer getMatchType() {
		return matchType;
	}

	/**
	 * 项目ID
	 */
	public String getSportId() {
		return sportId;
	}

	/**
	 * 项目名称 例：足球虚拟赛事
	 */
	public String getSportName() {
		return sportName;
	}

	/**
	 * 联赛ID, 电竞赛事:暂无，传-1<br> 
	 * 其他赛事：菜单ID <br> 
	 * 串关：不能有*号，只有一个菜单ID<br> 
	 * 示例：228652
	 */
	public String getTournamentId() {
		return tournamentId;
	}

	/**
	 * 注单类型， 大于0同单关，等于0不是单关的冠军（单注单）， -987 是串关
	 */
	public String getMarketValue() {
		return marketValue;
	}

	/**
	 * 投注注单类型, 0=默认使用marketValue;10=测试,00=综合过关, 21=独赢
	 */
	public String getMarketType() {
		return marketType;
	}

	/**
	 * 赛事开赛时间，毫秒时间戳
	 */
	public Long getBeginTime() {
		return beginTime;
	}

	/**
	 * 经典盘的比值，当前盘口的主客比分，例如：0:0
	 */
	public String getScoreBenchmark() {
		return scoreBenchmark;
	}

	/**
	 * The only setter with no fallback: null and "null" are stored as given, so getScoreBenchmark
	 * is the one getter here that can return null even after its setter ran.
	 */
	public void setScoreBenchmark(String scoreBenchmark) {
		this.scoreBenchmark = scoreBenchmark;
	}

	/**
	 * Compares all seventeen fields through their getters, counting two nulls as equal. Because
	 * setters normalise input, setBetCount(null) on one object and setBetCount(-1) on another
	 * leave both at -1, so those fields match.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TyProp))
			return false;
		TyProp other = (TyProp) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// to demand its own type gets false from either side and equals stays symmetric.
		if (!other.canEqual(this))
			return false;
		Object this$betCount = this.getBetCount(), other$betCount = other.getBetCount();
		if (this$betCount == null ? other$betCount != null : !this$betCount.equals(other$betCount))
			return false;
		Object this$betResult = this.getBetResult(), other$betResult = other.getBetResult();
		if (this$betResult == null ? other$betResult != null : !this$betResult.equals(other$betResult))
			return false;
		Object this$seriesType = this.getSeriesType(), other$seriesType = other.getSeriesType();
		if (this$seriesType == null ? other$seriesType != null : !this$seriesType.equals(other$seriesType))
			return false;
		Object this$seriesValue = this.getSeriesValue(), other$seriesValue = other.getSeriesValue();
		if (this$seriesValue == null ? other$seriesValue != null : !this$seriesValue.equals(other$seriesValue))
			return false;
		Object this$betNo = this.getBetNo(), other$betNo = other.getBetNo();
		if (this$betNo == null ? other$betNo != null : !this$betNo.equals(other$betNo))
			return false;
		Object this$matchId = this.getMatchId(), other$matchId = other.getMatchId();
		if (this$matchId == null ? other$matchId != null : !this$matchId.equals(other$matchId))
			return false;
		Object this$handiCap = this.getHandiCap(), other$handiCap = other.getHandiCap();
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN handicaps are
		// equal.
		if (this$handiCap == null ? other$handiCap != null : !this$handiCap.equals(other$handiCap))
			return false;
		Object this$matchName = this.getMatchName(), other$matchName = other.getMatchName();
		if (this$matchName == null ? other$matchName != null : !this$matchName.equals(other$matchName))
			return false;
		Object this$matchInfo = this.getMatchInfo(), other$matchInfo = other.getMatchInfo();
		if (this$matchInfo == null ? other$matchInfo != null : !this$matchInfo.equals(other$matchInfo))
			return false;
		Object this$matchType = this.getMatchType(), other$matchType = other.getMatchType();
		if (this$matchType == null ? other$matchType != null : !this$matchType.equals(other$matchType))
			return false;
		Object this$sportId = this.getSportId(), other$sportId = other.getSportId();
		if (this$sportId == null ? other$sportId != null : !this$sportId.equals(other$sportId))
			return false;
		Object this$sportName = this.getSportName(), other$sportName = other.getSportName();
		if (this$sportName == null ? other$sportName != null : !this$sportName.equals(other$sportName))
			return false;
		Object this$tournamentId = this.getTournamentId(), other$tournamentId = other.getTournamentId();
		if (this$tournamentId == null ? other$tournamentId != null : !this$tournamentId.equals(other$tournamentId))
			return false;
		Object this$marketValue = this.getMarketValue(), other$marketValue = other.getMarketValue();
		if (this$marketValue == null ? other$marketValue != null : !this$marketValue.equals(other$marketValue))
			return false;
		Object this$marketType = this.getMarketType(), other$marketType = other.getMarketType();
		if (this$marketType == null ? other$marketType != null : !this$marketType.equals(other$marketType))
			return false;
		Object this$beginTime = this.getBeginTime(), other$beginTime = other.getBeginTime();
		if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime))
			return false;
		Object this$scoreBenchmark = this.getScoreBenchmark(), other$scoreBenchmark = other.getScoreBenchmark();
		if (this$scoreBenchmark == null ? other$scoreBenchmark != null
				: !this$scoreBenchmark.equals(other$scoreBenchmark))
			return false;
		return true;
	}

	/**
	 * Base test used by equals on the other object; any TyProp, subclasses included, is accepted
	 * unless a subclass overrides this.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TyProp;
	}

	/**
	 * Folds the same fields in the same order as equals, multiplying by 59 and adding each field's
	 * hash or 43 for null, so equal objects hash equally. Example: with betCount null, the first
	 * step gives 1*59+43 = 102. Int overflow wraps silently.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $betCount = this.getBetCount();
		result = result * PRIME + ($betCount == null ? 43 : $betCount.hashCode());
		Object $betResult = this.getBetResult();
		result = result * PRIME + ($betResult == null ? 43 : $betResult.hashCode());
		Object $seriesType = this.getSeriesType();
		result = result * PRIME + ($seriesType == null ? 43 : $seriesType.hashCode());
		Object $seriesValue = this.getSeriesValue();
		result = result * PRIME + ($seriesValue == null ? 43 : $seriesValue.hashCode());
		Object $betNo = this.getBetNo();
		result = result * PRIME + ($betNo == null ? 43 : $betNo.hashCode());
		Object $matchId = this.getMatchId();
		result = result * PRIME + ($matchId == null ? 43 : $matchId.hashCode());
		Object $handiCap = this.getHandiCap();
		result = result * PRIME + ($handiCap == null ? 43 : $handiCap.hashCode());
		Object $matchName = this.getMatchName();
		result = result * PRIME + ($matchName == null ? 43 : $matchName.hashCode());
		Object $matchInfo = this.getMatchInfo();
		result = result * PRIME + ($matchInfo == null ? 43 : $matchInfo.hashCode());
		Object $matchType = this.getMatchType();
		result = result * PRIME + ($matchType == null ? 43 : $matchType.hashCode());
		Object $sportId = this.getSportId();
		result = result * PRIME + ($sportId == null ? 43 : $sportId.hashCode());
		Object $sportName = this.getSportName();
		result = result * PRIME + ($sportName == null ? 43 : $sportName.hashCode());
		Object $tournamentId = this.getTournamentId();
		result = result * PRIME + ($tournamentId == null ? 43 : $tournamentId.hashCode());
		Object $marketValue = this.getMarketValue();
		result = result * PRIME + ($marketValue == null ? 43 : $marketValue.hashCode());
		Object $marketType = this.getMarketType();
		result = result * PRIME + ($marketType == null ? 43 : $marketType.hashCode());
		Object $beginTime = this.getBeginTime();
		result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
		Object $scoreBenchmark = this.getScoreBenchmark();
		result = result * PRIME + ($scoreBenchmark == null ? 43 : $scoreBenchmark.hashCode());
		return result;
	}

	/**
	 * Builds text from the getters, so placeholders show as stored: a betNo set from "null" prints
	 * as betNo=-1. Among fields whose setters ran, only scoreBenchmark can print as the word null.
	 */
	@Override
	public String toString() {
		return "TyProp(betCount=" + this.getBetCount() + ", betResult=" + this.getBetResult() + ", seriesType="
				+ this.getSeriesType() + ", seriesValue=" + this.getSeriesValue() + ", betNo=" + this.getBetNo()
				+ ", matchId=" + this.getMatchId() + ", handiCap=" + this.getHandiCap() + ", matchName="
				+ this.getMatchName() + ", matchInfo=" + this.getMatchInfo() + ", matchType=" + this.getMatchType()
				+ ", sportId=" + this.getSportId() + ", sportName=" + this.getSportName() + ", tournamentId="
				+ this.getTournamentId() + ", marketValue=" + this.getMarketValue() + ", marketType="
				+ this.getMarketType() + ", beginTime=" + this.getBeginTime() + ", scoreBenchmark="
				+ this.getScoreBenchmark() + ")";
	}
}
