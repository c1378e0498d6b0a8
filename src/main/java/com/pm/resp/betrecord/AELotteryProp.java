/*
 * Holds twelve mutable values for one record: a rebate as BigDecimal, counts, multipliers and a
 * price as Integers, and identifiers, play names and bet content as strings. Every field is a
 * reference type, so each may be null, and code that does arithmetic on the counts must handle the
 * unset case before unboxing. Equality, hashing and the text form cover all twelve fields and read
 * them through the getters, so two instances are equal only when every field matches.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

public class AELotteryProp {
    /**
     * Boxed Integer, so an unset value stays null rather than 0, and equals treats null and 0 as
     * different.
     */
    private Integer specialniuniu;
    /**
     * Compared with BigDecimal.equals, which also checks scale, so rebates of 0.5 and 0.50 make
     * two otherwise identical instances unequal.
     */
    private BigDecimal betRebate;
    //元角分
    private String unit;
    // 倍数
    private Integer betMultiple;
    // 注数
    private Integer betCount;
    // 期号
    private String ticketPlanNo;
    // 用户ip
    private String loginIp;
    // 购彩内容
    private String judgeResultCn;
    // 玩法
    private String playCategory;
    // 二级玩法
    private String playName;
    // 追号标识
    private String chasePlanId;
    // 套餐价格
    private Integer packageValue;

    public Integer getSpecialniuniu() {
        return specialniuniu;
    }

    public BigDecimal getBetRebate() {
        return betRebate;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Returns the boxed value as stored. Unboxing it for arithmetic throws NullPointerException if
     * the multiple was never set.
     */
    public Integer getBetMultiple() {
        return betMultiple;
    }

    /**
     * Same null rule as the multiple: an unset count comes back as null, not 0.
     */
    public Integer getBetCount() {
        return betCount;
    }

    public String getTicketPlanNo() {
        return ticketPlanNo;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getJudgeResultCn() {
        return judgeResultCn;
    }

    public String getPlayCategory() {
        return playCategory;
    }

    public String getPlayName() {
        return playName;
    }

    public String getChasePlanId() {
        return chasePlanId;
    }

    /**
     * Returns the boxed price as stored, or null when it was never set; no default is applied.
     */
    public Integer getPackageValue() {
        return packageValue;
    }

    public void setSpecialniuniu(Integer specialniuniu) {
        this.specialniuniu = specialniuniu;
    }

    public void setBetRebate(BigDecimal betRebate) {
        this.betRebate = betRebate;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setBetMultiple(Integer betMultiple) {
        this.betMultiple = betMultiple;
    }

    public void setBetCount(Integer betCount) {
        this.betCount = betCount;
    }

    public void setTicketPlanNo(String ticketPlanNo) {
        this.ticketPlanNo = ticketPlanNo;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setJudgeResultCn(String judgeResultCn) {
        this.judgeResultCn = judgeResultCn;
    }

    public void setPlayCategory(String playCategory) {
        this.playCategory = playCategory;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setChasePlanId(String chasePlanId) {
        this.chasePlanId = chasePlanId;
    }

    public void setPackageValue(Integer packageValue) {
        this.packageValue = packageValue;
    }

    /**
     * Null-safe, field-by-field comparison in declaration order that stops at the first mismatch.
     * Integer fields compare by value through Integer.equals rather than by reference, so large
     * counts outside the small-integer cache still match when their values are the same.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AELotteryProp)) return false;
        final AELotteryProp other = (AELotteryProp) o;
        // Asking the argument's canEqual keeps equality symmetric: a subclass that narrows
        // canEqual to its own type cannot equal a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$specialniuniu = this.getSpecialniuniu();
        final Object other$specialniuniu = other.getSpecialniuniu();
        if (this$specialniuniu == null ? other$specialniuniu != null : !this$specialniuniu.equals(other$specialniuniu))
            return false;
        final Object this$betRebate = this.getBetRebate();
        final Object other$betRebate = other.getBetRebate();
        if (this$betRebate == null ? other$betRebate != null : !this$betRebate.equals(other$betRebate)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$betMultiple = this.getBetMultiple();
        final Object other$betMultiple = other.getBetMultiple();
        if (this$betMultiple == null ? other$betMultiple != null : !this$betMultiple.equals(other$betMultiple))
            return false;
        final Object this$betCount = this.getBetCount();
        final Object other$betCount = other.getBetCount();
        if (this$betCount == null ? other$betCount != null : !this$betCount.equals(other$betCount)) return false;
        final Object this$ticketPlanNo = this.getTicketPlanNo();
        final Object other$ticketPlanNo = other.getTicketPlanNo();
        if (this$ticketPlanNo == null ? other$ticketPlanNo != null : !this$ticketPlanNo.equals(other$ticketPlanNo))
            return false;
        final Object this$loginIp = this.getLoginIp();
        final Object other$loginIp = other.getLoginIp();
        if (this$loginIp == null ? other$loginIp != null : !this$loginIp.equals(other$loginIp)) return false;
        final Object this$judgeResultCn = this.getJudgeResultCn();
        final Object other$judgeResultCn = other.getJudgeResultCn();
        if (this$judgeResultCn == null ? other$judgeResultCn != null : !this$judgeResultCn.equals(other$judgeResultCn))
            return false;
        final Object this$playCategory = this.getPlayCategory();
        final Object other$playCategory = other.getPlayCategory();
        if (this$playCategory == null ? other$playCategory != null : !this$playCategory.equals(other$playCategory))
            return false;
        final Object this$playName = this.getPlayName();
        final Object other$playName = other.getPlayName();
        if (this$playName == null ? other$playName != null : !this$playName.equals(other$playName)) return false;
        final Object this$chasePlanId = this.getChasePlanId();
        final Object other$chasePlanId = other.getChasePlanId();
        if (this$chasePlanId == null ? other$chasePlanId != null : !this$chasePlanId.equals(other$chasePlanId))
            return false;
        final Object this$packageValue = this.getPackageValue();
        final Object other$packageValue = other.getPackageValue();
        if (this$packageValue == null ? other$packageValue != null : !this$packageValue.equals(other$packageValue))
            return false;
        return true;
    }

    /**
     * Accepts any AELotteryProp, subclasses included. A subclass adding its own fields can
     * override this so that equals, which calls it on the argument, rejects plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AELotteryProp;
    }

    /**
     * Multiplies the running value by 59 and adds each field's hash, or 43 for null, across all
     * twelve fields in declaration order. Int overflow wraps silently, so results can be negative.
     * With every field null, the value is already 21100921 after four fields and overflows by the
     * sixth.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $specialniuniu = this.getSpecialniuniu();
        result = result * PRIME + ($specialniuniu == null ? 43 : $specialniuniu.hashCode());
        final Object $betRebate = this.getBetRebate();
        result = result * PRIME + ($betRebate == null ? 43 : $betRebate.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $betMultiple = this.getBetMultiple();
        result = result * PRIME + ($betMultiple == null ? 43 : $betMultiple.hashCode());
        final Object $betCount = this.getBetCount();
        result = result * PRIME + ($betCount == null ? 43 : $betCount.hashCode());
        final Object $ticketPlanNo = this.getTicketPlanNo();
        result = result * PRIME + ($ticketPlanNo == null ? 43 : $ticketPlanNo.hashCode());
        final Object $loginIp = this.getLoginIp();
        result = result * PRIME + ($loginIp == null ? 43 : $loginIp.hashCode());
        final Object $judgeResultCn = this.getJudgeResultCn();
        result = result * PRIME + ($judgeResultCn == null ? 43 : $judgeResultCn.hashCode());
        final Object $playCategory = this.getPlayCategory();
        result = result * PRIME + ($playCategory == null ? 43 : $playCategory.hashCode());
        final Object $playName = this.getPlayName();
        result = result * PRIME + ($playName == null ? 43 : $playName.hashCode());
        final Object $chasePlanId = this.getChasePlanId();
        result = result * PRIME + ($chasePlanId == null ? 43 : $chasePlanId.hashCode());
        final Object $packageValue = this.getPackageValue();
        result = result * PRIME + ($packageValue == null ? 43 : $packageValue.hashCode());
        return result;
    }

    /**
     * Prints all twelve fields in declaration order through the getters. Unset values appear as
     * the word null and strings appear exactly as stored.
     */
    @Override
    public String toString() {
        return "AELotteryProp(specialniuniu=" + this.getSpecialniuniu() + ", betRebate=" + this.getBetRebate() + ", unit=" + this.getUnit() + ", betMultiple=" + this.getBetMultiple() + ", betCount=" + this.getBetCount() + ", ticketPlanNo=" + this.getTicketPlanNo() + ", loginIp=" + this.getLoginIp() + ", judgeResultCn=" + this.getJudgeResultCn() + ", playCategory=" + this.getPlayCategory() + ", playName=" + this.getPlayName() + ", chasePlanId=" + this.getChasePlanId() + ", packageValue=" + this.getPackageValue() + ")";
    }
}
