/*
 * Holds seven mutable values for one record: an operation type and id, a game name, a result
 * string, a transaction id and two decimal amounts. Setters store whatever they receive, nulls
 * included, and no code ties the fields to each other. equals, hashCode and toString all read
 * through the getters, so a subclass that overrides a getter changes all three consistently.
 * Equality covers every one of the seven fields.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

public class AEGamingProp {
    private String operationType;
    /**
     * Boxed Integer, so an unset id stays null rather than 0, and equals treats null and 0 as
     * different values.
     */
    private Integer operationId;
    private String chineseGameName;
    private String judgeResult;
    private String txnId;
    /**
     * Compared with BigDecimal.equals, which also checks scale, so stakes of 1.0 and 1.00 make two
     * otherwise identical instances unequal even though the amounts are numerically the same.
     */
    private BigDecimal stakeAmount;
    private BigDecimal afterAmount;

    public String getOperationType() {
        return operationType;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public String getChineseGameName() {
        return chineseGameName;
    }

    public String getJudgeResult() {
        return judgeResult;
    }

    public String getTxnId() {
        return txnId;
    }

    public BigDecimal getStakeAmount() {
        return stakeAmount;
    }

    public BigDecimal getAfterAmount() {
        return afterAmount;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setChineseGameName(String chineseGameName) {
        this.chineseGameName = chineseGameName;
    }

    public void setJudgeResult(String judgeResult) {
        this.judgeResult = judgeResult;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setStakeAmount(BigDecimal stakeAmount) {
        this.stakeAmount = stakeAmount;
    }

    public void setAfterAmount(BigDecimal afterAmount) {
        this.afterAmount = afterAmount;
    }

    /**
     * Checks identity first, then type, then the seven fields in declaration order with null-safe
     * comparison, returning false at the first difference. The order decides only which field is
     * examined first, not the outcome.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AEGamingProp)) return false;
        final AEGamingProp other = (AEGamingProp) o;
        // Calling canEqual on the argument lets a subclass that overrides it refuse equality with
        // plain instances from either side, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        final Object this$operationId = this.getOperationId();
        final Object other$operationId = other.getOperationId();
        if (this$operationId == null ? other$operationId != null : !this$operationId.equals(other$operationId))
            return false;
        final Object this$chineseGameName = this.getChineseGameName();
        final Object other$chineseGameName = other.getChineseGameName();
        if (this$chineseGameName == null ? other$chineseGameName != null : !this$chineseGameName.equals(other$chineseGameName))
            return false;
        final Object this$judgeResult = this.getJudgeResult();
        final Object other$judgeResult = other.getJudgeResult();
        if (this$judgeResult == null ? other$judgeResult != null : !this$judgeResult.equals(other$judgeResult))
            return false;
        final Object this$txnId = this.getTxnId();
        final Object other$txnId = other.getTxnId();
        if (this$txnId == null ? other$txnId != null : !this$txnId.equals(other$txnId)) return false;
        final Object this$stakeAmount = this.getStakeAmount();
        final Object other$stakeAmount = other.getStakeAmount();
        if (this$stakeAmount == null ? other$stakeAmount != null : !this$stakeAmount.equals(other$stakeAmount))
            return false;
        final Object this$afterAmount = this.getAfterAmount();
        final Object other$afterAmount = other.getAfterAmount();
        if (this$afterAmount == null ? other$afterAmount != null : !this$afterAmount.equals(other$afterAmount))
            return false;
        return true;
    }

    /**
     * Accepts any AEGamingProp, subclasses included. Because equals calls it on the argument, a
     * subclass that narrows it to its own type stops plain instances from comparing equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AEGamingProp;
    }

    /**
     * Folds the seven fields into one int by multiplying the running value by 59 and adding each
     * field's hash, or 43 for null. Int arithmetic wraps silently on overflow. With all fields
     * null, the value is 21100921 after four fields and 1244954382 after five, and it wraps during
     * the sixth step.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $operationId = this.getOperationId();
        result = result * PRIME + ($operationId == null ? 43 : $operationId.hashCode());
        final Object $chineseGameName = this.getChineseGameName();
        result = result * PRIME + ($chineseGameName == null ? 43 : $chineseGameName.hashCode());
        final Object $judgeResult = this.getJudgeResult();
        result = result * PRIME + ($judgeResult == null ? 43 : $judgeResult.hashCode());
        final Object $txnId = this.getTxnId();
        result = result * PRIME + ($txnId == null ? 43 : $txnId.hashCode());
        final Object $stakeAmount = this.getStakeAmount();
        result = result * PRIME + ($stakeAmount == null ? 43 : $stakeAmount.hashCode());
        final Object $afterAmount = this.getAfterAmount();
        result = result * PRIME + ($afterAmount == null ? 43 : $afterAmount.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter. Null fields print as the word null, and the amounts
     * use BigDecimal.toString, which can switch to exponent notation for some scales.
     */
    @Override
    public String toString() {
        return "AEGamingProp(operationType=" + this.getOperationType() + ", operationId=" + this.getOperationId() + ", chineseGameName=" + this.getChineseGameName() + ", judgeResult=" + this.getJudgeResult() + ", txnId=" + this.getTxnId() + ", stakeAmount=" + this.getStakeAmount() + ", afterAmount=" + this.getAfterAmount() + ")";
    }
}
