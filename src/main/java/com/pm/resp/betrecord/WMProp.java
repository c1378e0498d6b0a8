/*
 * Holds twelve values of a bet record: money amounts as BigDecimal, codes, ids and most flags as
 * strings, and one flag as an Integer. Unlike the sibling record class in this package, each
 * setter stores its argument as given with no placeholder for null, so any getter may return null.
 * equals, hashCode and toString all go through the getters over the same fields in declaration
 * order.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

/**
 * No constructor or initializer runs, so every field starts null and stays null until set; callers
 * must handle null amounts before arithmetic.
 */
public class WMProp {
//	分层抽水的真实投注金额，未开启开关的情况下值不会变化
	private BigDecimal waterAmount;
//	分层抽水的真实结果金额，未开启开关的情况下值不会变化
	private BigDecimal resultAmount;
// 	1	下注代码,参考附录
//	下注代码	描述
//	2100	三中三-直选
//	2011	正码
//	2028	正码过关
//	2032	特码-生肖
//	2031	特码-号码
//	2001	三中二-直选
//	2002	三中二-组选
//	1001	二中特-中特
//	1002	二中特-中二
//	3001	五行
//	3010	对碰
//	3020	半波
//	2034	特码-半波
//	3070	二合
//	2039	特码A
//	2041	特码B
//	2040	特码-两面
//	3110	半半
//	2053	正码特-两面
//	2054	正码特-生肖
	private String betCode;
//	2	下注金额
//	实际下注金额，与开启了分层抽水有出入
	private BigDecimal waterBetAmount;
//	3	期号
	private String eventNo;
//	4	场次
	private String eventChildNo;
//	5	注单局号
//	标识注单所在的局号，对应的是盘口的局号
	private String subRoundNo;
//	6	投注钱包标识
//	按照币种标识参考附录
	private String betWalletId;
//	7	派彩钱包标识
//	按照币种标识参考附录
	private String resultWalletId;
//	8	注单状态
//	参照附录枚举值
	private String judgeResultCn;
//	9	是否返送金流
//	0=否；1=是
	private Integer isCommission;
//	10	是否退款
//	0=否；1=是
	private String isReset;

	/**
	 * Returns the stored reference itself; BigDecimal is immutable, so sharing it between records
	 * cannot change either one.
	 */
	public BigDecimal getWaterAmount() {
		return waterAmount;
	}

	public BigDecimal getResultAmount() {
		return resultAmount;
	}

	/**
	 * betCode is kept as a String, so a code compares by text: "2100" matches only the same text,
	 * not a number or a padded form.
	 */
	public String getBetCode() {
		return betCode;
	}

	public BigDecimal getWaterBetAmount() {
		return waterBetAmount;
	}

	public String getEventNo() {
		return eventNo;
	}

	public String getEventChildNo() {
		return eventChildNo;
	}

	public String getSubRoundNo() {
		return subRoundNo;
	}

	public String getBetWalletId() {
		return betWalletId;
	}

	public String getResultWalletId() {
		return resultWalletId;
	}

	public String getJudgeResultCn() {
		return judgeResultCn;
	}

	/**
	 * The two 0/1 flags use different types: isCommission is an Integer and isReset a String, so
	 * checks must compare 1 with the first and "1" with the second.
	 */
	public Integer getIsCommission() {
		return isCommission;
	}

	public String getIsReset() {
		return isReset;
	}

	/**
	 * Stores the argument with no null check or scale change, so the BigDecimal's scale is kept as
	 * supplied and later affects equals.
	 */
	public void setWaterAmount(BigDecimal waterAmount) {
		this.waterAmount = waterAmount;
	}

	public void setResultAmount(BigDecimal resultAmount) {
		this.resultAmount = resultAmount;
	}

	public void setBetCode(String betCode) {
		this.betCode = betCode;
	}

	public void setWaterBetAmount(BigDecimal waterBetAmount) {
		this.waterBetAmount = waterBetAmount;
	}

	public void setEventNo(String eventNo) {
		this.eventNo = eventNo;
	}

	public void setEventChildNo(String eventChildNo) {
		this.eventChildNo = eventChildNo;
	}

	public void setSubRoundNo(String subRoundNo) {
		this.subRoundNo = subRoundNo;
	}

	public void setBetWalletId(String betWalletId) {
		this.betWalletId = betWalletId;
	}

	public void setResultWalletId(String resultWalletId) {
		this.resultWalletId = resultWalletId;
	}

	public void setJudgeResultCn(String judgeResultCn) {
		this.judgeResultCn = judgeResultCn;
	}

	public void setIsCommission(Integer isCommission) {
		this.isCommission = isCommission;
	}

	public void setIsReset(String isReset) {
		this.isReset = isReset;
	}

	/**
	 * Compares every field through its getter, counting two nulls as equal. BigDecimal.equals also
	 * compares scale, so amounts of 1.0 and 1.00 make two otherwise identical records unequal even
	 * though compareTo would call the amounts equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WMProp))
			return false;
		WMProp other = (WMProp) o;
		// Lets a subclass reject this comparison through canEqual, so the result is the same from
		// both sides.
		if (!other.canEqual(this))
			return false;
		Object this$waterAmount = this.getWaterAmount(), other$waterAmount = other.getWaterAmount();
		if (this$waterAmount == null ? other$waterAmount != null : !this$waterAmount.equals(other$waterAmount))
			return false;
		Object this$resultAmount = this.getResultAmount(), other$resultAmount = other.getResultAmount();
		if (this$resultAmount == null ? other$resultAmount != null : !this$resultAmount.equals(other$resultAmount))
			return false;
		Object this$betCode = this.getBetCode(), other$betCode = other.getBetCode();
		if (this$betCode == null ? other$betCode != null : !this$betCode.equals(other$betCode))
			return false;
		Object this$waterBetAmount = this.getWaterBetAmount(), other$waterBetAmount = other.getWaterBetAmount();
		if (this$waterBetAmount == null ? other$waterBetAmount != null
				: !this$waterBetAmount.equals(other$waterBetAmount))
			return false;
		Object this$eventNo = this.getEventNo(), other$eventNo = other.getEventNo();
		if (this$eventNo == null ? other$eventNo != null : !this$eventNo.equals(other$eventNo))
			return false;
		Object this$eventChildNo = this.getEventChildNo(), other$eventChildNo = other.getEventChildNo();
		if (this$eventChildNo == null ? other$eventChildNo != null : !this$eventChildNo.equals(other$eventChildNo))
			return false;
		Object this$subRoundNo = this.getSubRoundNo(), other$subRoundNo = other.getSubRoundNo();
		if (this$subRoundNo == null ? other$subRoundNo != null : !this$subRoundNo.equals(other$subRoundNo))
			return false;
		Object this$betWalletId = this.getBetWalletId(), other$betWalletId = other.getBetWalletId();
		if (this$betWalletId == null ? other$betWalletId != null : !this$betWalletId.equals(other$betWalletId))
			return false;
		Object this$resultWalletId = this.getResultWalletId(), other$resultWalletId = other.getResultWalletId();
		if (this$resultWalletId == null ? other$resultWalletId != null
				: !this$resultWalletId.equals(other$resultWalletId))
			return false;
		Object this$judgeResultCn = this.getJudgeResultCn(), other$judgeResultCn = other.getJudgeResultCn();
		if (this$judgeResultCn == null ? other$judgeResultCn != null : !this$judgeResultCn.equals(other$judgeResultCn))
			return false;
		Object this$isCommission = this.getIsCommission(), other$isCommission = other.getIsCommission();
		// Integer.equals needs both sides to be Integer, which holds here because both come from
		// getIsCommission.
		if (this$isCommission == null ? other$isCommission != null : !this$isCommission.equals(other$isCommission))
			return false;
		Object this$isReset = this.getIsReset(), other$isReset = other.getIsReset();
		if (this$isReset == null ? other$isReset != null : !this$isReset.equals(other$isReset))
			return false;
		return true;
	}

	/**
	 * Accepts any WMProp, subclasses included, unless a subclass overrides this check.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof WMProp;
	}

	/**
	 * Combines fields in the same order as equals: multiply by 59, then add the field's hash or 43
	 * for null. BigDecimal's hashCode also depends on scale, so 1.0 and 1.00 hash differently, in
	 * line with equals. With waterAmount null, the first step gives 1*59+43 = 102.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $waterAmount = this.getWaterAmount();
		result = result * PRIME + ($waterAmount == null ? 43 : $waterAmount.hashCode());
		Object $resultAmount = this.getResultAmount();
		result = result * PRIME + ($resultAmount == null ? 43 : $resultAmount.hashCode());
		Object $betCode = this.getBetCode();
		result = result * PRIME + ($betCode == null ? 43 : $betCode.hashCode());
		Object $waterBetAmount = this.getWaterBetAmount();
		result = result * PRIME + ($waterBetAmount == null ? 43 : $waterBetAmount.hashCode());
		Object $eventNo = this.getEventNo();
		result = result * PRIME + ($eventNo == null ? 43 : $eventNo.hashCode());
		Object $eventChildNo = this.getEventChildNo();
		result = result * PRIME + ($eventChildNo == null ? 43 : $eventChildNo.hashCode());
		Object $subRoundNo = this.getSubRoundNo();
		result = result * PRIME + ($subRoundNo == null ? 43 : $subRoundNo.hashCode());
		Object $betWalletId = this.getBetWalletId();
		result = result * PRIME + ($betWalletId == null ? 43 : $betWalletId.hashCode());
		Object $resultWalletId = this.getResultWalletId();
		result = result * PRIME + ($resultWalletId == null ? 43 : $resultWalletId.hashCode());
		Object $judgeResultCn = this.getJudgeResultCn();
		result = result * PRIME + ($judgeResultCn == null ? 43 : $judgeResultCn.hashCode());
		Object $isCommission = this.getIsCommission();
		result = result * PRIME + ($isCommission == null ? 43 : $isCommission.hashCode());
		Object $isReset = this.getIsReset();
		result = result * PRIME + ($isReset == null ? 43 : $isReset.hashCode());
		return result;
	}

	/**
	 * Prints each field through its getter; a field never set appears as null, and amounts print
	 * with BigDecimal.toString, which can use exponent form such as 1E+3.
	 */
	@Override
	public String toString() {
		return "WMProp(waterAmount=" + this.getWaterAmount() + ", resultAmount=" + this.getResultAmount() + ", betCode="
				+ this.getBetCode() + ", waterBetAmount=" + this.getWaterBetAmount() + ", eventNo=" + this.getEventNo()
				+ ", eventChildNo=" + this.getEventChildNo() + ", subRoundNo=" + this.getSubRoundNo()
				+ ", betWalletId=" + this.getBetWalletId() + ", resultWalletId=" + this.getResultWalletId()
				+ ", judgeResultCn=" + this.getJudgeResultCn() + ", isCommission=" + this.getIsCommission()
				+ ", isReset=" + this.getIsReset() + ")";
	}
	
}
